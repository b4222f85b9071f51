/*
 * Robolectric tests that drive MainActivity to build the display intent, then check what
 * DisplayActivity does with it: text, colours, line limit, entry effect, second text and when the
 * screen finishes. All timing rests on idle.
 */
package com.evronix.mojidisplay

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisplayActivityTest {
    /**
     * Advances the paused main looper's clock by millis and runs the tasks that fall due, so
     * delayed finishes can be timed exactly.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The intent that MainActivity's display button starts, after [settings] ran on the screen. */
    private fun intentFromMain(settings: MainActivity.() -> Unit = {}): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.settings()
        main.binding.displayButton.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** Runs DisplayActivity's onCreate only, so that effects are seen before they run. */
    private fun create(intent: Intent) = Robolectric.buildActivity(DisplayActivity::class.java, intent).create()

    private fun display(intent: Intent): DisplayActivity = create(intent).get()

    private fun MainActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.text.append(text)

    private fun MainActivity.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun showsTextInItsColoursAndClosesAfterEightSeconds() {
        // Colour id 3 sets the background and id 2 the text colour, the same ids MainActivityTest
        // sees for those buttons; toggle 2 is the slide.
        val activity = display(intentFromMain {
            type(R.id.inputEditText, "Moji")
            onColorSelected(3, Color.BLUE)
            onColorSelected(2, Color.YELLOW)
            click(R.id.animationToggle2)
        })
        val text = activity.binding.messageText
        assertEquals("Moji", text.text.toString())
        assertEquals(1, text.maxLines)
        assertEquals(Color.YELLOW, text.currentTextColor)
        assertEquals(Color.BLUE, (activity.binding.container.background as ColorDrawable).color)
        assertEquals(View.INVISIBLE, activity.binding.actionButton.visibility)
        // A positive translationX means the slide has not yet come to rest, because no looper time
        // has passed.
        assertTrue(text.translationX > 0f)
        // The screen must still be open at 7900 ms and finishing by 8100 ms.
        idle(7900)
        assertFalse(activity.isFinishing)
        idle(200)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyTextShowsPreviewAndLineBoxAllowsThreeLines() {
        val activity = display(intentFromMain {
            findViewById<EditText>(R.id.inputEditText)!!.text.clear()
            click(R.id.lineCheckBox)
        })
        // With the input cleared, the default text is shown, and the line box raises maxLines from
        // 1 to 3.
        assertEquals("Preview", activity.binding.messageText.text.toString())
        assertEquals(3, activity.binding.messageText.maxLines)
    }

    @Test
    fun fadeToggleRunsTheAlternativeEffect() {
        // Toggle 1 is the fade: the text starts fully transparent with no slide and is opaque
        // after 5000 ms.
        val activity = display(intentFromMain { click(R.id.animationToggle1) })
        val text = activity.binding.messageText
        assertEquals(0f, text.alpha)
        assertEquals(0f, text.translationX)
        idle(5000)
        assertEquals(1f, text.alpha)
    }

    @Test
    fun animationOffShowsPlainTextAndCloses() {
        // Turning the animation box off after choosing the slide clears the toggles, so the text
        // shows with no slide and no letter spacing and still finishes on time.
        val activity = display(intentFromMain {
            click(R.id.animationToggle2)
            click(R.id.animationCheckBox)
        })
        val text = activity.binding.messageText
        assertEquals(0f, text.translationX)
        assertEquals(0f, text.letterSpacing)
        idle(8100)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secondTextFollowsTheSlideAndActionButton() {
        // Only onCreate has run, so the first text is in place but the action button is still
        // hidden.
        val controller = create(intentFromMain {
            type(R.id.inputEditText, "One")
            click(R.id.customTextCheckBox)
            type(R.id.customEditText, "Two")
            onColorSelected(4, Color.RED)
        })
        val activity = controller.get()
        val button = activity.binding.actionButton
        assertEquals("One", activity.binding.messageText.text.toString())
        assertEquals(View.INVISIBLE, button.visibility)
        // Running start, resume and visible brings the action button up while the screen stays
        // open.
        controller.start().resume().visible()
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(activity.isFinishing)

        // Clicking the action button hides it as GONE and swaps in the second text in the accent
        // colour chosen with id 4.
        button.performClick()
        assertEquals(View.GONE, button.visibility)
        assertEquals("Two", activity.binding.messageText.text.toString())
        assertEquals(Color.RED, activity.binding.messageText.currentTextColor)
        idle(8100)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeButtonClosesAfter400Milliseconds() {
        // The close button finishes the screen after a delay: it is still open at 399 ms and
        // finishing by 401 ms.
        val activity = Robolectric.buildActivity(DisplayActivity::class.java, intentFromMain()).setup().get()
        activity.binding.closeButton.performClick()
        idle(399)
        assertFalse(activity.isFinishing)
        idle(2)
        assertTrue(activity.isFinishing)
    }
}
