/*
 * Opens this app's page in the system application-details settings so the user can grant
 * permissions there. It uses the launcher held by the device-initialization activity, reached
 * through the permission handler that created this action.
 */
package app.activation;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class OpenAppSettingsAction extends q0.s.b.g implements q0.s.a.a<q0.m> {

    public final PermissionResultHandler owner;

    @Override
    public q0.m a() {
        l0.a.e.c<Intent> openAppSettingsLauncher = owner.activity.intentLauncher;
        // The activity must have registered its launcher before this runs; if the launcher is
        // still null the method never returns normally, and at the latest the throw raises a
        // NullPointerException.
        if (openAppSettingsLauncher == null) {
            q0.s.b.f.k("openAppSettingsLauncher");
            throw null;
        }

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI carrying this app's package name tells the settings screen which app's
        // details to show.
        Uri uri = Uri.fromParts("package", owner.activity.getPackageName(), null);
        intent.setData(uri);
        openAppSettingsLauncher.a(intent, null);
        return q0.m.a;
    }

    public OpenAppSettingsAction(PermissionResultHandler owner) {
        super(0);
        this.owner = owner;
    }
}
