/*
 * Handles the result of re-authentication on the capture screen. It resets userState through j
 * first. On success it retries the photo upload with the values held in the view model's
 * pageIndex, selectedIndex and statusMessage; on failure it shows a snackbar with the error text.
 */
package app.capture;

import androidx.lifecycle.Observer;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class ReauthObserver<T> implements Observer {
    public final CaptureC1Fragment fragment;

    public ReauthObserver(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void onChanged(Object obj) {
        LoginViewModel.ReauthResult reauthResult = (LoginViewModel.ReauthResult) obj;
        if (reauthResult == null) {
            return;
        }
        // Reset before branching, so it happens for both success and failure.
        this.fragment.getViewModel().userState.j(null);
        if (reauthResult.isSuccess) {
            // The upload is retried only if all three values are non-null; if any one is missing,
            // the method returns without a message.
            Integer kind = this.fragment.getViewModel().pageIndex.d();
            if (kind == null) {
                return;
            }
            Integer index = this.fragment.getViewModel().selectedIndex.d();
            if (index == null) {
                return;
            }
            String electionPageId = this.fragment.getViewModel().statusMessage.d();
            if (electionPageId != null) {
                CaptureC1Fragment.uploadPhoto(fragment, kind.intValue(), index, electionPageId);
                return;
            }
            return;
        }
        CaptureC1Fragment captureC1Fragment = this.fragment;
        // The formatted message includes the result's errorMessage.
        String message = captureC1Fragment.getString(R.string.reauthenticate_error, reauthResult.errorMessage);
        captureC1Fragment.showSnackbar(message);
    }
}
