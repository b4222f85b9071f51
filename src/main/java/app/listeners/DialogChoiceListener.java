/*
 * Runs a font choice dialog on MainActivity in two steps. A mode 0 instance stores each clicked
 * item index as a pending choice, and any other mode copies that pending index into the applied
 * font index and shows a short toast. Both instances must share one activity so the pending value
 * carries over.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.evronix.mojidisplay.MainActivity;
import com.evronix.mojidisplay.R;

public final class DialogChoiceListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final MainActivity activity;

    public DialogChoiceListener(MainActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch(this.mode)
        {
            case 0:
                // Remember the choice until it is confirmed
                activity.selectedFontIndex = which;
                break;
            // Any nonzero mode confirms, and the which argument is not read on this path.
            default:
                // Confirm the remembered choice
                activity.fontIndex = activity.selectedFontIndex;
                Toast.makeText(
                        activity, activity.getString(R.string.moji_main_statefontchanged),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
