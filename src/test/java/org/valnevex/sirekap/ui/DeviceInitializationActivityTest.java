/*
 * Checks that a device with an id, storage permissions and a push token reaches the activation
 * page. setUp starts the backend, runs the Firebase init provider and sets ANDROID_ID. The test
 * then grants the permissions, hands in a token, launches DeviceInitializationActivity, and checks
 * the URL the WebView last loaded. The backend is shut down after each test.
 */
package org.valnevex.sirekap.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.support.messaging.SirekapMessagingService;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class DeviceInitializationActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
        // Initialises Firebase the way the manifest's provider does on a device, before any
        // service or activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
        // a device has an id (Robolectric's has none)
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aNewDeviceReachesTheActivationPage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The token is handed in before the activity starts, and the URL's firebase_token ending
        // checked below depends on it.
        Robolectric.buildService(SirekapMessagingService.class).create().get().onNewToken("push-token-1");

        DeviceInitializationActivity activity = Robolectric.buildActivity(DeviceInitializationActivity.class).setup().get();
        // Lets work posted during setup, including the page load, run before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();

        String url = shadowOf(activity.binding.webview).getLastLoadedUrl();
        // The URL is passed as the failure message so a mismatch shows it; the token between the
        // checked prefix and suffix is not compared.
        assertTrue(url, url.startsWith("https://activation.example/register?device_id=a1b2c3d4e5f60718&token="));
        assertTrue(url, url.endsWith("&firebase_token=push-token-1"));
    }
}
