/*
 * Handles a click on the key setup screen: it dismisses any snackbar that is showing, logs the
 * click, and asks the activity's permission launcher for the storage permissions.
 */
package app.activation;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import l0.a.e.c;
import m0.d.c.h.d;
import org.valnevex.sirekap.ui.KeySetupActivity;
import q0.s.b.f;

public final class KeySetupClickListener implements View.OnClickListener {
    public final KeySetupActivity activity;

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar bar = activity.snackbar;
        if (bar != null) bar.dismiss();
        d.a().b("KeySetup: Click 'Simpan'");
        c permissionLauncher = activity.permissionLauncher;
        // If the launcher was never set, the click ends with a NullPointerException after f.k
        // receives the launcher's name.
        if (permissionLauncher == null) {
            f.k("requestPermissionLauncher");
            throw null;
        }
        String[] permissions = KeySetupActivity.STORAGE_PERMISSIONS;
        permissionLauncher.a(KeySetupActivity.STORAGE_PERMISSIONS, null);
    }

    public KeySetupClickListener(KeySetupActivity keySetupActivity) {
        this.activity = keySetupActivity;
    }
}
