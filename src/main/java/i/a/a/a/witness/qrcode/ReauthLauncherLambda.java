/*
 * Three-argument callback that records two flags on the fragment's view model and then launches
 * the fragment's reauthenticateLauncher with the given intent, returning m.a.
 */
package i.a.a.a.witness.qrcode;

import android.content.Intent;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

import q0.m;
import q0.s.a.q;

public final class ReauthLauncherLambda extends q0.s.b.g implements q<Intent, Boolean, Boolean, m> {
    public final WitnessQrCodeFragment fragment;

    public ReauthLauncherLambda(WitnessQrCodeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public m c(Intent intent, Boolean pkwkpFlag, Boolean pkwkkFlag) {
        Intent it = intent;
        boolean checked = false;
        // Unboxing here and on the next line throws NullPointerException if either Boolean
        // argument is null.
        boolean isPkwkp = pkwkpFlag.booleanValue();
        if (pkwkkFlag.booleanValue()) {
            checked = true;
        }
        boolean isPkwkk = checked;
        // The flags are stored before launching; UploadCallback later reads pkwkpCheck and
        // pkwkkCheck from a WitnessQrCodeViewModel.
        this.fragment.getViewModel().pkwkpCheck.l(isPkwkp);
        this.fragment.getViewModel().pkwkkCheck.l(isPkwkk);
        l0.a.e.c<Intent> launcher = this.fragment.reauthenticateLauncher;
        if (launcher != null) {
            launcher.a(it, null);
            return m.a;
        }
        // With no launcher set, f.k receives the field name, and throw null raises a
        // NullPointerException if control gets past it.
        q0.s.b.f.k("reauthenticateLauncher");
        throw null;
    }
}
