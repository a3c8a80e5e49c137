/*
 * Handles the result of the fragment's multiple-permission request. When every entry is granted
 * and the view model has a photoUri, it launches takePictureLauncher with that URI. Otherwise, on
 * denial, it deletes the view model's temp file and shows a snackbar whose action opens app
 * settings through OpenAppSettingsAction.
 */
package app.capture;

import android.net.Uri;

import id.go.kpu.sirekap.R;

import java.util.Iterator;
import java.util.Map;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class PermissionResultCallback<O> implements l0.a.e.b<O> {
    public final CaptureC1Fragment fragment;

    public PermissionResultCallback(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void a(O obj) {
        Map result = (Map) obj;
        q0.s.b.f.d(result, "it");
        // The loop stops at the first entry whose value does not match Boolean.TRUE. An empty map
        // skips the loop and so counts as all granted.
        boolean allGranted = true;
        if (!result.isEmpty()) {
            Iterator iterator = result.entrySet().iterator();
            while (iterator.hasNext()) {
                if (!q0.s.b.f.a((Boolean) ((Map.Entry) iterator.next()).getValue(), Boolean.TRUE)) {
                    allGranted = false;
                    break;
                }
            }
        }
        if (allGranted) {
            Uri uri = this.fragment.getViewModel().photoUri;
            // If all permissions are granted but there is no photoUri, nothing is launched and the
            // temp file is left in place.
            if (uri != null) {
                androidx.activity.result.ActivityResultLauncher<Uri> takePictureLauncher = this.fragment.takePictureLauncher;
                if (takePictureLauncher != null) {
                    takePictureLauncher.launch(uri, null);
                    return;
                } else {
                    q0.s.b.f.k("takePictureLauncher");
                    throw null;
                }
            } else {
                return;
            }
        }
        CaptureC1Fragment captureC1Fragment = this.fragment;
        captureC1Fragment.getViewModel().deleteTempFile();
        CaptureC1Fragment captureC1Fragment2 = this.fragment;
        // The denial message takes the app name as its format argument.
        String message = captureC1Fragment2.C(R.string.message_permissions_denied, captureC1Fragment2.B(R.string.app_name));
        q0.s.b.f.d(message, "getString(\n             \u2026                        )");
        String actionText = this.fragment.B(R.string.action_allow);
        q0.s.b.f.d(actionText, "getString(R.string.action_allow)");
        captureC1Fragment2.showSnackbar(message, actionText, new OpenAppSettingsAction(this));
    }
}
