/*
 * Shared dialog click listener whose onClick does nothing. TpsListAdapter uses it for the cancel
 * button of its logout confirmation.
 */
package app.dashboard.actions;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
