/*
 * Turns an upload-result Intent into a dashboard snackbar. The boolean extra picks between a
 * success string formatted with the image description and an error string formatted with the
 * description and the error message.
 */
package app.dashboard.actions;

import android.content.Intent;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class IntentResultHandler extends q0.s.b.g implements q0.s.a.l<Intent, q0.m> {
    public final DashboardFragment fragment;

    public IntentResultHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public q0.m d(Intent o) {
        Intent intent = (Intent) o;
        q0.s.b.f.e(intent, "intent");
        // A missing success extra defaults to false, so the error text is chosen. Missing string
        // extras reach the format as null.
        boolean booleanExtra = intent.getBooleanExtra("event_upload_image_is_success", false);
        String stringExtra = intent.getStringExtra("event_upload_image_image_description");
        String stringExtra2 = intent.getStringExtra("event_upload_image_error_message");
        String message = booleanExtra ?
                fragment.C(R.string.event_upload_image_success_message, stringExtra) :
                fragment.C(R.string.event_upload_image_error_message, stringExtra, stringExtra2);
        q0.s.b.f.d(message, "if (isUploadSuccess) get\u2026Message\n                )");
        DashboardFragment.showSnackbar(fragment, message);
        return q0.m.a;
    }
}
