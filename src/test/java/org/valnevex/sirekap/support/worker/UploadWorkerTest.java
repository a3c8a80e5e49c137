package org.valnevex.sirekap.support.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.room.Room;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.base.api.BasicAuthInterceptor;
import app.base.api.SirekapApiInterfaceUpload;
import app.base.data.FormC1RepositoryImpl;
import app.base.network.AppModule;
import app.data.ElectionRepositoryImpl;
import app.data.ReportRepository;
import app.data.UserRepository2;
import app.live.LiveDataCallAdapterFactory;
import app.net.ServerAddress;
import app.net.UploadTokenInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;

import standin.BackendStandIn;

/** UploadWorker sends a page photo to the backend stand-in and records the attempt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UploadWorkerTest.WorkerApp.class)
public class UploadWorkerTest {
    /** The application's component, as far as the worker's entry point asks (set up per test). */
    public static class WorkerApp extends Application implements n0.a.b.b<Object> {
        UploadWorker.WorkerEntryPoint component;

        @Override
        public Object e() {
            return component;
        }
    }

    interface TestComponent extends UploadWorker.WorkerEntryPoint, dagger.hilt.internal.GeneratedComponent {
    }

    private BackendStandIn standIn;
    private SecurePreferences session;
    private AppExecutors executors;
    private UserRepository2 attempts;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start();
        WorkerApp app = (WorkerApp) RuntimeEnvironment.getApplication();
        File prod = app.getExternalFilesDir("prod");
        try (FileOutputStream out = new FileOutputStream(new File(prod, "privatekey.p12"))) {
            out.write(new byte[64]);
        }
        session = new SecurePreferences(app, app.getSharedPreferences("session", Context.MODE_PRIVATE));
        session.putEncrypted("accessTokenUp1", standIn.token(BackendStandIn.TPS_1, "kpps", "active"));
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        executors = new AppExecutors();
        attempts = new FormC1RepositoryImpl(db, executors);
        final ReportRepository elections = new ElectionRepositoryImpl(db, executors, session);
        s0.k0.a logging = new s0.k0.a();
        logging.c = s0.k0.a.a_2.NONE;
        m0.d.d.e gsonBuilder = new m0.d.d.e();
        gsonBuilder.j = true;
        s0.w.b clientBuilder = new s0.w.b();
        clientBuilder.b(new AppModule().networkConfig);
        clientBuilder.a(new BasicAuthInterceptor("user", "pass"));
        clientBuilder.a(new UploadTokenInterceptor(session));
        clientBuilder.a(logging);
        u0.b0.b retrofitBuilder = new u0.b0.b();
        retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
        retrofitBuilder.c(new s0.w(clientBuilder));
        retrofitBuilder.d.add(new u0.h0.a.a(gsonBuilder.a()));
        retrofitBuilder.e.add(new LiveDataCallAdapterFactory());
        final SirekapApiInterfaceUpload api = retrofitBuilder.b().b(SirekapApiInterfaceUpload.class);
        app.component = new TestComponent() {
            @Override
            public SirekapApiInterfaceUpload getSirekapApiInterfaceUpload() {
                return api;
            }

            @Override
            public UserRepository2 getFormC1Repository() {
                return attempts;
            }

            @Override
            public ReportRepository getElectionRepository() {
                return elections;
            }
        };
    }

    @After
    public void tearDown() throws Exception {
        standIn.shutdown();
    }

    @Test
    public void uploadsThePhotoAndRecordsTheAttempt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ListenableWorker.Result result = upload(app);

        // The stand-in numbers the images it holds: two seeded, the upload is the third.
        assertEquals(ListenableWorker.Result.success(new Data.Builder().putInt("idImage", 3).build()), result);
        flush();
        assertTrue(attempts.findUser("page-1", 30).isSuccess);
        assertEquals(1, attempts.findUser("page-1", 30).attempt);
        Intent event = lastBroadcast(app);
        assertEquals("event_upload_image", event.getAction());
        assertTrue(event.getBooleanExtra("event_upload_image_is_success", false));
    }

    @Test
    public void aRefusedUploadFailsAndIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        session.remove("accessTokenUp1");

        assertEquals(ListenableWorker.Result.failure(), upload(app));
        flush();
        assertFalse(attempts.findUser("page-1", 30).isSuccess);
        Intent event = lastBroadcast(app);
        assertFalse(event.getBooleanExtra("event_upload_image_is_success", true));
        assertEquals("Token tidak valid", event.getStringExtra("event_upload_image_error_message"));
    }

    private ListenableWorker.Result upload(Application app) throws Exception {
        File photo = new File(app.getExternalFilesDir("Pictures"), "1-a.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Data input = new Data.Builder()
                .putString("electionPageId", "page-1")
                .putString("imageDescription", "Halaman 1")
                .putString("electionId", "pilgub")
                .putBoolean("isLastFile", false)
                .putInt("jenisImage", 30)
                .putString("imagePath", photo.getAbsolutePath())
                .putString("kodeWilayah", BackendStandIn.TPS_1)
                .putInt("halaman", 1)
                .build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executors.diskIO, null, null, null, null);

        return new UploadWorker(app, params).doWork();
    }

    private void flush() throws InterruptedException {
        final CountDownLatch written = new CountDownLatch(1);
        executors.diskIO.execute(written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
    }

    private static Intent lastBroadcast(Application app) {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }
}
