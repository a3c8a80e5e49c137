/*
 * Shows the outcome of PDF creation as a snackbar. It first resets pdfResult through j, then picks
 * the success text or the error text filled with the result's errorMessage.
 */
package app.capture;

import androidx.lifecycle.Observer;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public final class PdfResultObserver<T> implements Observer {
    public final CaptureC1Fragment fragment;

    public PdfResultObserver(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void onChanged(Object obj) {
        String message;
        CaptureC1ViewModel.PdfResult pdfResult = (CaptureC1ViewModel.PdfResult) obj;
        if (pdfResult == null) {
            return;
        }
        // Done before the message is built, unlike CaptureErrorObserver, which resets its value
        // only after reporting.
        this.fragment.getViewModel().pdfResult.j(null);
        CaptureC1Fragment captureC1Fragment = this.fragment;
        if (pdfResult.isSuccess) {
            message = captureC1Fragment.getString(R.string.create_pdf_success);
        } else {
            message = captureC1Fragment.getString(R.string.create_pdf_error, pdfResult.errorMessage);
        }
        captureC1Fragment.showSnackbar(message);
    }
}
