/*
 * On click, hides the activity's action button and shows the stored text in the stored color on
 * the message view. It then runs a text effect on that view and asks the activity to schedule its
 * finish.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evronix.mojidisplay.DisplayActivity;
import effects.TextEffects;

public final class DisplayTextListener implements View.OnClickListener
{
    public final DisplayActivity activity;
    public final String text;
    public final int color;

    public DisplayTextListener(DisplayActivity activity, String text, int color)
    {
        this.activity = activity;
        this.text = text;
        this.color = color;
    }

    @Override
    public final void onClick(View v)
    {
        ((Button) activity.binding.actionButton).setVisibility(View.GONE);
        ((TextView) activity.binding.messageText).setText(this.text);
        ((TextView) activity.binding.messageText).setTextColor(this.color);
        // In the argument order used by ToggleModeListener, this is line index 0, letter index 0,
        // a 4000 ms duration, and both flags off.
        TextEffects.applyEffect(
                (TextView) activity.binding.messageText, 0, 0, 4000L, false, false);
        activity.scheduleFinish();
    }
}
