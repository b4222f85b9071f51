/*
 * Robolectric tests of the main settings screen: each test gets a freshly set-up MainActivity and
 * drives its views by id. It then checks the activity's fields, the preview, toasts, dialogs and
 * the started intent. Dialogs and posted work run through idle, which advances the paused main
 * looper.
 */
package com.evronix.mojidisplay

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdView
import com.jaredrummler.android.colorpicker.ColorPickerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new instance of the test class for each test, so every test starts from an
     * activity in its default state.
     */
    private val activity: MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * Fixed order fade, slide, underline and line gap, which togglesApplyTheirEffectsToThePreview
     * destructures by position.
     */
    private fun toggles() = listOf(R.id.animationToggle1, R.id.animationToggle2,
        R.id.animationToggle3, R.id.animationToggle4).map { view<ToggleButton>(it) }

    private fun lastToast() = ShadowToast.getTextOfLatestToast()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun startShowsToolbarMenuAndAd() {
        assertNotNull(activity.supportActionBar)
        val menu = shadowOf(activity).optionsMenu
        // The menu items must come in exactly this order, with exit last.
        assertEquals(listOf(R.id.priv, R.id.ter, R.id.own, R.id.ver, R.id.exit),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        // The ad view is expected to be loading already once setup has finished.
        assertTrue(view<AdView>(R.id.adv).isLoading)
    }

    @Test
    fun typingSetsPreviewText() {
        // Before any typing, the default "Preview" is in both the field and the view.
        assertEquals("Preview", activity.previewText)
        assertEquals("Preview", activity.binding.previewTextView.text.toString())
        view<EditText>(R.id.inputEditText).text.append("Moji")
        assertEquals("Moji", activity.previewText)
    }

    @Test
    fun watchersSkipDeletionAndComposingText() {
        // The watchers copy text only as it grows: after "Hello", delete(4, 5) removes the final
        // o, which leaves "Hell" in the field while the copy stays "Hello".
        view<CheckBox>(R.id.customTextCheckBox).performClick()
        val fields = mapOf(R.id.inputEditText to { activity.previewText }, R.id.customEditText to { activity.text })
        for ((id, copied) in fields) {
            val field = view<EditText>(id).text
            field.append("Hello")
            field.delete(4, 5)
            assertEquals("Hello", copied())
            // With an UnderlineSpan on the first character, appending "!" is not copied either;
            // the test treats that span as composing text.
            field.setSpan(UnderlineSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            field.append("!")
            assertEquals("Hello", copied())
        }
    }

    @Test
    fun secondTextBoxShowsItsFieldsAndDimsToggles() {
        // Checking the second-text box sets customChecked and shows the second field with its
        // accent swatch and button. It also dims the four toggles to 0.7 alpha and makes them
        // unclickable.
        view<CheckBox>(R.id.customTextCheckBox).performClick()
        assertEquals(true, activity.customChecked)
        for (id in listOf(R.id.customEditText, R.id.accentColorView, R.id.accentColorButton)) {
            assertEquals(View.VISIBLE, view<View>(id).visibility)
        }
        toggles().forEach { assertEquals(0.7f, it.alpha); assertFalse(it.isClickable) }
        view<EditText>(R.id.customEditText).text.append("Second")
        assertEquals("Second", activity.text)

        // Unchecking reverses this, but the hidden views become INVISIBLE, not GONE, so they keep
        // their layout space.
        view<CheckBox>(R.id.customTextCheckBox).performClick()
        assertEquals(false, activity.customChecked)
        assertEquals(View.INVISIBLE, view<View>(R.id.customEditText).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.accentColorButton).visibility)
        toggles().forEach { assertEquals(1f, it.alpha); assertTrue(it.isClickable) }
    }

    @Test
    fun colourButtonsOpenTheirPickersAndStoreThePick() {
        view<CheckBox>(R.id.customTextCheckBox).performClick()
        // Every colour button opens the same picker fragment, tagged "color-picker-dialog", and
        // its "id" argument tells the picks apart: 3 for background, 2 for text, 4 for accent.
        val cases = listOf(
            Triple(R.id.backgroundColorButton, R.id.backgroundColorView, 3),
            Triple(R.id.textColorButton, R.id.textColorView, 2),
            Triple(R.id.accentColorButton, R.id.accentColorView, 4))
        for ((index, case) in cases.withIndex()) {
            val (button, swatch, dialogId) = case
            val colour = listOf(Color.RED, Color.GREEN, Color.BLUE)[index]
            view<Button>(button).performClick()
            // idle(0) runs the fragment transaction the click posted, so the dialog exists before
            // it is looked up.
            idle(0)
            val picker = activity.supportFragmentManager
                .findFragmentByTag("color-picker-dialog") as DialogFragment
            assertEquals(dialogId, picker.requireArguments().getInt("id"))
            val dialog = picker.requireDialog() as AlertDialog
            dialog.findViewById<ColorPickerView>(
                com.jaredrummler.android.colorpicker.R.id.cpv_color_picker_view)!!
                .setColor(colour, true)
            // Setting the picker's colour and pressing the positive button makes a pick; the
            // swatch then shows it as a ColorDrawable and a toast confirms.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle(0)
            assertEquals(colour, (view<LinearLayout>(swatch).background as ColorDrawable).color)
            assertEquals(activity.getString(R.string.color_selected), lastToast())
        }
        // After the three picks each colour field holds its own colour, so one pick does not
        // overwrite another.
        assertEquals(Color.RED, activity.backgroundColor)
        assertEquals(Color.GREEN, activity.textColor)
        assertEquals(Color.BLUE, activity.accentColor)
    }

    @Test
    fun sliderSetsDuration() {
        activity.binding.durationSlider.value = 10f
        assertEquals(1999L, activity.durationMillis)
        activity.binding.durationSlider.value = 1f
        assertEquals(4900L, activity.durationMillis)
    }

    @Test
    fun togglesApplyTheirEffectsToThePreview() {
        val (fade, slide, underline, lineGap) = toggles()
        val preview = activity.binding.previewTextView
        // The line-gap toggle sets lineSpacingIndex 1, which raises the preview's line-spacing
        // multiplier above 1.
        lineGap.performClick()
        assertEquals(1, activity.lineSpacingIndex)
        assertTrue(preview.lineSpacingMultiplier > 1f)

        // The underline toggle sets lineOn and letterSpacingIndex 2, and the multiplier drops back
        // to 1, so the earlier line gap does not carry over.
        underline.performClick()
        assertEquals(true, activity.lineOn)
        assertEquals(2, activity.letterSpacingIndex)
        assertTrue(preview.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        assertEquals(1f, preview.lineSpacingMultiplier)

        // The slide toggle sets animationOn and letterSpacingIndex 1 and moves the preview right;
        // after durationMillis plus 100 ms of looper time it rests at 0.
        slide.performClick()
        assertEquals(true, activity.animationOn)
        assertEquals(1, activity.letterSpacingIndex)
        assertTrue(preview.translationX > 0f)
        idle(activity.durationMillis!! + 100)
        assertEquals(0f, preview.translationX)

        // The fade toggle leaves only itself checked, sets lineSpacingIndex 2 and animationOn
        // false, and fades the preview from alpha 0 to 1 over the duration.
        fade.performClick()
        assertEquals(listOf(true, false, false, false), toggles().map { it.isChecked })
        assertEquals(2, activity.lineSpacingIndex)
        assertEquals(false, activity.animationOn)
        assertEquals(0f, preview.alpha)
        idle(activity.durationMillis!! + 100)
        assertEquals(1f, preview.alpha)

        // Clicking another toggle unchecks fade, so the group stays exclusive.
        underline.performClick()
        assertFalse(fade.isChecked)
    }

    @Test
    fun checkBoxesSwitchAnimationAndLines() {
        val animation = view<CheckBox>(R.id.animationCheckBox)
        view<CheckBox>(R.id.customTextCheckBox).performClick()
        toggles()[1].isChecked = true
        // Switching animation off also unchecks the second-text box, hides its field, unchecks and
        // disables every toggle and shows the maz toast. Switching it back on re-enables the
        // toggles with the ma toast.
        animation.performClick()
        assertEquals(false, activity.animationChecked)
        assertEquals(false, activity.customChecked)
        assertFalse(view<CheckBox>(R.id.customTextCheckBox).isChecked)
        assertEquals(View.INVISIBLE, view<View>(R.id.customEditText).visibility)
        toggles().forEach { assertFalse(it.isChecked); assertFalse(it.isClickable) }
        assertEquals(activity.getString(R.string.maz), lastToast())
        animation.performClick()
        assertEquals(true, activity.animationChecked)
        toggles().forEach { assertTrue(it.isClickable) }
        assertEquals(activity.getString(R.string.ma), lastToast())

        val line = view<CheckBox>(R.id.lineCheckBox)
        // The line box only flips lineChecked, showing the mal toast when it is set and the malz
        // toast when it is cleared.
        line.performClick()
        assertEquals(true, activity.lineChecked)
        assertEquals(activity.getString(R.string.mal), lastToast())
        line.performClick()
        assertEquals(false, activity.lineChecked)
        assertEquals(activity.getString(R.string.malz), lastToast())
    }

    private fun fontDialog(): AlertDialog {
        // imageButton opens the font dialog, and ShadowDialog's latest dialog is taken to be that
        // AlertDialog.
        view<View>(R.id.imageButton).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun fontDialogChangesFontOnOkOnly() {
        var dialog = fontDialog()
        val list = dialog.listView
        // Choosing item 2 and pressing OK sets fontIndex to 2, shows the font-changed toast and
        // leaves a typeface that loads.
        list.performItemClick(list, 2, 2)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(0)
        assertEquals(2, activity.fontIndex)
        assertEquals(activity.getString(R.string.moji_main_statefontchanged), lastToast())
        assertNotNull(activity.loadSelectedTypeface())

        dialog = fontDialog()
        // Reopening preselects the saved index. Choosing item 1 and pressing the negative button,
        // labelled with the ftz string, closes the dialog and keeps fontIndex at 2.
        assertEquals(2, dialog.listView.checkedItemPosition)
        dialog.listView.performItemClick(dialog.listView, 1, 1)
        assertEquals(activity.getString(R.string.ftz),
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(0)
        assertFalse(dialog.isShowing)
        assertEquals(2, activity.fontIndex)
    }

    @Test
    fun displayButtonStartsDisplayWithSettings() {
        // Extras use keys made of the package name plus a number. This test pins "Hi" under 7,
        // 3000 under 4, white under 9 and a fixed int under 10, true under 14 and 17 once the line
        // box is on, and no 11 while the second text is off.
        view<EditText>(R.id.inputEditText).text.append("Hi")
        view<CheckBox>(R.id.lineCheckBox).performClick()
        view<Button>(R.id.displayButton).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DisplayActivity::class.java.name, intent.component!!.className)
        assertEquals("Hi", intent.getStringExtra("com.evronix.mojidisplay7"))
        assertEquals(3000L, intent.getLongExtra("com.evronix.mojidisplay4", 0))
        assertEquals(Color.WHITE, intent.getIntExtra("com.evronix.mojidisplay9", 0))
        assertEquals(-14145496, intent.getIntExtra("com.evronix.mojidisplay10", 0))
        assertTrue(intent.getBooleanExtra("com.evronix.mojidisplay14", false))
        assertTrue(intent.getBooleanExtra("com.evronix.mojidisplay17", false))
        assertFalse(intent.hasExtra("com.evronix.mojidisplay11"))
    }

    @Test
    fun displayButtonWithSecondTextNeedsThatText() {
        // With the second-text box on but its field empty, the display button starts nothing and
        // shows the empty-box toast. Once text is typed, it goes under 11, with true under 12 and,
        // under 13, the same int as under 10.
        view<CheckBox>(R.id.customTextCheckBox).performClick()
        view<Button>(R.id.displayButton).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.toast_nonetextinmaterialbox), lastToast())

        view<EditText>(R.id.customEditText).text.append("Two")
        view<Button>(R.id.displayButton).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("Two", intent.getStringExtra("com.evronix.mojidisplay11"))
        assertTrue(intent.getBooleanExtra("com.evronix.mojidisplay12", false))
        assertEquals(-14145496, intent.getIntExtra("com.evronix.mojidisplay13", 0))
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        // The three document items each start their own screen, ver opens an about dialog whose
        // message equals aboutMessage, and exit finishes the activity.
        val screens = mapOf(R.id.priv to PrivacypolicyActivity::class.java,
            R.id.ter to TermsActivity::class.java, R.id.own to OpenSourceLicenseActivity::class.java)
        for ((item, screen) in screens) {
            shadowOf(activity).clickMenuItem(item)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        shadowOf(activity).clickMenuItem(R.id.ver)
        val about = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(about.isShowing)
        assertEquals(activity.aboutMessage,
            about.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        shadowOf(activity).clickMenuItem(R.id.exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheScreen() {
        // A back press sent through the dispatcher must finish the main screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
