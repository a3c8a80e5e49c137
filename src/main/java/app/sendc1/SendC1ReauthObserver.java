/*
 * Handles a reauthentication result by first giving null to reauthResult.j. On success it calls
 * onReauthenticated; on failure it shows a toast with the reauthenticate_error text and the
 * result's errorMessage.
 */
package app.sendc1;

import android.widget.Toast;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.login.LoginViewModel;
import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

public final class SendC1ReauthObserver<T> implements u {
    public final SendC1Fragment fragment;

    public SendC1ReauthObserver(SendC1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        LoginViewModel.ReauthResult result = (LoginViewModel.ReauthResult) o;
        if (result != null) {
            int fragmentCode = SendC1Fragment.FRAGMENT_CODE;
            // This runs before either branch, so it happens whether or not the attempt succeeded.
            fragment.getViewModel().reauthResult.j(null);
            if (result.isSuccess) {
                SendC1Fragment.onReauthenticated(fragment);
            } else {
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(fragment.r0(), fragment.C(R.string.reauthenticate_error, result.errorMessage), 1).show();
            }
        }
    }
}
