/*
 * Handles a new push token: the token is saved locally first, then sent together with the device's
 * ANDROID_ID to the server's token-update endpoint. A failed request still leaves the token saved
 * locally.
 */
package org.valnevex.sirekap.support.messaging;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import app.activation.SecurePreferences;
import app.base.api.SirekapApiInterface;
import app.prefs.FcmTokenStore;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.EntryPoints;

/**
 * Receives the push token of this device: stores it (fcmToken1) and sends it to the server's
 * token-update endpoint. Push messages themselves are not handled by the app.
 */
public final class SirekapMessagingService extends FirebaseMessagingService {

    public interface MessagingEntryPoint {
        SharedPreferences getSharedPreferences();

        SecurePreferences getSecurePreferences();

        FcmTokenStore getDeviceManager();

        SirekapApiInterface getSirekapApiInterface();
    }

    @Override
    public void onNewToken(String token) {
        q0.s.b.f.e(token, "token");
        super.onNewToken(token);
        MessagingEntryPoint entryPoint = EntryPoints.get(getApplicationContext(), MessagingEntryPoint.class);
        entryPoint.getDeviceManager().saveToken(token);
        // ANDROID_ID links the token to this device on the server side.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // execute runs the request synchronously on the calling thread. Any exception is
            // logged and reported here instead of thrown, so onNewToken always returns normally.
            entryPoint.getSirekapApiInterface().updateToken(token, deviceId).execute();
        } catch (Exception e) {
            Log.w("SirekapMessaging", "updateToken: " + e.getMessage());
            m0.d.c.h.d.a().c(e);
        }
    }
}
