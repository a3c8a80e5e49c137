/*
 * Shows a dialog with the TPS details of a user. It first dismisses any snackbar the fragment
 * holds, then inflates the dialog_tps_info layout and binds the user's tps to it. The binding is
 * tied to the lifecycle owner from fragment.D(). A dialog is then built on that view with an OK
 * button whose listener is EmptyDialogClickListener.FIRST, and shown.
 */
package app.dashboard.actions;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.databinding.VerifyItemBinding;
import app.election.form.User;

import id.go.kpu.sirekap.R;

import unnamed.EmptyDialogClickListener;

public final class TpsInfoDialogAction extends q0.s.b.g implements q0.s.a.a<q0.m> {
    public final User tpsBinding;
    public final DashboardObserver host;

    public TpsInfoDialogAction(User tpsBinding, DashboardObserver host) {
        super(0);
        this.tpsBinding = tpsBinding;
        this.host = host;
    }

    @Override
    public q0.m a() {
        BaseTransientBottomBar baseTransientBottomBar = this.host.fragment.snackbar;
        if (baseTransientBottomBar != null) {
            // Dismissing first keeps a pending snackbar from staying over the new dialog.
            baseTransientBottomBar.dismiss();
        }
        LayoutInflater inflater = this.host.fragment.getLayoutInflater();
        l0.l.c component = l0.l.e.a;
        // Passing a null parent with attachToRoot false leaves the inflated view detached, so the
        // dialog builder can take it as its content.
        VerifyItemBinding inflate = (VerifyItemBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_tps_info, null, false, null);
        q0.s.b.f.d(inflate, "VerifyItemBinding.inf\u2026outInflater, null, false)");
        m0.d.a.c.n.b builder = new m0.d.a.c.n.b(this.host.fragment.r0());
        // A lifecycle owner lets the binding observe LiveData values used in the layout.
        inflate.setLifecycleOwner(this.host.fragment.D());
        inflate.setVerifyItem(this.tpsBinding.tps);
        View view = inflate.getRoot();
        builder.setView(view);
        builder.d(R.string.action_ok, EmptyDialogClickListener.FIRST);
        Dialog dialog = builder.a();
        q0.s.b.f.d(dialog, "MaterialAlertDialogBuild\u2026               }.create()");
        dialog.show();
        return q0.m.a;
    }
}
