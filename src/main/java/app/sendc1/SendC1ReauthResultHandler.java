/*
 * Three-argument callback that records the two Boolean flags in the view model, then hands the
 * Intent to the fragment's reauthenticateLauncher through a and returns q0.m.a.
 */
package app.sendc1;

import android.content.Intent;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

public final class SendC1ReauthResultHandler extends q0.s.b.g implements q0.s.a.q<Intent, Boolean, Boolean, q0.m> {
    public final SendC1Fragment fragment;

    public SendC1ReauthResultHandler(SendC1Fragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public q0.m c(Intent intent, Boolean first, Boolean second) {
        // Null flags fail here with NullPointerException during unboxing, before anything reaches
        // the view model.
        boolean firstFlag = first;
        boolean secondFlag = second;
        int fragmentCode = SendC1Fragment.FRAGMENT_CODE;
        fragment.getViewModel().reauthFirstFlag.l(firstFlag);
        fragment.getViewModel().reauthSecondFlag.l(secondFlag);
        l0.a.e.c<Intent> reauthenticateLauncher = fragment.reauthenticateLauncher;
        reauthenticateLauncher.a(intent, null);
        return q0.m.a;
    }
}
