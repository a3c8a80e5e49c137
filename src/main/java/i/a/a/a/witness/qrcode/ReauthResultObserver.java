/*
 * Reacts to a LoginViewModel.ReauthResult. Null values are skipped. Otherwise
 * electionSelection.j(null) is called, and the fragment either starts sign-in on success or shows
 * a snackbar with the formatted error.
 */
package i.a.a.a.witness.qrcode;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.login.LoginViewModel;
import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

public final class ReauthResultObserver<T> implements u {
    public final WitnessQrCodeFragment fragment;

    public ReauthResultObserver(WitnessQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        LoginViewModel.ReauthResult result = (LoginViewModel.ReauthResult) o;
        if (result != null) {
            this.fragment.getViewModel().electionSelection.j(null);
            if (result.isSuccess) {
                WitnessQrCodeFragment.startSignIn(this.fragment);
                return;
            }
            WitnessQrCodeFragment witnessQrCodeFragment = this.fragment;
            // Fills R.string.reauthenticate_error with errorMessage, which can be null when the
            // failure carried no message.
            String string = witnessQrCodeFragment.C(R.string.reauthenticate_error, result.errorMessage);
            q0.s.b.f.d(string, "getString(R.string.reaut…e_error, it.errorMessage)");
            witnessQrCodeFragment.showSnackbar(string);
        }
    }
}
