package org.valnevex.sirekap.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.UUID;

import l0.s.e0;
import l0.s.t;

/**
 * State of the device activation. credentialsReady: the sign-in step has left prod/promotion.cred
 * but no key yet, so the key setup goes on; privateKeyMissing (named as its callers read it): true
 * once prod/privatekey.p12 exists, that is the device is set up. While both are false the
 * activation page is shown with activationCode.
 */
public final class DeviceInitializationViewModel extends e0 {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final t<String> activationCode = new t<>(UUID.randomUUID().toString());
    public final t<Boolean> credentialsReady = new t<>();
    public final t<Boolean> privateKeyMissing = new t<>();

    public DeviceInitializationViewModel(Context context, SharedPreferences sharedPreferences) {
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(sharedPreferences, "sharedPreferences");
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        checkCredentials();
    }

    private void checkCredentials() {
        File root = context.getApplicationContext().getExternalFilesDir("prod");
        String path = root != null ? root.getAbsolutePath() : null;
        boolean keyExists = new File(q0.s.b.f.i(path, "/privatekey.p12")).exists();
        boolean promotionExists = new File(q0.s.b.f.i(path, "/promotion.cred")).exists();
        privateKeyMissing.l(keyExists);
        credentialsReady.l(!keyExists && promotionExists);
    }
}
