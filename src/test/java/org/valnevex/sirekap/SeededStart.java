package org.valnevex.sirekap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.base.AppComponent;
import app.election.form.ElectionWithRelation;

import com.google.firebase.provider.FirebaseInitProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.valnevex.sirekap.ui.DeviceInitializationActivity;
import org.valnevex.sirekap.ui.MainActivity;

import standin.BackendStandIn;

/**
 * The real start with a seeded state, behind the activation and login checks: the device's key file,
 * a logged-in officer of the stand-in's first TPS and that TPS's data, loaded as the login loads it.
 */
public final class SeededStart {
    public final BackendStandIn backend;
    public final Application context;
    public final SecurePreferences secure;
    public final AppComponent component;

    public SeededStart() throws Exception {
        backend = BackendStandIn.start();
        context = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "id.go.kpu.sirekap.firebaseinitprovider");
        // A device names the app's main process after the package (Robolectric leaves it unset), and
        // WorkManager runs work only there. WorkManager and androidx.startup keep their instances in
        // static fields, which outlive a test's application: cleared, so that the manifest's startup
        // provider sets WorkManager up anew.
        context.getApplicationInfo().processName = context.getPackageName();
        for (Field field : new Field[]{WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                WorkManagerImpl.class.getDeclaredField("sDefaultInstance"), AppInitializer.class.getDeclaredField("sInstance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, "id.go.kpu.sirekap.androidx-startup");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
        component = (AppComponent) ((GeneratedComponentManager<?>) context).generatedComponent();
        LiveData<Resource<List<ElectionWithRelation>>> tps = component.getUserRepository().getTpsImages(BackendStandIn.TPS_1, true);
        tps.observeForever(resource -> { });
        for (int i = 0; i < 100 && (tps.getValue() == null || tps.getValue().status == Status.LOADING); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From the launcher to MainActivity, which shows the dashboard of the seeded session. */
    public MainActivity enterDashboard() throws InterruptedException {
        MainActivity activity = enterLogin();
        assertEquals(R.id.dashboardFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    /**
     * The key file the key setup downloads (a real PKCS#12 under the access code) instead of the seeded
     * bytes, with the encrypted entries kept; and, for the login screens, logged out (no session).
     */
    public void realKey(String accessCode, boolean loggedOut) throws Exception {
        SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key), 0);
        java.util.Map<String, String> kept = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (!(entry.getValue() instanceof String)) continue;
            String value = secure.getEncrypted(entry.getKey(), null);
            if (!value.equals(entry.getValue())) kept.put(entry.getKey(), value);
        }
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.url() + "/api/certificate/registration")
                .header("Authorization", "Bearer " + backend.token(BackendStandIn.TPS_1, "kpps", "active"))
                .post(okhttp3.RequestBody.create("{\"passphrase\":\"" + accessCode + "\",\"format\":\"zip\"}",
                        okhttp3.MediaType.get("application/json"))).build()).execute();
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(response.body().byteStream());
             FileOutputStream out = new FileOutputStream(new File(context.getExternalFilesDir("prod"), "privatekey.p12"))) {
            zip.getNextEntry();
            zip.transferTo(out);
        }
        kept.forEach(secure::putEncrypted);
        secure.putEncrypted("jwtSubject1", BackendStandIn.EMAIL);
        if (loggedOut) component.getUserRepository().clearSession();
    }

    /** From the launcher (a set-up device offers "Masuk") to MainActivity, which shows the login when logged out (after realKey(code, true)). */
    public MainActivity enterLogin() throws InterruptedException {
        DeviceInitializationActivity launcher = Robolectric.buildActivity(DeviceInitializationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(launcher.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The device's browser (the sign-in's browser step runs in it; the test plays its answer). */
    public void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "org.example.browser";
        browser.signatures = new Signature[]{new Signature("0102")};
        shadowOf(context.getPackageManager()).installPackage(browser);
        ComponentName main = new ComponentName(browser.packageName, browser.packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Lets the screen settle: the main looper's clock runs on 400 ms while background work goes on. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until done holds (about ten seconds at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** An officer's tap: once the view is shown and enabled. */
    public static void tap(View view) throws InterruptedException {
        await(() -> view.isShown() && view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the navigation host shows. */
    public static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public void shutdown() throws Exception {
        backend.shutdown();
    }
}
