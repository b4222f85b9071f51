/*
 * Shows one message full screen, configured by intent extras for text, colors, font, line limit
 * and effects. onCreate hides the system bars, reads the extras, auto-sizes the text and loads the
 * font, then takes one of three paths. Two paths pass the text to TextEffects and start the
 * eight-second close; the custom one slides the text in and arms the action button instead. The
 * close button ends the screen on every path.
 */
package com.evronix.mojidisplay

import com.evronix.mojidisplay.databinding.ActivityDisplayBinding
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.DisplayTextListener
import app.listeners.SlideAnimationListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import effects.TextEffects

class DisplayActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any view is touched.
     */
    lateinit var binding : ActivityDisplayBinding
    /**
     * Null unless the custom path builds the slide-in.
     */
    var slideAnimation: TranslateAnimation? = null
    companion object {
        /**
         * Mode for the no-animation path; it equals the mode extra's default, so a missing extra
         * picks the same mode.
         */
        const val MODE_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // API 30 and later hide the bars through the insets controller; older releases use the
        // fullscreen flag and hide the framework action bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.systemBars())
        }
        else
        {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            actionBar?.hide()
        }

        (binding.closeButton as ImageView).setOnClickListener{ Handler(Looper.getMainLooper()).postDelayed({
            // Posted 400 ms after the tap.
            finish()
        }, 400) }

        // Only the text lacks a fallback: with just the text set, animationChecked defaults to
        // true and customChecked to false, so the mode-0 applyEffect path runs.
        val lineSpacingIndex = intent.getIntExtra("com.evronix.mojidisplay2",0)
        val letterSpacingIndex = intent.getIntExtra("com.evronix.mojidisplay3",0)
        val durationMillis = intent.getLongExtra("com.evronix.mojidisplay4",3000)
        val animationOn = intent.getBooleanExtra("com.evronix.mojidisplay5",false)
        val lineOn = intent.getBooleanExtra("com.evronix.mojidisplay6",false)
        // A missing text extra makes this assertion throw.
        val text = intent.getStringExtra("com.evronix.mojidisplay7")!!

        val backgroundColor = intent.getIntExtra("com.evronix.mojidisplay9",Color.WHITE)
        val textColor = intent.getIntExtra("com.evronix.mojidisplay10",0xFF282828.toInt())
        val secondText = intent.getStringExtra("com.evronix.mojidisplay11")
        val customChecked = intent.getBooleanExtra("com.evronix.mojidisplay12",false)
        val accentColor = intent.getIntExtra("com.evronix.mojidisplay13",0xFF282828.toInt())
        val lineChecked = intent.getBooleanExtra("com.evronix.mojidisplay14",false)
        val fontIndex = intent.getIntExtra("com.evronix.mojidisplay15",0)
        val animationChecked = intent.getBooleanExtra("com.evronix.mojidisplay17",true)

        // Auto-size cap in dp: "OK" caps at 250, "Hi!" at 300.
        val maxTextSize = if (text.length <= 2) 250 else 300

        // Scales from 12 dp to maxTextSize in 2 dp steps; below API 27 this only happens if the
        // view implements AutoSizeableTextView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Programmatically
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.messageText as TextView, 12, maxTextSize, 2,
                TypedValue.COMPLEX_UNIT_DIP
            )
        } else if(binding.messageText is AutoSizeableTextView) {
            // Programmatically
            (binding.messageText as AutoSizeableTextView).setAutoSizeTextTypeUniformWithConfiguration(
                    12, maxTextSize, 2,
                    TypedValue.COMPLEX_UNIT_DIP)
        }

        // An index outside the fonts array throws here; the chosen name is loaded from the assets
        // font folder.
        val font = resources.getStringArray(R.array.fonts_array)[fontIndex]
        var typeface: Typeface = Typeface.createFromAsset(assets, "font/$font")
        (binding.messageText as TextView).typeface = typeface

        // Each path shows "Preview" for empty text, one line unless lineChecked allows three, and
        // the given colors; only the custom path leaves the action button visible.
        if (animationChecked == true) {
            if (customChecked == false) {
                (binding.actionButton as Button).visibility = View.INVISIBLE
                if (text.isEmpty())(binding.messageText as TextView).text = "Preview"
                else (binding.messageText as TextView).text = text.toString()
                if (lineChecked == false)(binding.messageText as TextView).setLines(1)
                else (binding.messageText as TextView).setMaxLines(3)
                (binding.container as LinearLayout).setBackgroundColor(backgroundColor)
                (binding.messageText as TextView).setTextColor(textColor)
                // Mode 2 goes through applyEffectAlt, every other mode through applyEffect; both then
                // schedule the same eight-second close.
                if (lineSpacingIndex == 2) {
                    TextEffects.applyEffectAlt(
                        (binding.messageText as TextView),
                        lineSpacingIndex,
                        letterSpacingIndex,
                        durationMillis,
                        animationOn,
                        lineOn
                    )
                    // The close timer runs independently of the durationMillis handed to the
                    // effect.
                    scheduleFinish()
                }else {
                    TextEffects.applyEffect(
                        (binding.messageText as TextView),
                        lineSpacingIndex,
                        letterSpacingIndex,
                        durationMillis,
                        animationOn,
                        lineOn
                    )
                    scheduleFinish()
                }
            } else {
                // Custom path: no scheduleFinish, so the screen stays until the close button or
                // other code calls finish.
                if (text.isEmpty())(binding.messageText as TextView).text = "Preview"
                else (binding.messageText as TextView).text = text.toString()
                if (lineChecked == false)(binding.messageText as TextView).setLines(1)
                else (binding.messageText as TextView).setMaxLines(3)
                (binding.container as LinearLayout).setBackgroundColor(backgroundColor)
                (binding.messageText as TextView).setTextColor(textColor)
                // Moves from one own width to the right back to its place over four seconds, once,
                // dropping the transform at the end.
                slideAnimation = TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF,
                    1f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF,
                    0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f
                )
                slideAnimation?.duration = 4000L
                slideAnimation?.repeatCount = 0
                slideAnimation?.fillAfter = false
                (binding.messageText as TextView).startAnimation(slideAnimation)

                // Set after startAnimation yet still in time, since the animation begins only when
                // the view next draws, after onCreate returns.
                slideAnimation?.setAnimationListener(SlideAnimationListener(this))

                (binding.actionButton as Button).setOnClickListener(
                    DisplayTextListener(
                        this,
                        secondText,
                        accentColor
                    )
                )
            }
        } else {
            (binding.actionButton as Button).visibility = View.INVISIBLE
            if (text.isEmpty())(binding.messageText as TextView).text = "Preview"
            else (binding.messageText as TextView).text = text.toString()
            if (lineChecked == false)(binding.messageText as TextView).setLines(1)
            else (binding.messageText as TextView).setMaxLines(3)
            (binding.container as LinearLayout).setBackgroundColor(backgroundColor)
            (binding.messageText as TextView).setTextColor(textColor)
            // Ignores the effect extras, passing MODE_NONE, zero spacing and duration, and both
            // flags off.
            TextEffects.applyEffect(
                (binding.messageText as TextView),
                MODE_NONE,
                0,
                0,
                false,
                false
            )
            scheduleFinish()
        }
    }

    // Closes the display after eight seconds.
    fun scheduleFinish() {
        Handler(mainLooper).postDelayed(
            {
                finish()
            }, 8000
        )
    }
}
