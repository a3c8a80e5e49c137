/*
 * Reacts to crop results from the capture view model. A failed result is reported to Firebase
 * Crashlytics and shown to the user in a snackbar carrying the error text. Any non-null result is
 * then reset through j on the view model's cropPhotoResult.
 */
package app.capture;

import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public final class CaptureErrorObserver<T> implements Observer {
    public final CaptureC1Fragment fragment;

    public CaptureErrorObserver(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CaptureC1ViewModel.CropPhotoResult cropPhotoResult = (CaptureC1ViewModel.CropPhotoResult) obj;
        if (cropPhotoResult == null) {
            return;
        }
        // Success needs no message; only failures are recorded and shown.
        if (!cropPhotoResult.isSuccess) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(cropPhotoResult.errorMessage));
            CaptureC1Fragment captureC1Fragment = this.fragment;
            String message = captureC1Fragment.getString(R.string.error_capture_image, cropPhotoResult.errorMessage);
            captureC1Fragment.showSnackbar(message);
        }
        // Runs after both outcomes. Passing null here is why the null check above must let a null
        // value through silently.
        this.fragment.getViewModel().cropPhotoResult.j(null);
    }
}
