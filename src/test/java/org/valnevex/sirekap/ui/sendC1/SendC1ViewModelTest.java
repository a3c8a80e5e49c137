package org.valnevex.sirekap.ui.sendC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.auth.Status;
import app.base.api.SirekapApiInterface;
import app.base.util.prefs.PreferenceStoreImpl;
import app.data.ElectionRepositoryImpl;
import app.data.SirekapRepositoryImpl;
import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendC1ViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void storesTheCorrectionOnThePageSoItIsNotCorrectedAgain() throws Exception {
        SirekapApiInterface noApi = (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) -> {
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        AppExecutors executors = new AppExecutors();
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("t", 0));
        ElectionRepositoryImpl repository = new ElectionRepositoryImpl(db, executors, preferences);
        Tps tps = new Tps("1101012001001", "TPS 001", new Kelurahan("kel", "Kel", new Kecamatan("kec", "Kec",
                new Kabupaten("kab", "Kab", new Provinsi("prov", "Prov")))));
        ElectionWithRelation election = new ElectionWithRelation(new Election("provR", 0, "pkwkp", tps, "R", false, false),
                Arrays.asList(new Candidate(0, 7, 1, "A & B", "provR"), new Candidate(1, 8, 2, "C & D", "provR")), Collections.emptyList());
        db.getCacheDao().insertAll(Collections.singletonList(election.election));
        db.getPageDao().insertAll(election.candidates);
        new SirekapRepositoryImpl(noApi, db, preferences, executors).createUploadAttempts("1101012001001", 2, "provR", "R");
        String pageId = "1101012001001-provR-10-1R";

        SendC1ViewModel viewModel = new SendC1ViewModel(context, repository, new PreferenceStoreImpl(), preferences);
        viewModel.currentPageId.l(pageId);
        assertFalse(await(viewModel.election, p -> p != null).electionPage.processed);

        // what CorrectionCoroutine posts once the photo is corrected and signed
        viewModel.correctionRequest.l(new SendC1ViewModel.ElectionPagePerspectiveCorrectionModel("provR", pageId, "/c/corr_10.jpg", "", "abc"));
        await(viewModel.correctionResult, r -> r.status == Status.SUCCESS);
        ElectionPageWithRelation page = await(viewModel.election, p -> p.electionPage.processed);
        assertEquals("/c/corr_10.jpg", page.electionPage.secondaryImagePath);
        assertEquals("abc", page.electionPage.secondaryImageMeta);
    }

    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        data.observeForever(last::set);
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last.get() != null && done.test(last.get())) {
                return last.get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result: " + last.get());
    }
}
