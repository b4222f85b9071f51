/*
 * Plain holder of eighteen final view references for the main screen, set once by the constructor
 * and never reassigned.
 */
package com.evronix.mojidisplay;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * The views of R.layout.main that MainActivity and its listeners use, found once in onCreate.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    /**
     * Colour swatch for the background; the tests expect its background to become a ColorDrawable
     * of the colour picked with backgroundColorButton.
     */
    public final LinearLayout backgroundColorView;
    public final LinearLayout textColorView;
    public final LinearLayout accentColorView;
    public final Button textColorButton;
    public final CheckBox customTextCheckBox;
    public final EditText inputEditText;
    public final EditText customEditText;
    public final LinearLayout settingRow9;
    public final Button accentColorButton;
    /**
     * Starts as "Preview" in the tests and takes the spacing, underline and animation effects the
     * toggles choose.
     */
    public final TextView previewTextView;
    public final Button backgroundColorButton;
    public final Button displayButton;
    /**
     * In the tests a value of 10 gives 1999 ms and a value of 1 gives 4900 ms, so at these two
     * points the higher value gives the shorter run.
     */
    public final Slider durationSlider;
    /**
     * In the tests the four toggles are, in order, fade, slide, underline and line gap, and they
     * act as one exclusive group: checking one unchecks the others.
     */
    public final ToggleButton animationToggle1;
    public final ToggleButton animationToggle2;
    public final ToggleButton animationToggle3;
    public final ToggleButton animationToggle4;

    /**
     * Several parameters share a view type, so swapping two LinearLayouts or two Buttons still
     * compiles and silently wires the wrong view.
     */
    public MainBinding(ConstraintLayout root, LinearLayout backgroundColorView,
            LinearLayout textColorView, LinearLayout accentColorView, Button textColorButton,
            CheckBox customTextCheckBox, EditText inputEditText, EditText customEditText,
            LinearLayout settingRow9, Button accentColorButton, TextView previewTextView,
            Button backgroundColorButton, Button displayButton, Slider durationSlider,
            ToggleButton animationToggle1, ToggleButton animationToggle2,
            ToggleButton animationToggle3, ToggleButton animationToggle4) {
        this.root = root;
        this.backgroundColorView = backgroundColorView;
        this.textColorView = textColorView;
        this.accentColorView = accentColorView;
        this.textColorButton = textColorButton;
        this.customTextCheckBox = customTextCheckBox;
        this.inputEditText = inputEditText;
        this.customEditText = customEditText;
        this.settingRow9 = settingRow9;
        this.accentColorButton = accentColorButton;
        this.previewTextView = previewTextView;
        this.backgroundColorButton = backgroundColorButton;
        this.displayButton = displayButton;
        this.durationSlider = durationSlider;
        this.animationToggle1 = animationToggle1;
        this.animationToggle2 = animationToggle2;
        this.animationToggle3 = animationToggle3;
        this.animationToggle4 = animationToggle4;
    }
}
