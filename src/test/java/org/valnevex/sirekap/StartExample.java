package org.valnevex.sirekap;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.support.messaging.SirekapMessagingService;
import org.valnevex.sirekap.ui.DeviceInitializationActivity;

import standin.BackendStandIn;

/**
 * The start (README): the host's part under Robolectric. Starts the backend stand-in, does what the
 * device would (runs the manifest's Firebase and startup (WorkManager) providers, has an id, grants
 * the storage permissions, its push service hands in a token), launches the launcher activity and
 * prints what the screen shows. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
            Robolectric.setupContentProvider(InitializationProvider.class, "id.go.kpu.sirekap.androidx-startup");
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Robolectric.buildService(SirekapMessagingService.class).create().get().onNewToken("push-token-of-this-device");

            DeviceInitializationActivity activity = Robolectric.buildActivity(DeviceInitializationActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Backend stand-in: " + backend.url());
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            System.out.println("WebView shows: " + shadowOf(activity.binding.webview).getLastLoadedUrl());
            if (activity.snackbar != null && activity.snackbar.isShown()) {
                View view = activity.snackbar.getView();
                System.out.println("Snackbar: " + ((TextView) view.findViewById(com.google.android.material.R.id.snackbar_text)).getText());
            }
        } finally {
            backend.shutdown();
        }
    }
}
