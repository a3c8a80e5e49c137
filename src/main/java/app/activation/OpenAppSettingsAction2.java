/*
 * No-argument action that opens this app's details page in the system settings through the
 * activity's intentLauncher.
 */
package app.activation;

import android.content.Intent;
import android.net.Uri;

import l0.a.e.c;
import q0.m;
import q0.s.a.a;
import q0.s.b.f;
import q0.s.b.g;

public final class OpenAppSettingsAction2 extends g implements a<m> {
    public final KeySetupPermissionObserver keySetupHolder;

    @Override
    public m a() {
        c<Intent> settingsLauncher = this.keySetupHolder.activity.intentLauncher;
        if (settingsLauncher != null) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI uses the scheme "package" with the app's own package name, which tells
            // the settings screen which app to show.
            intent.setData(Uri.fromParts("package", this.keySetupHolder.activity.getPackageName(), null));
            settingsLauncher.a(intent, null);
        } else {
            f.k("openAppSettingsLauncher");
            throw null;
        }

        return m.a;
    }

    public OpenAppSettingsAction2(KeySetupPermissionObserver keySetupHolder) {
        super(0);
        this.keySetupHolder = keySetupHolder;
    }
}
