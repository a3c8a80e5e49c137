package org.valnevex.sirekap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.base.AppComponent;
import app.election.form.ElectionWithRelation;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.List;

import com.google.firebase.provider.FirebaseInitProvider;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.security.SecureRandom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SeededDashboardTest {
    private BackendStandIn backend;
    private Context context;
    private SecurePreferences secure;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start();
        context = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
        // seeded session: the key file and a logged-in officer of the first TPS
        File prod = context.getExternalFilesDir("prod");
        prod.mkdirs();
        byte[] key = new byte[64];
        new SecureRandom().nextBytes(key);
        try (FileOutputStream out = new FileOutputStream(new File(prod, "privatekey.p12"))) {
            out.write(key);
        }
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key), 0);
        secure = new SecurePreferences(context, prefs);
        secure.putEncrypted("accessToken1", backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        secure.putEncrypted("kodeTps1", BackendStandIn.TPS_1);
        // the TPS data as the login loads it (it stores the officer's id)
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
        LiveData<Resource<List<ElectionWithRelation>>> tps = component.getUserRepository().getTpsImages(BackendStandIn.TPS_1, true);
        tps.observeForever(resource -> { });
        for (int i = 0; i < 100 && (tps.getValue() == null || tps.getValue().status == Status.LOADING); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** From the launcher: a set-up device offers "Masuk", which opens the dashboard. */
    private MainActivity enterDashboard() {
        shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceInitializationActivity launcher = Robolectric.buildActivity(DeviceInitializationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        launcher.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.dashboardFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void theLogoutAlarmClearsTheSessionAndTheScreenGoesToTheLogin() throws Exception {
        MainActivity activity = enterDashboard();

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // armed by the dashboard, 15 minutes ahead
        long left = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertTrue(left > 890000L && left <= 900000L);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, secure.getEncrypted("userIdStr1", null));
        assertEquals(context.getString(R.string.message_auto_logout), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginEmailFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void anUploadResultShowsOnTheDashboard() {
        MainActivity activity = enterDashboard();

        Intent result = new Intent("event_upload_image");
        result.putExtra("event_upload_image_is_success", true);
        result.putExtra("event_upload_image_image_description", "C1 halaman 1");
        context.sendBroadcast(result);
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(context.getString(R.string.event_upload_image_success_message, "C1 halaman 1"), String.valueOf(text.getText()));
    }
}
