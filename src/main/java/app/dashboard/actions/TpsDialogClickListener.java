/*
 * Dialog button listener that calls launchAuthorization on the dashboard fragment reached through
 * dialogHost.observer, whichever button was pressed.
 */
package app.dashboard.actions;

import android.content.DialogInterface;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class TpsDialogClickListener implements DialogInterface.OnClickListener {
    public final ShowChangeTpsDialog dialogHost;

    public TpsDialogClickListener(Boolean bool, ShowChangeTpsDialog dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DashboardFragment fragment = dialogHost.observer.fragment;
        fragment.launchAuthorization();
    }
}
