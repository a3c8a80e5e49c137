package org.valnevex.sirekap.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.base.api.SirekapApiInterface;
import app.data.ElectionRepositoryImpl;
import app.data.SirekapRepositoryImpl;
import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardViewModelTest {
    private AppDatabase db;

    @After
    public void tearDown() {
        db.close();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        data.observeForever(last::set);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last.get() != null) {
                return last.get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no value");
    }

    @Test
    public void listsTheElectionsOfTheTpsWithTheirPages() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("dashboard", 0));
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        Tps tps = new Tps("3273010001001", "TPS 001", new Kelurahan("kel", "Kel", new Kecamatan("kec", "Kec",
                new Kabupaten("kab", "Kab", new Provinsi("prov", "Prov")))));
        db.getCacheDao().insertAll(Collections.singletonList(new Election("pkwkpR", 0, "pkwkp", tps, "R", false, false)));
        db.getPageDao().insertAll(Arrays.asList(new Candidate(0, 7, 1, "A & B", "pkwkpR"), new Candidate(1, 8, 2, "C & D", "pkwkpR")));
        SirekapApiInterface noApi = (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) -> {
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        new SirekapRepositoryImpl(noApi, db, preferences, new AppExecutors()).createUploadAttempts("3273010001001", 2, "pkwkpR", "R");

        DashboardViewModel viewModel = new DashboardViewModel(context, new ElectionRepositoryImpl(db, new AppExecutors(), preferences), preferences);
        viewModel.tpsCode.setValue("3273010001001");

        List<ElectionWithRelation> elections = await(viewModel.districts);
        assertEquals(1, elections.size());
        assertEquals(2, elections.get(0).candidates.size());
        // the administration page, one page of votes for two candidates, and the tabulation page
        assertEquals(Arrays.asList(10, 20, 30), Arrays.asList(elections.get(0).pages.get(0).kind,
                elections.get(0).pages.get(1).kind, elections.get(0).pages.get(2).kind));
        // its documents are not zipped yet, so changing the TPS asks first
        assertTrue(await(viewModel.isAnyZipped));
    }
}
