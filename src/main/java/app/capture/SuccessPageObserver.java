/*
 * Moves to the election page once an observed Resource reaches SUCCESS. The target page id comes
 * from the view model's statusMessage, and photoModel is reset through j before navigating.
 */
package app.capture;

import androidx.lifecycle.Observer;

import app.auth.Resource;
import app.auth.Status;
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class SuccessPageObserver<T> implements Observer {
    public final CaptureC1Fragment fragment;

    public SuccessPageObserver(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Null values and every status other than SUCCESS are ignored.
        if (resource == null || resource.status != Status.SUCCESS) {
            return;
        }
        String electionPageId = this.fragment.getViewModel().statusMessage.d();
        // Without a page id there is no navigation, and photoModel is left untouched.
        if (electionPageId != null) {
            this.fragment.getViewModel().photoModel.j(null);
            CaptureC1Fragment captureC1Fragment = this.fragment;
            CaptureC1Fragment.navigateToElectionPage(captureC1Fragment, electionPageId);
        }
    }
}
