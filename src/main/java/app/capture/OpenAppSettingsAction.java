/*
 * Opens this app's page in the system application-details settings through the fragment's
 * settingsLauncher, so denied permissions can be granted there. PermissionResultCallback attaches
 * it as the snackbar action.
 */
package app.capture;

import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsAction extends q0.s.b.g implements q0.s.a.a<q0.m> {
    public final PermissionResultCallback permissionCallback;

    public OpenAppSettingsAction(PermissionResultCallback permissionCallback) {
        super(0);
        this.permissionCallback = permissionCallback;
    }

    @Override
    public q0.m a() {
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.permissionCallback.fragment.settingsLauncher;
        if (launcher != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI has scheme package and this app's package name, which selects this
            // app's details page.
            intent.setData(Uri.fromParts("package", this.permissionCallback.fragment.q0().getPackageName(), null));
            launcher.launch(intent, null);
            return q0.m.a;
        }
        q0.s.b.f.k("settingsLauncher");
        throw null;
    }
}
