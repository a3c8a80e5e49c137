/*
 * No-argument function that starts a TPS change from the dashboard, choosing the path from the
 * view model's isAnyZipped and hasAnyVotes values. It always dismisses any current snackbar first,
 * then does nothing more unless both LiveData values are non-null. When both are true it shows a
 * confirmation dialog whose yes button runs TpsDialogClickListener. Otherwise it calls
 * launchAuthorization directly.
 */
package app.dashboard.actions;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import unnamed.EmptyDialogClickListener;

public final class ShowChangeTpsDialog extends q0.s.b.g implements q0.s.a.a<q0.m> {
    public ShowChangeTpsDialog(DashboardObserver dashboardObserver) {
        super(0);
        this.observer = dashboardObserver;
    }

    @Override
    public q0.m a() {
        BaseTransientBottomBar snackbar = this.observer.fragment.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }


        Boolean isAnyZipped = this.observer.fragment.getDashboardViewModel().isAnyZipped.getValue();
        // Worked example: isAnyZipped true and hasAnyVotes false go straight to
        // launchAuthorization. A null isAnyZipped returns after only the snackbar dismissal.
        if (isAnyZipped != null) {
            Boolean hasAnyVotes = this.observer.fragment.getDashboardViewModel().hasAnyVotes.getValue();
            if (hasAnyVotes != null) {
                q0.s.b.f.d(isAnyZipped, "isAnyElectionsUnzipped");
                if (isAnyZipped) {
                    q0.s.b.f.d(hasAnyVotes, "isAnyElectionStarted");
                    if (hasAnyVotes) {
                        m0.d.a.c.n.b dialog = new m0.d.a.c.n.b(this.observer.fragment.r0());

                        String title = observer.fragment
                                .B(id.go.kpu.sirekap.R.string.change_tps_dialog_title);
                        dialog.setTitle(title);

                        String message = observer.fragment.B
                                (id.go.kpu.sirekap.R.string.change_tps_dialog_message);
                        dialog.setMessage(message);
                        // The Boolean passed to the listener is always true on this path.
                        dialog.e(this.observer.fragment.B(id.go.kpu.sirekap.R.string.action_yes),
                                new TpsDialogClickListener(isAnyZipped, this));
                        // Cancel uses the shared EmptyDialogClickListener.FIRST rather than a new
                        // listener.
                        dialog.c(this.observer.fragment.B(id.go.kpu.sirekap.R.string.action_cancel),
                                EmptyDialogClickListener.FIRST);
                        dialog.b();
                    } else {
                        observer.fragment.launchAuthorization();
                    }
                } else {
                    // isAnyZipped false skips the dialog regardless of hasAnyVotes, though that
                    // value still had to be non-null to get here.
                    observer.fragment.launchAuthorization();
                }
            }
        }
        return q0.m.a;
    }

    public final DashboardObserver observer;
}
