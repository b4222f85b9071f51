/*
 * Handles the main screen's button clicks, with the action code fixed at construction choosing
 * what a click does. Code 0 reads both text fields into the activity and launches DisplayActivity,
 * passing the activity's display settings as intent extras. Codes 1, 2 and any other code open a
 * custom color picker. The handler keeps no state of its own and works only through fields on the
 * shared MainActivity, which DurationSliderListener and the two text watchers also write. The
 * launch path needs the view binding and each unboxed setting to be set, or it throws before
 * anything starts.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.evronix.mojidisplay.DisplayActivity;
import com.evronix.mojidisplay.MainActivity;
import com.evronix.mojidisplay.MainBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.evronix.mojidisplay.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action code picks the onClick branch. Any code other than 0, 1 or 2 falls to the default
 * branch, which opens the picker with dialog id 4.
 */
public final class MainClickHandler implements View.OnClickListener {
    // Selects which of the activity's buttons this handler serves
    public final int action;
    /**
     * Code 0 both reads this activity's settings and overwrites its previewText and text fields.
     */
    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case checks the activity reference first and ends with a return, so no branch falls
        // into the next.
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Get user input values
                MainBinding previewBinding = activity.binding;
                // A null binding means the views are not yet bound; the uninitialized-property
                // error is raised and the throw null is never reached.
                if (previewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both texts are read straight from the fields on every click. They replace
                // whatever the text watchers last stored, including edits those watchers skipped
                // during deletion or composition.
                activity.previewText = previewBinding.inputEditText.getText().toString();
                MainBinding textBinding = activity.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.text = textBinding.customEditText.getText().toString();

                // Create and launch Preview intent
                if (activity.previewText != null) {
                    // Only an explicit FALSE takes this branch; a null or TRUE customChecked falls
                    // through to the two-text checks below.
                    boolean customUnchecked = Intrinsics.areEqual(activity.customChecked, Boolean.FALSE);
                    // animationSpeed is a Float object, so Java picks Intent's Serializable
                    // overload instead of the float one. It is put on both launch paths without a
                    // null check.
                    Float animationSpeed = activity.animationSpeed;
                    // When custom is explicitly off, the launch carries only the first text and
                    // leaves out keys 11, 12 and 13 (second text, custom flag and accent color).
                    if (customUnchecked) {
                        // Navigate to DisplayActivity without the second text
                        Intent intent = new Intent(activity, DisplayActivity.class);
                        Integer lineSpacingIndex = activity.lineSpacingIndex;
                        // Each boxed setting must be non-null before unboxing; checkNotNull fails fast
                        // instead of throwing a bare NullPointerException.
                        Intrinsics.checkNotNull(lineSpacingIndex);
                        // Both launch paths put each setting under the same numbered key. A key
                        // that is added or renumbered has to change in both branches.
                        intent.putExtra("com.evronix.mojidisplay2", lineSpacingIndex.intValue());
                        Integer letterSpacingIndex = activity.letterSpacingIndex;
                        Intrinsics.checkNotNull(letterSpacingIndex);
                        intent.putExtra("com.evronix.mojidisplay3", letterSpacingIndex.intValue());
                        Long durationMillis = activity.durationMillis;
                        Intrinsics.checkNotNull(durationMillis);
                        intent.putExtra("com.evronix.mojidisplay4", durationMillis.longValue());
                        Boolean animationOn = activity.animationOn;
                        Intrinsics.checkNotNull(animationOn);
                        intent.putExtra("com.evronix.mojidisplay5", animationOn.booleanValue());
                        Boolean lineOn = activity.lineOn;
                        Intrinsics.checkNotNull(lineOn);
                        intent.putExtra("com.evronix.mojidisplay6", lineOn.booleanValue());
                        // Key 7 carries the first text. This branch sets no key 11, so the intent
                        // holds a single text.
                        intent.putExtra("com.evronix.mojidisplay7", String.valueOf(activity.previewText));
                        intent.putExtra("com.evronix.mojidisplay8", animationSpeed);
                        Integer backgroundColor = activity.backgroundColor;
                        Intrinsics.checkNotNull(backgroundColor);
                        intent.putExtra("com.evronix.mojidisplay9", backgroundColor.intValue());
                        Integer textColor = activity.textColor;
                        Intrinsics.checkNotNull(textColor);
                        intent.putExtra("com.evronix.mojidisplay10", textColor.intValue());
                        Boolean lineChecked = activity.lineChecked;
                        Intrinsics.checkNotNull(lineChecked);
                        intent.putExtra("com.evronix.mojidisplay14", lineChecked.booleanValue());
                        Integer fontIndex = activity.fontIndex;
                        Intrinsics.checkNotNull(fontIndex);
                        intent.putExtra("com.evronix.mojidisplay15", fontIndex.intValue());
                        Boolean animationChecked = activity.animationChecked;
                        Intrinsics.checkNotNull(animationChecked);
                        intent.putExtra("com.evronix.mojidisplay17", animationChecked.booleanValue());
                        // The intent is started only after every checked setting has unboxed, so a
                        // missing setting throws before any screen opens.
                        activity.startActivity(intent);

                    } else if (String.valueOf(activity.text).length() == 0) {
                        // Show Toast message if the second text is empty
                        Toast.makeText(
                                activity,
                                activity.getString(R.string.toast_nonetextinmaterialbox),
                                Toast.LENGTH_SHORT).show();

                    } else {
                        // Else navigate to DisplayActivity
                        Intent intent = new Intent(activity, DisplayActivity.class);
                        // This branch is reached when custom is on or unset and the second text is
                        // non-empty. It repeats the single-text extras and adds keys 11, 12 and
                        // 13.
                        Integer lineSpacingIndex = activity.lineSpacingIndex;
                        Intrinsics.checkNotNull(lineSpacingIndex);
                        intent.putExtra("com.evronix.mojidisplay2", lineSpacingIndex.intValue());
                        Integer letterSpacingIndex = activity.letterSpacingIndex;
                        Intrinsics.checkNotNull(letterSpacingIndex);
                        intent.putExtra("com.evronix.mojidisplay3", letterSpacingIndex.intValue());
                        Long durationMillis = activity.durationMillis;
                        Intrinsics.checkNotNull(durationMillis);
                        intent.putExtra("com.evronix.mojidisplay4", durationMillis.longValue());
                        Boolean animationOn = activity.animationOn;
                        Intrinsics.checkNotNull(animationOn);
                        intent.putExtra("com.evronix.mojidisplay5", animationOn.booleanValue());
                        Boolean lineOn = activity.lineOn;
                        Intrinsics.checkNotNull(lineOn);
                        intent.putExtra("com.evronix.mojidisplay6", lineOn.booleanValue());
                        intent.putExtra("com.evronix.mojidisplay7", String.valueOf(activity.previewText));
                        // Key 11 carries the second text, read from the field at the top of this
                        // case.
                        intent.putExtra("com.evronix.mojidisplay11", String.valueOf(activity.text));
                        // customChecked is sent boxed and unchecked here, and may be null.
                        intent.putExtra("com.evronix.mojidisplay12", activity.customChecked);
                        intent.putExtra("com.evronix.mojidisplay8", animationSpeed);
                        Integer backgroundColor = activity.backgroundColor;
                        Intrinsics.checkNotNull(backgroundColor);
                        intent.putExtra("com.evronix.mojidisplay9", backgroundColor.intValue());
                        Integer textColor = activity.textColor;
                        Intrinsics.checkNotNull(textColor);
                        intent.putExtra("com.evronix.mojidisplay10", textColor.intValue());
                        // The accent color is sent only on this path. Like the other int settings,
                        // it must be set or the launch throws.
                        Integer accentColor = activity.accentColor;
                        Intrinsics.checkNotNull(accentColor);
                        intent.putExtra("com.evronix.mojidisplay13", accentColor.intValue());
                        Boolean lineChecked = activity.lineChecked;
                        Intrinsics.checkNotNull(lineChecked);
                        intent.putExtra("com.evronix.mojidisplay14", lineChecked.booleanValue());
                        Integer fontIndex = activity.fontIndex;
                        Intrinsics.checkNotNull(fontIndex);
                        intent.putExtra("com.evronix.mojidisplay15", fontIndex.intValue());
                        Boolean animationChecked = activity.animationChecked;
                        Intrinsics.checkNotNull(animationChecked);
                        intent.putExtra("com.evronix.mojidisplay17", animationChecked.booleanValue());
                        activity.startActivity(intent);
                    }

                }
                // If previewText is null, neither a launch nor a toast happens, and the click has
                // no effect.
                return;
            }
            // Opens a custom-type picker with dialog id 3. It starts at opaque black, shows an
            // alpha slider and offers no presets. The picker library hands the dialog id back with
            // the chosen color, which is how this dialog is told apart from those opened by the
            // other codes.
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Build the color picker dialog and show it
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                // The three picker branches differ only in the value given to setDialogId (3, 2 and 4).
                builder.setDialogType(ColorPickerDialog.TYPE_CUSTOM);
                builder.setAllowPresets(false);
                builder.setDialogId(3);
                builder.setColor(Color.BLACK);
                builder.setShowAlphaSlider(true);
                ColorPickerDialog alertDialog = builder.create();
                FragmentManager fragmentManager;
                // The dialog is shown through the activity's support fragment manager, so it lives
                // as a fragment of that activity. All three branches use the same tag.
                fragmentManager = activity.getSupportFragmentManager();
                alertDialog.show(fragmentManager, "color-picker-dialog");
                return;
            }
            // Opens the same picker setup with dialog id 2. Fetching the fragment manager before
            // building the dialog does not change the result.
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                FragmentManager fragmentManager;
                fragmentManager = activity.getSupportFragmentManager();
                builder.setDialogType(ColorPickerDialog.TYPE_CUSTOM);builder.setAllowPresets(false);builder.setDialogId(2);builder.setColor(Color.BLACK);builder.setShowAlphaSlider(true);
                ColorPickerDialog cdialog = builder.create();
                cdialog.show(fragmentManager, "color-picker-dialog");
                return;
            }
            // Catches every action code other than 0, 1 and 2 and opens the picker with dialog id
            // 4. As the last branch it needs no return.
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(ColorPickerDialog.TYPE_CUSTOM);
                builder.setAllowPresets(false);
                builder.setDialogId(4);
                builder.setColor(Color.BLACK);
                builder.setShowAlphaSlider(true);
                ColorPickerDialog dialog = builder.create();
                FragmentManager fragmentManager;
                fragmentManager = activity.getSupportFragmentManager();
                dialog.show(fragmentManager, "color-picker-dialog");
            }
        }
    }
}
