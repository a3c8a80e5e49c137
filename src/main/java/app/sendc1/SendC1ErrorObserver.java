/*
 * Reacts to a non-null ProcessError by passing the fragment's error_capture_image text to
 * showError and then giving null to processError.j; a null value does nothing.
 */
package app.sendc1;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public final class SendC1ErrorObserver<T> implements u {
    public final SendC1Fragment fragment;

    public SendC1ErrorObserver(SendC1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        if ((SendC1ViewModel.ProcessError) o != null) {
            // The error's own contents are not read, so every non-null error shows the same
            // message.
            String message = fragment.C(R.string.error_capture_image, new Object[]{null});
            SendC1Fragment.showError(fragment, message);
            int fragmentCode = SendC1Fragment.FRAGMENT_CODE;
            fragment.getViewModel().processError.j(null);
        }
    }
}
