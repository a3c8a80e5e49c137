/*
 * Stores a token string in the given SharedPreferences under the key "fcmToken1"; only the
 * preferences object is kept.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import q0.s.b.f;

/**
 * menyimpan fcm token dari device ke preference
 */
public final class FcmTokenStore {

    public final SharedPreferences preferences;

    public FcmTokenStore(Context context, SharedPreferences sharedPreferences) {
        f.e(context, "context");
        f.e(sharedPreferences, "sharedPreferences");
        preferences = sharedPreferences;
    }

    public final void saveToken(String token) {
        f.e(token, "token");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("fcmToken1", token);
        // commit() writes synchronously on the calling thread, unlike apply().
        editor.commit();
    }

}
