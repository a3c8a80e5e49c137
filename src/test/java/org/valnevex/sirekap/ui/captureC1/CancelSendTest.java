package org.valnevex.sirekap.ui.captureC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.base.data.FormC1RepositoryImpl;
import app.capture.CaptureC1CancelSendCoroutine;
import app.data.ReportRepository;
import app.data.UserRepository2;
import app.election.form.ElectionPage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;
import org.valnevex.sirekap.support.worker.UploadWorker;

/** "Batal kirim": the page's upload work is cancelled, its attempts forgotten and its send undone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CancelSendTest {
    @Test
    public void cancelsTheUploadWorkOfThePage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        WorkManager.getInstance(context).enqueueUniqueWork("page-1", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(UploadWorker.class).setInitialDelay(1, TimeUnit.HOURS).build()).getResult().get();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        AppExecutors executors = new AppExecutors();
        UserRepository2 attempts = new FormC1RepositoryImpl(db, executors);
        attempts.saveUser("page-1", 30);
        final List<String> undone = new ArrayList<>();
        ReportRepository elections = (ReportRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ReportRepository.class}, (proxy, method, args) -> {
                    undone.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        SecurePreferences session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        CaptureC1ViewModel viewModel = new CaptureC1ViewModel(context, elections, attempts, null, session);

        new CaptureC1CancelSendCoroutine(viewModel, new ElectionPage("page-1", "pilgub", 30, 1), null).f(q0.m.a);

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("page-1").get();
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
        CountDownLatch written = new CountDownLatch(1);
        executors.diskIO.execute(written::countDown);
        assertTrue(written.await(5, TimeUnit.SECONDS));
        assertNull(attempts.findUser("page-1", 30));
        assertEquals(List.of("updateWitness[pilgub, page-1]"), undone);
    }
}
