/*
 * A dialog click listener that does nothing, for buttons that need one but no action.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
