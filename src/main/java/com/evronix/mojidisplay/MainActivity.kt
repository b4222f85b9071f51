/*
 * Builds and runs the settings screen of a text display app. In onCreate it inflates the layout,
 * looks up each required view in turn, and throws a NullPointerException naming the first view
 * that is missing. It then wraps the views it keeps in MainBinding and wires up the toolbar, a
 * banner ad, click, slider, toggle and text listeners. The chosen settings live in public
 * @JvmField fields, and several listener objects are given `this`. Color picker results come back
 * through onColorSelected. The checkbox handlers switch the custom text and animation controls on
 * and off together. Everything that touches binding or mAdView needs onCreate to have finished
 * first.
 */
package com.evronix.mojidisplay

import app.listeners.DialogChoiceListener
import app.listeners.DurationSliderListener
import app.listeners.EmptyDialogListener
import app.listeners.FinishOnBackCallback
import app.listeners.InitializationListener
import app.listeners.MainClickHandler
import app.listeners.NoOpAdListener
import app.listeners.PreviewTextWatcher
import app.listeners.TextInputWatcher
import app.listeners.ToggleModeListener

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.slider.Slider

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/**
 * Implementing ColorPickerDialogListener lets a color picker dialog report back to this activity.
 * A chosen color arrives through onColorSelected, tagged with the dialog id it was opened with,
 * and a dismissal arrives through onDialogDismissed.
 */
class MainActivity : AppCompatActivity(), ColorPickerDialogListener {
    /**
     * Within this class, binding is assigned only in onCreate, after every required view has been
     * found. Any handler here that reads binding before that point throws
     * UninitializedPropertyAccessException, so these handlers rely on the view callbacks only
     * starting once onCreate has returned.
     */
    lateinit var binding: MainBinding
    /**
     * onColorSelected matches dialogId against these three ids. They are distinct (3, 2, 4), so
     * each id picks exactly one branch. An id that matches none of them is silently ignored, with
     * no field updated and no toast.
     */
    val backgroundDialogId = 3
    val textColorDialogId = 2
    val accentColorDialogId = 4

    @JvmField
    var backgroundColor: Int? = Color.WHITE
    /**
     * The starting value is a packed ARGB int, the same one accentColor starts with. It is
     * replaced whenever a color comes back for textColorDialogId.
     */
    @JvmField
    var textColor: Int? = -14145496

    /**
     * The starting value of 3000 ms is 3 seconds. Nothing in this class writes it again; other
     * code holding a reference to this activity, such as the slider listener registered in
     * onCreate, may.
     */
    @JvmField
    var durationMillis: Long? = 3000L

    /**
     * This starts at 0 and is not changed anywhere in this class.
     */
    @JvmField
    var lineSpacingIndex: Int? = 0

    /**
     * This starts at 0 and is not changed anywhere in this class; it is separate from
     * lineSpacingIndex.
     */
    @JvmField
    var letterSpacingIndex: Int? = 0

    /**
     * This flag is separate from animationChecked, which the animation checkbox handler updates.
     * This class leaves animationOn at false.
     */
    @JvmField
    var animationOn: Boolean? = false
    /**
     * This flag is separate from lineChecked, which the line checkbox handler updates. This class
     * leaves lineOn at false.
     */
    @JvmField
    var lineOn: Boolean? = false

    /**
     * Declared as val, so the reference is never reassigned. It holds 60f for whatever reads it.
     */
    @JvmField
    val animationSpeed: Float? = 60f
    /**
     * This mirrors the preview TextView. onCreate sets it to "Preview" when the input field is
     * empty, and to the field's text otherwise.
     */
    @JvmField
    var previewText = "Preview"
    /**
     * This starts empty and is not assigned anywhere in this class.
     */
    @JvmField
    var text = ""

    /**
     * This tracks the custom text checkbox. onCheckboxClicked sets it from the box's checked
     * state, and onCheckboxClicked_animation forces it to false when animation is switched off,
     * because unchecking the box in code does not run the click handler.
     */
    @JvmField
    var customChecked: Boolean? = false
    /**
     * This is replaced whenever a color comes back for accentColorDialogId. Its starting value is
     * the same packed color as textColor's.
     */
    @JvmField
    var accentColor: Int? = -14145496
    /**
     * loadSelectedTypeface uses this index into font_style_list to pick the font file. It must be
     * non-null and inside the array's bounds when that method runs.
     */
    @JvmField
    var fontIndex: Int? = 0
    /**
     * onFont uses this as the row that is preselected when the font dialog opens, so it must be
     * non-null, or the `!!` there throws. This class reads it but never writes it.
     */
    @JvmField
    var selectedFontIndex: Int? = 0

