/*
 * Turns an upload result intent into a snackbar on the capture fragment. It reads the success
 * flag, image description and error message extras. Success formats the success string with the
 * description; otherwise the error string gets the description and the error message.
 */
package app.capture;

import android.content.Intent;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class UploadResultHandler extends q0.s.b.g implements q0.s.a.l<Intent, q0.m> {
    public final CaptureC1Fragment fragment;

    public UploadResultHandler(CaptureC1Fragment captureC1Fragment) {
        super(1);
        this.fragment = captureC1Fragment;
    }

    @Override
    public q0.m d(Intent intent) {
        String message;
        Intent it = intent;
        q0.s.b.f.e(it, "intent");
        // A missing success extra counts as failure, and missing string extras go into the format
        // as null.
        boolean booleanExtra = it.getBooleanExtra("event_upload_image_is_success", false);
        String stringExtra = intent.getStringExtra("event_upload_image_image_description");
        String stringExtra2 = intent.getStringExtra("event_upload_image_error_message");
        if (booleanExtra) {
            message = this.fragment.C(R.string.event_upload_image_success_message, stringExtra);
        } else {
            message = this.fragment.C(R.string.event_upload_image_error_message, stringExtra, stringExtra2);
        }
        q0.s.b.f.d(message, "if (isUploadSuccess) get\u2026Message\n                )");
        this.fragment.showSnackbar(message);
        return q0.m.a;
    }
}
