/*
 * Checks that onNewToken on a created SirekapMessagingService stores the token in the app's shared
 * preferences under "fcmToken1" and sends it to the backend for the device's ANDROID_ID. The
 * backend is shut down in finally, even when an assertion fails.
 */
package org.valnevex.sirekap.support.messaging;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import id.go.kpu.sirekap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SirekapMessagingServiceTest {
    @Test
    public void aNewPushTokenIsStoredAndSentToTheServer() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

            Robolectric.buildService(SirekapMessagingService.class).create().get().onNewToken("push-token-2");

            String stored = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key), 0)
                    .getString("fcmToken1", null);
            assertEquals("push-token-2", stored);
            assertEquals("push-token-2", backend.pushToken("a1b2c3d4e5f60718"));
        } finally {
            backend.shutdown();
        }
    }
}