    /**
     * This only writes a debug log line. logTag is declared near the end of the class, but
     * property initializers run in the constructor, so it is already set when this callback
     * arrives.
     */
    override fun onDialogDismissed(dialogId: Int) {
        Log.d(logTag, "onDialogDismissed() called with: dialogId = [$dialogId]")
    }

    /**
     * The color picker calls this with the dialog id it was opened with and the chosen ARGB color.
     * Each branch does three things: it stores the color in its field for later use, paints the
     * matching swatch LinearLayout so the user can see the choice, and shows a confirmation toast.
     */
    override fun onColorSelected(dialogId: Int, @ColorInt color: Int) {
        // カラーピッカーより色を選ぶ
        when (dialogId) {
            // For example, a color returned with dialogId 3 updates backgroundColor and
            // backgroundColorView. Dialog id 2 would update the text color pair instead.
            backgroundDialogId -> {
                // Only the field is read back later. The swatch's background is purely visual and
                // is not read back anywhere in this file.
                backgroundColor = color
                (binding.backgroundColorView as LinearLayout).setBackgroundColor(color)
                Toast.makeText(this, getString(R.string.color_selected), Toast.LENGTH_SHORT).show()
            }

            // This branch is chosen when the text color dialog (id 2) returns a color.
            textColorDialogId -> {
                textColor = color
                (binding.textColorView as LinearLayout).setBackgroundColor(color)
                Toast.makeText(this, getString(R.string.color_selected), Toast.LENGTH_SHORT).show()
            }

            // This branch is chosen when the accent color dialog (id 4) returns a color. The
            // accent swatch painted here is only visible while custom text is on.
            accentColorDialogId -> {
                accentColor = color
                (binding.accentColorView as LinearLayout).setBackgroundColor(color)
                Toast.makeText(this, getString(R.string.color_selected), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This handles the custom text checkbox. Checking it shows the custom text field and the
     * accent color swatch and button, and locks the four animation toggles (alpha 0.7, not
     * clickable). Unchecking it reverses both changes. INVISIBLE is used instead of GONE, so the
     * hidden views keep their space and the layout does not jump.
     */
    fun onCheckboxClicked(view: View) {
        // The `is` check smart-casts the view to CheckBox. Any other view type, or a CheckBox with
        // a different id, falls through and changes nothing.
        if (view is CheckBox) {
            val checked: Boolean = view.isChecked
            when (view.id) {
                R.id.customTextCheckBox -> {
                    if (checked) {
                        // カスタムテキスト入力オンの場合
                        (binding.customEditText as EditText).visibility = View.VISIBLE
                        (binding.accentColorView as LinearLayout).visibility = View.VISIBLE
                        (binding.accentColorButton as Button).visibility = View.VISIBLE
                        // This is set after the view changes but before the toggles are locked.
                        // Both are done in the same call, so the flag and the screen cannot
                        // disagree once the handler returns.
                        customChecked = true
                        (binding.animationToggle1 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle1 as ToggleButton).isClickable = false
                        (binding.animationToggle3 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle3 as ToggleButton).isClickable = false
                        (binding.animationToggle4 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle4 as ToggleButton).isClickable = false
                        (binding.animationToggle2 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle2 as ToggleButton).isClickable = false


                    } else {
                        // カスタムテキスト入力オフの場合
                        (binding.customEditText as EditText).visibility = View.INVISIBLE
                        (binding.accentColorView as LinearLayout).visibility = View.INVISIBLE
                        (binding.accentColorButton as Button).visibility = View.INVISIBLE
                        // Clearing the flag here matches the hidden custom text field and
                        // re-enabled toggles below.
                        customChecked = false
                        (binding.animationToggle1 as ToggleButton).alpha = 1f
                        (binding.animationToggle1 as ToggleButton).isClickable = true
                        (binding.animationToggle3 as ToggleButton).alpha = 1f
                        (binding.animationToggle3 as ToggleButton).isClickable = true
                        (binding.animationToggle4 as ToggleButton).alpha = 1f
                        (binding.animationToggle4 as ToggleButton).isClickable = true
                        (binding.animationToggle2 as ToggleButton).alpha = 1f
                        (binding.animationToggle2 as ToggleButton).isClickable = true
                    }
                }
            }
        }
    }

    /**
     * This stores the line checkbox state. onCheckboxClicked_line updates it on every click.
     */
    @JvmField
    var lineChecked: Boolean? = false

    /**
     * This starts true, unlike lineChecked, so animation is treated as on until the animation
     * checkbox is first clicked off.
     */
    @JvmField
    var animationChecked: Boolean? = true

    /**
     * This handles the animation checkbox. Both branches first uncheck all four animation toggles,
     * so no toggle choice carries across the switch. Turning it on re-enables the custom text
     * checkbox and the toggles. Turning it off dims and locks them all, hides the custom text
     * widgets, and unchecks custom text.
     */
    fun onCheckboxClicked_animation(view: View) {
        if (view is CheckBox) {
            val checked: Boolean = view.isChecked
            when (view.id) {
                R.id.animationCheckBox -> {
                    // The flag is stored before branching, so it matches the checkbox even though
                    // the branches only change views and toasts.
                    animationChecked = checked
                    if (checked) {
                        // アニメーションon
                        (binding.animationToggle3 as ToggleButton).isChecked = false
                        (binding.animationToggle4 as ToggleButton).isChecked = false
                        (binding.animationToggle2 as ToggleButton).isChecked = false
                        (binding.animationToggle1 as ToggleButton).isChecked = false
                        (binding.customTextCheckBox as CheckBox).alpha = 1f
                        (binding.customTextCheckBox as CheckBox).isClickable = true
                        (binding.animationToggle1 as ToggleButton).alpha = 1f
                        (binding.animationToggle1 as ToggleButton).isClickable = true
                        (binding.animationToggle3 as ToggleButton).alpha = 1f
                        (binding.animationToggle3 as ToggleButton).isClickable = true
                        (binding.animationToggle4 as ToggleButton).alpha = 1f
                        (binding.animationToggle4 as ToggleButton).isClickable = true
                        (binding.animationToggle2 as ToggleButton).alpha = 1f
                        (binding.animationToggle2 as ToggleButton).isClickable = true

                        // Unchecking the toggles above only fires their change listeners for
                        // toggles that were actually checked, because setting isChecked notifies
                        // only when the state changes.
                        Toast.makeText(this, getString(R.string.ma), Toast.LENGTH_SHORT).show()
                    } else {
                        // アニメーションoff
                        (binding.animationToggle3 as ToggleButton).isChecked = false
                        (binding.animationToggle4 as ToggleButton).isChecked = false
                        (binding.animationToggle2 as ToggleButton).isChecked = false
                        (binding.animationToggle1 as ToggleButton).isChecked = false
                        (binding.customTextCheckBox as CheckBox).alpha = 0.5f
                        (binding.customTextCheckBox as CheckBox).isClickable = false

                        (binding.animationToggle1 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle1 as ToggleButton).isClickable = false
                        (binding.animationToggle3 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle3 as ToggleButton).isClickable = false
                        (binding.animationToggle4 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle4 as ToggleButton).isClickable = false
                        (binding.animationToggle2 as ToggleButton).alpha = 0.7f
                        (binding.animationToggle2 as ToggleButton).isClickable = false
                        (binding.customEditText as EditText).visibility = View.INVISIBLE
                        (binding.accentColorView as LinearLayout).visibility = View.INVISIBLE
                        (binding.accentColorButton as Button).visibility = View.INVISIBLE
                        (binding.customTextCheckBox as CheckBox).isChecked = false
                        // Setting isChecked on the custom text checkbox in code does not run
                        // onCheckboxClicked. Without this line, customChecked could stay true
                        // while the checkbox shows unchecked.
                        customChecked = false

                        // This toast confirms that animation is now off. By this point every
                        // related control has already been locked or hidden above.
                        Toast.makeText(this, getString(R.string.maz), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * This handles the line checkbox. It only records the state in lineChecked and shows one of
     * two toasts; it does not change any view.
     */
    fun onCheckboxClicked_line(view: View) {
        if (view is CheckBox) {
            val checked: Boolean = view.isChecked
            when (view.id) {
                R.id.lineCheckBox -> {
                    // This is stored before the toast, so readers of lineChecked see the new state
                    // even if the toast fails to show.
                    lineChecked = checked
                    if (checked) {
                        // 行間選択をon
                        Toast.makeText(
                            this,
                            getString(R.string.mal),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // 行間選択をoff
                        Toast.makeText(
                            this,
                            getString(R.string.malz),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    // アプリ起動時に一度だけ、最初に呼び出される
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        // super.onCreate must run before setContentView and setSupportActionBar, so the AppCompat
        // delegate is set up first.
        super.onCreate(savedInstanceState)

        // The layout is inflated with no parent and not attached. It is attached later by
        // setContentView(root), once every required view has been found in it.
        val root = layoutInflater.inflate(R.layout.main, null, false)
        // `i` always holds the id currently being looked up. If a lookup returns null, `i` still
        // names that id when control falls through to the throw at the end. For example, a layout
        // without settingRow5 ends with `i` equal to R.id.settingRow5.
        var i = R.id.backgroundColorView
        // findChildViewById searches root's subtree for the id and returns null when it is absent.
        // That null is what each `if` below tests.
        val backgroundColorView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.backgroundColorView)
        if (backgroundColorView != null) {
            i = R.id.textColorView
            val textColorView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.textColorView)
            if (textColorView != null) {
                i = R.id.accentColorView
                val accentColorView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.accentColorView)
                if (accentColorView != null) {
                    // adv is only checked for existence here. The AdView itself is fetched again
                    // with findViewById after setContentView, rather than being passed to
                    // MainBinding.
                    i = R.id.adv
                    if (ViewBindings.findChildViewById<AdView>(root, R.id.adv) != null) {
                        i = R.id.applay
                        // applay is only checked for existence. It is not stored or used elsewhere
                        // in this class.
                        if (ViewBindings.findChildViewById<AppBarLayout>(root, R.id.applay) != null) {
                            i = R.id.textColorButton
                            val textColorButton = ViewBindings.findChildViewById<Button>(root, R.id.textColorButton)
                            if (textColorButton != null) {
                                i = R.id.animationCheckBox
                                // The animation and line checkboxes are only checked for
                                // existence. Their handlers receive the clicked view as a
                                // parameter, so no reference to them is kept.
                                if (ViewBindings.findChildViewById<CheckBox>(root, R.id.animationCheckBox) != null) {
                                    i = R.id.lineCheckBox
                                    if (ViewBindings.findChildViewById<CheckBox>(root, R.id.lineCheckBox) != null) {
                                        i = R.id.customTextCheckBox
                                        val customTextCheckBox = ViewBindings.findChildViewById<CheckBox>(root, R.id.customTextCheckBox)
                                        if (customTextCheckBox != null) {
                                            i = R.id.inputEditText
                                            val inputEditText = ViewBindings.findChildViewById<EditText>(root, R.id.inputEditText)
                                            if (inputEditText != null) {
                                                i = R.id.customEditText
                                                val customEditText = ViewBindings.findChildViewById<EditText>(root, R.id.customEditText)
                                                if (customEditText != null) {
                                                    i = R.id.imageButton
                                                    if (ViewBindings.findChildViewById<ImageButton>(root, R.id.imageButton) != null) {
                                                        // settingRow1 through settingRow8 are only required
                                                        // to exist. Of the nine rows, only settingRow9 is
                                                        // kept and passed to MainBinding.
                                                        i = R.id.settingRow1
                                                        if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow1) != null) {
                                                            i = R.id.settingRow2
                                                            if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow2) != null) {
                                                                i = R.id.settingRow3
                                                                if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow3) != null) {
                                                                    i = R.id.settingRow4
                                                                    if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow4) != null) {
                                                                        i = R.id.settingRow5
                                                                        if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow5) != null) {
                                                                            i = R.id.settingRow6
                                                                            if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow6) != null) {
                                                                                i = R.id.settingRow7
                                                                                if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow7) != null) {
                                                                                    i = R.id.settingRow8
                                                                                    if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow8) != null) {
                                                                                        i = R.id.settingRow9
                                                                                        val settingRow9 = ViewBindings.findChildViewById<LinearLayout>(root, R.id.settingRow9)
                                                                                        if (settingRow9 != null) {
                                                                                            i = R.id.accentColorButton
                                                                                            val accentColorButton = ViewBindings.findChildViewById<Button>(root, R.id.accentColorButton)
                                                                                            if (accentColorButton != null) {
                                                                                                i = R.id.previewTextView
                                                                                                val previewTextView = ViewBindings.findChildViewById<TextView>(root, R.id.previewTextView)
                                                                                                if (previewTextView != null) {
                                                                                                    i = R.id.backgroundColorButton
                                                                                                    val backgroundColorButton = ViewBindings.findChildViewById<Button>(root, R.id.backgroundColorButton)
                                                                                                    if (backgroundColorButton != null) {
                                                                                                        // labelText1 through labelText7 are only checked for
                                                                                                        // existence and are not stored.
                                                                                                        i = R.id.labelText1
                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText1) != null) {
                                                                                                            i = R.id.labelText2
                                                                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText2) != null) {
                                                                                                                i = R.id.labelText3
                                                                                                                if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText3) != null) {
                                                                                                                    i = R.id.labelText4
                                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText4) != null) {
                                                                                                                        i = R.id.labelText5
                                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText5) != null) {
                                                                                                                            i = R.id.labelText6
                                                                                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText6) != null) {
                                                                                                                                i = R.id.labelText7
                                                                                                                                if (ViewBindings.findChildViewById<TextView>(root, R.id.labelText7) != null) {
                                                                                                                                    i = R.id.displayButton
                                                                                                                                    // displayButton is kept for MainBinding, because
                                                                                                                                    // onCreate attaches a click handler to it below.
                                                                                                                                    val displayButton = ViewBindings.findChildViewById<Button>(root, R.id.displayButton)
                                                                                                                                    if (displayButton != null) {
                                                                                                                                        i = R.id.durationSlider
                                                                                                                                        // durationSlider is a Material Slider. A
                                                                                                                                        // DurationSliderListener is attached to it through
                                                                                                                                        // addOnChangeListener further down.
                                                                                                                                        val durationSlider = ViewBindings.findChildViewById<Slider>(root, R.id.durationSlider)
                                                                                                                                        if (durationSlider != null) {
                                                                                                                                            i = R.id.animationToggle1
                                                                                                                                            val animationToggle1 = ViewBindings.findChildViewById<ToggleButton>(root, R.id.animationToggle1)
                                                                                                                                            if (animationToggle1 != null) {
                                                                                                                                                i = R.id.animationToggle2
                                                                                                                                                val animationToggle2 = ViewBindings.findChildViewById<ToggleButton>(root, R.id.animationToggle2)
                                                                                                                                                if (animationToggle2 != null) {
                                                                                                                                                    i = R.id.animationToggle3
                                                                                                                                                    val animationToggle3 = ViewBindings.findChildViewById<ToggleButton>(root, R.id.animationToggle3)
                                                                                                                                                    if (animationToggle3 != null) {
                                                                                                                                                        i = R.id.animationToggle4
                                                                                                                                                        val animationToggle4 = ViewBindings.findChildViewById<ToggleButton>(root, R.id.animationToggle4)
                                                                                                                                                        if (animationToggle4 != null) {
                                                                                                                                                            i = R.id.toolbar
                                                                                                                                                            // The toolbar is only checked for existence here. It
                                                                                                                                                            // is fetched again with findViewById once the
                                                                                                                                                            // content view is set.
                                                                                                                                                            if (ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar) != null) {

                                                                                                                                                                // The arguments are positional, so their order must
                                                                                                                                                                // match MainBinding's constructor. The root must
                                                                                                                                                                // really be a ConstraintLayout, or this cast throws
                                                                                                                                                                // ClassCastException.
                                                                                                                                                                binding = MainBinding(
                                                                                                                                                                    root as ConstraintLayout,
                                                                                                                                                                    backgroundColorView,
                                                                                                                                                                    textColorView,
                                                                                                                                                                    accentColorView,
                                                                                                                                                                    textColorButton,
                                                                                                                                                                    customTextCheckBox,
                                                                                                                                                                    inputEditText,
                                                                                                                                                                    customEditText,
                                                                                                                                                                    settingRow9,
                                                                                                                                                                    accentColorButton,
                                                                                                                                                                    previewTextView,
                                                                                                                                                                    backgroundColorButton,
                                                                                                                                                                    displayButton,
                                                                                                                                                                    durationSlider,
                                                                                                                                                                    animationToggle1,
                                                                                                                                                                    animationToggle2,
                                                                                                                                                                    animationToggle3,
                                                                                                                                                                    animationToggle4
                                                                                                                                                                )

                                                                                                                                                                // This must come before the findViewById calls
                                                                                                                                                                // below, because those only search the activity's
                                                                                                                                                                // content view.
                                                                                                                                                                setContentView(root)
                                                                                                                                                                // The XML element is a MaterialToolbar, which
                                                                                                                                                                // extends the AppCompat Toolbar, so asking for
                                                                                                                                                                // Toolbar works. Installing it as the support action
                                                                                                                                                                // bar is what makes onCreateOptionsMenu fill it.
                                                                                                                                                                val toolbar =
                                                                                                                                                                    findViewById<Toolbar>(
                                                                                                                                                                        R.id.toolbar
                                                                                                                                                                    )
                                                                                                                                                                // サポートツールバーの機能を有効化
                                                                                                                                                                setSupportActionBar(toolbar)

                                                                                                                                                                // The ads SDK is started here with a listener, but
                                                                                                                                                                // the ad request below is sent right away rather
                                                                                                                                                                // than waiting for the initialization callback.
                                                                                                                                                                MobileAds.initialize(
                                                                                                                                                                    this,
                                                                                                                                                                    InitializationListener()
                                                                                                                                                                )

                                                                                                                                                                // This is the adv view whose existence was checked
                                                                                                                                                                // above, so the cast to AdView is expected to
                                                                                                                                                                // succeed.
                                                                                                                                                                mAdView =
                                                                                                                                                                    findViewById<View?>(
                                                                                                                                                                        R.id.adv
                                                                                                                                                                    ) as AdView
                                                                                                                                                                // This builds a request with default settings and no
                                                                                                                                                                // extra targeting.
                                                                                                                                                                val adRequest: AdRequest =
                                                                                                                                                                    AdRequest.Builder()
                                                                                                                                                                        .build()
                                                                                                                                                                // The listener is set after loadAd is called, so any
                                                                                                                                                                // event that fires before the next line reaches no
                                                                                                                                                                // listener.
                                                                                                                                                                mAdView.loadAd(adRequest)
                                                                                                                                                                mAdView.setAdListener(
                                                                                                                                                                    NoOpAdListener()
                                                                                                                                                                )

                                                                                                                                                                // 色
                                                                                                                                                                binding.backgroundColorButton.setOnClickListener(
                                                                                                                                                                    MainClickHandler(
                                                                                                                                                                        this,
                                                                                                                                                                        1
                                                                                                                                                                    )
                                                                                                                                                                )

                                                                                                                                                                // 時間
                                                                                                                                                                binding.durationSlider.addOnChangeListener(
                                                                                                                                                                    DurationSliderListener(
                                                                                                                                                                        this
                                                                                                                                                                    )
                                                                                                                                                                )

                                                                                                                                                                // The integers passed to MainClickHandler choose its
                                                                                                                                                                // action: 1 for background, 2 for text color, 0 for
                                                                                                                                                                // display and 3 for accent. They are a separate
                                                                                                                                                                // numbering from the dialog ids above.
                                                                                                                                                                binding.textColorButton.setOnClickListener(
                                                                                                                                                                    MainClickHandler(
                                                                                                                                                                        this,
                                                                                                                                                                        2
                                                                                                                                                                    )
                                                                                                                                                                )

                                                                                                                                                                // The display button gets mode 0. What that mode
                                                                                                                                                                // does is decided inside MainClickHandler.
                                                                                                                                                                binding.displayButton.setOnClickListener(
                                                                                                                                                                    MainClickHandler(
                                                                                                                                                                        this,
                                                                                                                                                                        0
                                                                                                                                                                    )
                                                                                                                                                                )

                                                                                                                                                                // This button is only visible while custom text is
                                                                                                                                                                // on, because the checkbox handlers hide and show
                                                                                                                                                                // it.
                                                                                                                                                                binding.accentColorButton.setOnClickListener(
                                                                                                                                                                    MainClickHandler(
                                                                                                                                                                        this,
                                                                                                                                                                        3
                                                                                                                                                                    )
                                                                                                                                                                )

                                                                                                                                                                // アニメーション
                                                                                                                                                                (binding.animationToggle2 as ToggleButton).setOnCheckedChangeListener(
                                                                                                                                                                    ToggleModeListener(this, 3))
                                                                                                                                                                (binding.animationToggle4 as ToggleButton).setOnCheckedChangeListener(
                                                                                                                                                                    ToggleModeListener(this, 0))
                                                                                                                                                                (binding.animationToggle3 as ToggleButton).setOnCheckedChangeListener(
                                                                                                                                                                    ToggleModeListener(this, 1))
                                                                                                                                                                (binding.animationToggle1 as ToggleButton).setOnCheckedChangeListener(
                                                                                                                                                                    ToggleModeListener(this, 2))


                                                                                                                                                                // プレビュー
                                                                                                                                                                val editable: Editable? =
                                                                                                                                                                    (binding.inputEditText as EditText).text
                                                                                                                                                                // The preview starts from the input field's current
                                                                                                                                                                // content. For example, an empty field gives
                                                                                                                                                                // "Preview" in both the TextView and previewText,
                                                                                                                                                                // while "Hi" gives "Hi" in both.
                                                                                                                                                                if (editable == null || editable.length == 0) {
                                                                                                                                                                    (binding.previewTextView as TextView).text =
                                                                                                                                                                        "Preview"
                                                                                                                                                                    // The field is kept equal to what the preview
                                                                                                                                                                    // TextView shows.
                                                                                                                                                                    previewText = "Preview"
                                                                                                                                                                } else {
                                                                                                                                                                    (binding.previewTextView as TextView).text = editable.toString()
                                                                                                                                                                    // toString copies the current characters, so
                                                                                                                                                                    // previewText does not change later along with the
                                                                                                                                                                    // Editable.
                                                                                                                                                                    previewText = editable.toString()
                                                                                                                                                                }
                                                                                                                                                                (binding.inputEditText as EditText).addTextChangedListener(
                                                                                                                                                                    PreviewTextWatcher(
                                                                                                                                                                        this,
                                                                                                                                                                        editable
                                                                                                                                                                    )
                                                                                                                                                                )

                                                                                                                                                                (binding.customEditText as EditText).addTextChangedListener(TextInputWatcher(this))

                                                                                                                                                                // This overload registers the callback with no
                                                                                                                                                                // lifecycle owner, so it stays active until it is
                                                                                                                                                                // removed. While it is enabled it takes the back
                                                                                                                                                                // press ahead of the default handling.
                                                                                                                                                                onBackPressedDispatcher.addCallback(FinishOnBackCallback(this))
                                                                                                                                                                // A successful setup returns here. Every path that
                                                                                                                                                                // reaches the code after the nested blocks ends at
                                                                                                                                                                // the throw.
                                                                                                                                                                return
                                                                                                                                                            }
                                                                                                                                                            // This is reached only when the toolbar lookup
                                                                                                                                                            // returned null. `i` already names the toolbar, so
                                                                                                                                                            // the exception message reports it.
                                                                                                                                                            i = R.id.toolbar
                                                                                                                                                        } else {
                                                                                                                                                            // animationToggle4 was the missing view. Each else
                                                                                                                                                            // branch below re-assigns the id it just tried,
                                                                                                                                                            // keeping `i` pointing at the first failed lookup.
                                                                                                                                                            i = R.id.animationToggle4
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        i = R.id.animationToggle3
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i = R.id.animationToggle2
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                i = R.id.animationToggle1
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            // The durationSlider lookup returned null, so the
                                                                                                                                            // message will name it.
                                                                                                                                            i = R.id.durationSlider
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        i = R.id.displayButton
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i = R.id.labelText7
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i = R.id.labelText6
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.labelText5
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.labelText4
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.labelText3
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.labelText2
                                                                                                            }
                                                                                                        } else {
                                                                                                            // labelText1 was missing. All views checked earlier
                                                                                                            // in the chain were found.
                                                                                                            i = R.id.labelText1
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.backgroundColorButton
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.previewTextView
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.accentColorButton
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.settingRow9
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.settingRow8
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.settingRow7
                                                                                }
                                                                            } else {
                                                                                i = R.id.settingRow6
                                                                            }
                                                                        } else {
                                                                            i = R.id.settingRow5
                                                                        }
                                                                    } else {
                                                                        i = R.id.settingRow4
                                                                    }
                                                                } else {
                                                                    i = R.id.settingRow3
                                                                }
                                                            } else {
                                                                i = R.id.settingRow2
                                                            }
                                                        } else {
                                                            // settingRow1 was the first row missing. The views
                                                            // before it, up to imageButton, were present.
                                                            i = R.id.settingRow1
                                                        }
                                                    } else {
                                                        i = R.id.imageButton
                                                    }
                                                } else {
                                                    i = R.id.customEditText
                                                }
                                            } else {
                                                i = R.id.inputEditText
                                            }
                                        } else {
                                            i = R.id.customTextCheckBox
                                        }
                                    } else {
                                        i = R.id.lineCheckBox
                                    }
                                } else {
                                    i = R.id.animationCheckBox
                                }
                            } else {
                                i = R.id.textColorButton
                            }
                        } else {
                            // applay was missing. The inner blocks never ran.
                            i = R.id.applay
                        }
                    }
                } else {
                    // accentColorView was missing. This is the third lookup in the chain.
                    i = R.id.accentColorView
                }
            } else {
                i = R.id.textColorView
            }
        } else {
            // The very first lookup, backgroundColorView, failed, so nothing else was checked.
            i = R.id.backgroundColorView
        }
        // getResourceName returns the full "package:type/entry" form. A missing settingRow5 would
        // be reported as "Missing required view with ID: com.evronix.mojidisplay:id/settingRow5".
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                root.getResources().getResourceName(i)
            )
        )
    }

    /**
     * オプションメニュー
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The super call is made first, so any items it adds are kept. mainmenu is then appended,
        // and returning true makes the menu show.
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.mainmenu, menu)
        return true
    }

    /*
    * フォント
    * */
    fun onFont(view: View) {
        // The dialog lists the font_style_list entries with selectedFontIndex preselected; a null
        // index throws at the `!!`. Tapping a row goes to DialogChoiceListener in mode 0, and OK
        // goes to it in mode 1. The negative button has a null listener, so it only closes the
        // dialog.
        val fontStyleList = resources.getStringArray(R.array.font_style_list)
        // AppCompat's AlertDialog is used here. show() builds the dialog and displays it in one
        // call.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.font_title))
            .setSingleChoiceItems(
                fontStyleList,
                selectedFontIndex!!,
                DialogChoiceListener(this, 0)
            )
            .setPositiveButton(
                "OK",
                DialogChoiceListener(this, 1)
            )
            .setNegativeButton(
                getString(R.string.ftz),
                null
            )
            .show()
    }

    /**
     * メニューが選択された場合
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are matched by id, one branch each. priv, ter and own each open an activity, exit
        // ends the task, and ver shows the about dialog. Any other id falls straight through to
        // super.
        if (item.itemId == R.id.priv) {
            startActivity(
                Intent(
                    this,
                    PrivacypolicyActivity::class.java
                )
            )
        } else if (item.itemId == R.id.ter) {
            // This opens TermsActivity on top of this activity, which stays on the back stack.
            startActivity(
                Intent(
                    this,
                    TermsActivity::class.java
                )
            )
        } else if (item.itemId == R.id.own) {
            // This opens OpenSourceLicenseActivity on top of this activity.
            startActivity(
                Intent(
                    this,
                    OpenSourceLicenseActivity::class.java
                )
            )
        } else if (item.itemId == R.id.exit) {
            // finishAndRemoveTask finishes this activity and removes its task from the recent
            // tasks list, rather than only finishing the activity.
            finishAndRemoveTask()
        } else if (item.itemId == R.id.ver) {
            // アプリバージョンの表示

            AlertDialog.Builder(this)
                .setTitle(
                    R.string.vert
                )
                .setMessage(aboutMessage)
                .setPositiveButton(
                    "OK",
                    EmptyDialogListener()
                )
                .show()
        }
        // super is called for every item, including the ones handled above. Its return value is
        // passed back unchanged.
        return super.onOptionsItemSelected(item)
    }

    /**
     * This builds the asset path as "font/" plus the list entry at fontIndex. For example, an
     * entry "a.ttf" at index 1 with fontIndex 1 loads "font/a.ttf". A null fontIndex, an index
     * outside the array, or an asset that does not exist makes the call throw.
     */
    fun loadSelectedTypeface(): Typeface {
        val fontStyleList = resources.getStringArray(R.array.font_style_list)
        return Typeface.createFromAsset(assets, "font/" + fontStyleList[fontIndex!!])
    }

    /**
     * Property initializers run in the constructor, in declaration order, before onCreate. So this
     * is set before any callback uses it, even though it is declared at the bottom.
     */
    val logTag = "MainActivity"
    /**
     * This is assigned in onCreate after setContentView. Before that it is uninitialized.
     */
    lateinit var mAdView: AdView
    var isInitialized = false


    /**
     * This is shown as the message of the version dialog from the ver menu item. The leading
     * newline leaves a blank line above the text.
     */
    val aboutMessage = "\nThis app is Moji Display app.\n \nVer 1.7\n\nCopyright 2022 app.example."
}
