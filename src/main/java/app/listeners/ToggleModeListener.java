/*
 * Keeps the MainActivity preview in step with four effect toggles, with one instance bound to each
 * toggle by its mode. On a change, a branch resets the preview's text color, row background and
 * typeface from activity state. It then rewrites the activity's shared spacing indices and flags
 * and reapplies an effect through TextEffects using those fields. Branches also check or uncheck
 * other toggles. If those toggles carry listeners of this class, one user change can set off
 * further callbacks on the same fields, so the final state depends on that order.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evronix.mojidisplay.MainActivity;
import effects.TextEffects;

/**
 * Modes 0 to 3 react to the effect toggles of {@link MainActivity}; any other mode does nothing.
 */
public final class ToggleModeListener implements CompoundButton.OnCheckedChangeListener
{
    /**
     * Fixed at construction, so each toggle needs its own instance to carry its own branch.
     */
    public final int mode;
    /**
     * Held as KeyEvent.Callback, which every Activity implements, and cast to MainActivity only
     * inside the branches.
     */
    public final KeyEvent.Callback target;

    /**
     * Target must be a MainActivity for modes 0 to 3, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public ToggleModeListener(KeyEvent.Callback target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    /**
     * isOn is the new checked state; compoundButton is never read, so the behavior comes from mode
     * alone.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isOn)
    {
        // Each mode first turns toggle one off and restores text color, background and typeface, so
        // effects start from the base look rather than stacking on the last one.
        switch(this.mode)
        {
            case 0:
            {
                // If toggle one was checked, unchecking it on the next line fires its own
                // listener, if any, before this branch restyles the preview.
                MainActivity mainActivity = (MainActivity) target;
                
                ((ToggleButton) mainActivity.binding.animationToggle1).setChecked(false);
                ((TextView) mainActivity.binding.previewTextView)
                        .setTextColor(mainActivity.textColor);
                ((LinearLayout) mainActivity.binding.settingRow9)
                        .setBackgroundColor(mainActivity.backgroundColor);
                
                Typeface
                        typeface = mainActivity.loadSelectedTypeface();
                ((TextView) mainActivity.binding.previewTextView).setTypeface(typeface);
                
                // Switching on also checks toggle four; the only field this mode changes is
                // lineSpacingIndex, 1 when on and 0 when off.
                if (isOn)
                {
                    ((ToggleButton) mainActivity.binding.animationToggle4).setChecked(true);
                    // The effect gets line index 1 plus whatever letter index, duration and flags
                    // the other modes last left on the activity.
                    mainActivity.lineSpacingIndex = 1;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                else
                {
                    // Switching off resets only the line index; letter spacing and both flags keep
                    // the values other modes set.
                    mainActivity.lineSpacingIndex = 0;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                break;
            }
            case 1:
            {
                MainActivity mainActivity = (MainActivity) target;
                
                ((ToggleButton) mainActivity.binding.animationToggle1).setChecked(false);
                ((TextView) mainActivity.binding.previewTextView)
                        .setTextColor(mainActivity.textColor);
                ((LinearLayout) mainActivity.binding.settingRow9)
                        .setBackgroundColor(mainActivity.backgroundColor);
                
                Typeface
                        typeface = mainActivity.loadSelectedTypeface();
                ((TextView) mainActivity.binding.previewTextView).setTypeface(typeface);
                
                // Switching on also checks toggle three; whether toggle two is checked decides if the
                // letter spacing already set by mode 3 is kept.
                if (isOn)
                {
                    ((ToggleButton) mainActivity.binding.animationToggle3).setChecked(true);
                    
                    if (((ToggleButton) mainActivity.binding.animationToggle2).isChecked())
                    {
                        // lineOn becomes true in both branches; they differ only in whether the
                        // spacing indices are rewritten.
                        mainActivity.lineOn = true;
                        TextEffects.applyEffect(
                                (TextView) mainActivity.binding.previewTextView,
                                mainActivity.lineSpacingIndex,
                                mainActivity.letterSpacingIndex,
                                mainActivity.durationMillis,
                                mainActivity.animationOn, mainActivity.lineOn);
                    }
                    else
                    {
                        // Without toggle two, this mode supplies its own spacing: letter index 2 and
                        // line index 0.
                        mainActivity.lineOn = true;
                        mainActivity.letterSpacingIndex = 2;
                        mainActivity.lineSpacingIndex = 0;
                        TextEffects.applyEffect(
                                (TextView) mainActivity.binding.previewTextView,
                                mainActivity.lineSpacingIndex,
                                mainActivity.letterSpacingIndex,
                                mainActivity.durationMillis,
                                mainActivity.animationOn, mainActivity.lineOn);
                    }
                }
                else if (((ToggleButton) mainActivity.binding.animationToggle2).isChecked())
                {
                    // With toggle two still checked, letter index goes back to 1, the value mode 3
                    // sets when on, so mode 3's spacing survives this toggle going off.
                    mainActivity.lineOn = false;
                    mainActivity.letterSpacingIndex = 1;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                else
                {
                    // With toggle two clear, letter spacing drops to 0, while the line index stays
                    // wherever it was.
                    mainActivity.lineOn = false;
                    mainActivity.letterSpacingIndex = 0;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                break;
            }
            // Mode 2 is the opposite of the others: it clears toggles three, four and two and checks toggle
            // one, which modes 0, 1 and 3 turn off.
            case 2:
            {
                MainActivity mainActivity = (MainActivity) target;
                
                ((ToggleButton) mainActivity.binding.animationToggle3).setChecked(false);
                ((ToggleButton) mainActivity.binding.animationToggle4).setChecked(false);
                ((ToggleButton) mainActivity.binding.animationToggle2).setChecked(false);
                ((TextView) mainActivity.binding.previewTextView)
                        .setTextColor(mainActivity.textColor);
                ((LinearLayout) mainActivity.binding.settingRow9)
                        .setBackgroundColor(mainActivity.backgroundColor);
                
                // The preview is restyled only after the three toggles above are cleared. So, if
                // listeners are attached, their off branches run first and this branch's field
                // writes come last.
                Typeface
                        typeface = mainActivity.loadSelectedTypeface();
                ((TextView) mainActivity.binding.previewTextView).setTypeface(typeface);
                
                if (isOn)
                {
                    // An animation from 0 to 0 on translationX leaves the preview's horizontal
                    // offset at 0. Any earlier horizontal shift therefore ends at 0 before the
                    // effect below.
                    ObjectAnimator.ofFloat(
                            (TextView) mainActivity.binding.previewTextView, "translationX",
                            0f, 0f).start();
                    ((ToggleButton) mainActivity.binding.animationToggle1).setChecked(true);
                    mainActivity.lineSpacingIndex = 2;
                    mainActivity.lineOn = true;
                    mainActivity.letterSpacingIndex = 1;
                    mainActivity.animationOn = false;
                    TextEffects.applyEffectAlt(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                else
                {
                    // Off zeroes both indices and both flags, a full reset, and returns to the
                    // plain applyEffect.
                    mainActivity.lineSpacingIndex = 0;
                    mainActivity.lineOn = false;
                    mainActivity.letterSpacingIndex = 0;
                    mainActivity.animationOn = false;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                break;
            }
            case 3:
            {
                MainActivity mainActivity = (MainActivity) target;
                
                ((ToggleButton) mainActivity.binding.animationToggle1).setChecked(false);
                ((TextView) mainActivity.binding.previewTextView)
                        .setTextColor(mainActivity.textColor);
                ((LinearLayout) mainActivity.binding.settingRow9)
                        .setBackgroundColor(mainActivity.backgroundColor);
                
                Typeface
                        typeface = mainActivity.loadSelectedTypeface();
                ((TextView) mainActivity.binding.previewTextView).setTypeface(typeface);
                
                // Switching on also checks toggle two, which mode 1 reads to decide its letter
                // spacing.
                if (isOn)
                {
                    ((ToggleButton) mainActivity.binding.animationToggle2).setChecked(true);
                    // On sets letter index 1 and turns animation on; the line index and lineOn are
                    // left to modes 0 and 1.
                    mainActivity.letterSpacingIndex = 1;
                    mainActivity.animationOn = true;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                else
                {
                    // Off clears letter spacing and animation even when mode 1 had set letter
                    // index 2, so the preview loses that spacing too.
                    mainActivity.letterSpacingIndex = 0;
                    mainActivity.animationOn = false;
                    TextEffects.applyEffect(
                            (TextView) mainActivity.binding.previewTextView,
                            mainActivity.lineSpacingIndex,
                            mainActivity.letterSpacingIndex,
                            mainActivity.durationMillis,
                            mainActivity.animationOn, mainActivity.lineOn);
                }
                break;
            }
        }
    }
}
