package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.evronix.mojidisplay.DisplayActivity;
import com.evronix.mojidisplay.MainActivity;
import com.evronix.mojidisplay.MainBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.evronix.mojidisplay.R;

/**
 * Routes each button's click by the action code fixed at construction: 0 launches the display
 * screen, and any other code opens a color picker dialog.
 */
public final class MainClickHandler implements View.OnClickListener {
    // Selects which of the activity's buttons this handler serves
    public final int action;
    public final MainActivity activity;

    public MainClickHandler(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue = MainActivity.DEFAULT_VALUE;
        MainActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Throws if the captured activity is null, before any state is read.
                B2.e_2.e(activity, "this$0");

                // Get user input values
                MainBinding ek = activity.binding;
                // A null binding means the views are not yet bound; g raises an error and the
                // throw null is never reached.
                if (ek == null) {
                    B2.e_2.g("binding");
                    throw null;
                }
                // Both fields are refreshed from the EditTexts on every click, so edits still
                // being composed, which the watchers skip, are picked up here.
                activity.previewText = ((EditText) ek.inputEditText).getText().toString();
                MainBinding ek2 = activity.binding;
                if (ek2 == null) {
                    B2.e_2.g("binding");
                    throw null;
                }
                activity.text = ((EditText) ek2.customEditText).getText().toString();

                // Create and launch Preview intent
                if (activity.previewText != null) {
                    // Only an explicit FALSE takes this branch; a null or TRUE textOnly falls
                    // through to the two-text checks below.
                    boolean mPreviewInMainChecked = B2.e_2.a(activity.customChecked, Boolean.FALSE);
                    Float animationSpeed = activity.animationSpeed;
                    if (mPreviewInMainChecked) {
                        // Navigate to DisplayActivity without the second text
                        Intent mIntent = new Intent(activity, DisplayActivity.class);
                        Integer num = activity.lineSpacingIndex;
                        // Each boxed setting must be non-null before unboxing; b fails fast
                        // instead of throwing a bare NullPointerException.
                        B2.e_2.b(num);
                        mIntent.putExtra("com.evronix.mojidisplay2", num.intValue());
                        Integer num2 = activity.letterSpacingIndex;
                        B2.e_2.b(num2);
                        mIntent.putExtra("com.evronix.mojidisplay3", num2.intValue());
                        Long l = activity.durationMillis;
                        B2.e_2.b(l);
                        mIntent.putExtra("com.evronix.mojidisplay4", l.longValue());
                        Boolean animationEnabled = activity.animationOn;
                        B2.e_2.b(animationEnabled);
                        mIntent.putExtra("com.evronix.mojidisplay5", animationEnabled.booleanValue());
                        Boolean lmEnabled = activity.lineOn;
                        B2.e_2.b(lmEnabled);
                        mIntent.putExtra("com.evronix.mojidisplay6", lmEnabled.booleanValue());
                        // String.valueOf turns a null into the text "null", though previewText was
                        // checked above.
                        mIntent.putExtra("com.evronix.mojidisplay7", String.valueOf(activity.previewText));
                        // Passed as a boxed Float without a null check, so a null speed is sent as
                        // a null extra.
                        mIntent.putExtra("com.evronix.mojidisplay8", animationSpeed);
                        Integer num3 = activity.backgroundColor;
                        B2.e_2.b(num3);
                        mIntent.putExtra("com.evronix.mojidisplay9", num3.intValue());
                        Integer num4 = activity.textColor;
                        B2.e_2.b(num4);
                        mIntent.putExtra("com.evronix.mojidisplay10", num4.intValue());
                        Boolean messageInDialog = activity.lineChecked;
                        B2.e_2.b(messageInDialog);
                        mIntent.putExtra("com.evronix.mojidisplay14", messageInDialog.booleanValue());
                        Integer fontIndex = activity.fontIndex;
                        B2.e_2.b(fontIndex);
                        mIntent.putExtra("com.evronix.mojidisplay15", fontIndex.intValue());
                        Boolean instantMode = activity.animationChecked;
                        B2.e_2.b(instantMode);
                        mIntent.putExtra("com.evronix.mojidisplay17", instantMode.booleanValue());
                        activity.startActivity(mIntent);

                    } else if (String.valueOf(activity.text).length() == 0) {
                        // Show Toast message if the second text is empty
                        Toast.makeText(
                                activity,
                                activity.getString(R.string.toast_nonetextinmaterialbox),
                                Toast.LENGTH_SHORT).show();

                    } else {
                        // Else navigate to DisplayActivity
                        Intent zomb = new Intent(activity, DisplayActivity.class);
                        Integer num5 = activity.lineSpacingIndex;
                        B2.e_2.b(num5);
                        zomb.putExtra("com.evronix.mojidisplay2", num5.intValue());
                        Integer num6 = activity.letterSpacingIndex;
                        B2.e_2.b(num6);
                        zomb.putExtra("com.evronix.mojidisplay3", num6.intValue());
                        Long l2 = activity.durationMillis;
                        B2.e_2.b(l2);
                        zomb.putExtra("com.evronix.mojidisplay4", l2.longValue());
                        Boolean animationEnabled2 = activity.animationOn;
                        B2.e_2.b(animationEnabled2);
                        zomb.putExtra("com.evronix.mojidisplay5", animationEnabled2.booleanValue());
                        Boolean lmEnabled2 = activity.lineOn;
                        B2.e_2.b(lmEnabled2);
                        zomb.putExtra("com.evronix.mojidisplay6", lmEnabled2.booleanValue());
                        zomb.putExtra("com.evronix.mojidisplay7", String.valueOf(activity.previewText));
                        zomb.putExtra("com.evronix.mojidisplay11", String.valueOf(activity.text));
                        // textOnly is sent boxed and unchecked here, and may be null.
                        zomb.putExtra("com.evronix.mojidisplay12", activity.customChecked);
                        zomb.putExtra("com.evronix.mojidisplay8", animationSpeed);
                        Integer num7 = activity.backgroundColor;
                        B2.e_2.b(num7);
                        zomb.putExtra("com.evronix.mojidisplay9", num7.intValue());
                        Integer num8 = activity.textColor;
                        B2.e_2.b(num8);
                        zomb.putExtra("com.evronix.mojidisplay10", num8.intValue());
                        Integer num9 = activity.accentColor;
                        B2.e_2.b(num9);
                        zomb.putExtra("com.evronix.mojidisplay13", num9.intValue());
                        Boolean messageInDialog2 = activity.lineChecked;
                        B2.e_2.b(messageInDialog2);
                        zomb.putExtra("com.evronix.mojidisplay14", messageInDialog2.booleanValue());
                        Integer fontIndex2 = activity.fontIndex;
                        B2.e_2.b(fontIndex2);
                        zomb.putExtra("com.evronix.mojidisplay15", fontIndex2.intValue());
                        Boolean instantMode2 = activity.animationChecked;
                        B2.e_2.b(instantMode2);
                        zomb.putExtra("com.evronix.mojidisplay17", instantMode2.booleanValue());
                        activity.startActivity(zomb);
                    }

                }
                return;
            }
            case 1: {
                B2.e_2.e(activity, "this$0");

                // Build the color picker dialog and show it
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                // The three picker branches differ only in the value given to e (3, 2 and 4).
                builder.setDialogType(0);
                builder.setAllowPresets(false);
                builder.setDialogId(3);
                builder.setColor(-16777216);
                builder.setShowAlphaSlider(true);
                ColorPickerDialog alertDialog = builder.create();
                FragmentManager fragmentManager;
                // The dialog is committed through the activity's fragment manager under a fixed
                // tag, so every branch's picker shares the tag "color-picker-dialog".
                fragmentManager = activity.getSupportFragmentManager();
                // These flags are set on the dialog fragment before it is added to the
                // transaction.
                alertDialog.show(fragmentManager, "color-picker-dialog");
                // Commits without allowing state loss, so a click after state is saved can fail
                // here.
                return;
            }
            case 2: {
                B2.e_2.e(activity, "this$0");
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                FragmentManager fragmentManager;
                fragmentManager = activity.getSupportFragmentManager();
                builder.setDialogType(0);builder.setAllowPresets(false);builder.setDialogId(2);builder.setColor(-16777216);builder.setShowAlphaSlider(true);
                ColorPickerDialog cdialog = builder.create();
                cdialog.show(fragmentManager, "color-picker-dialog");
                return;
            }
            default: {
                B2.e_2.e(activity, "this$0");
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setDialogType(0);
                builder.setAllowPresets(false);
                builder.setDialogId(4);
                builder.setColor(-16777216);
                builder.setShowAlphaSlider(true);
                ColorPickerDialog dialog = builder.create();
                FragmentManager fragmentManager;
                fragmentManager = activity.getSupportFragmentManager();
                dialog.show(fragmentManager, "color-picker-dialog");
            }
        }
    }
}
