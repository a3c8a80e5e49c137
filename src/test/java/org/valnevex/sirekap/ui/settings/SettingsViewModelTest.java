package org.valnevex.sirekap.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import android.database.Cursor;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.auth.Status;
import app.base.api.SirekapApiInterface;
import app.data.ElectionRepositoryImpl;
import app.data.SirekapRepositoryImpl;
import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsViewModelTest {
    private Context context;
    private SecurePreferences preferences;
    private AppDatabase db;
    private final Tps tps = new Tps("3273010001001", "TPS 001", new Kelurahan("kel", "Kel", new Kecamatan("kec", "Kec",
            new Kabupaten("kab", "Kab", new Provinsi("prov", "Prov")))));

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        File dir = context.getExternalFilesDir("prod");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "privatekey.p12"))) {
            out.write(new byte[64]);
        }
        preferences = new SecurePreferences(context, context.getSharedPreferences("settings", 0));
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static List<ElectionWithRelation> awaitElections(SettingsViewModel viewModel, String type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<ElectionWithRelation> value = viewModel.elections.getValue();
            if (value != null && !value.isEmpty() && value.get(0).election.electionType.equals(type)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no elections of type " + type + ": " + viewModel.elections.getValue());
    }

    @Test
    public void aRepeatedVoteTypeIsStoredAndItsElectionsShown() throws Exception {
        db.getCacheDao().insertAll(Arrays.asList(new Election("pkwkpR", 0, "pkwkp", tps, "R", false, false),
                new Election("pkwkpS", 0, "pkwkp", tps, "S", false, false)));
        SettingsViewModel viewModel = new SettingsViewModel(new ElectionRepositoryImpl(db, new AppExecutors(), preferences), preferences);
        viewModel.selectedElection.observeForever(election -> { });
        viewModel.kodeTps.setValue("3273010001001");
        assertEquals("pkwkpR", awaitElections(viewModel, "R").get(0).election.id);

        // the third choice of the dialog is the late vote (PSU susulan)
        viewModel.electionTypeSelection.setValue(2);
        viewModel.persistSelection();

        assertEquals("S", preferences.getEncrypted("electionType1", "R"));
        assertEquals("pkwkpS", awaitElections(viewModel, "S").get(0).election.id);
        assertEquals(context.getString(id.go.kpu.sirekap.R.string.election_type_psu_susulan_description),
                viewModel.selectedElection.getValue().election.getLabel(context));
    }

    private int count(String table) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void theResetRemovesTheElectionsOfTheTpsWithTheirPages() throws Exception {
        db.getCacheDao().insertAll(Collections.singletonList(new Election("pkwkpR", 0, "pkwkp", tps, "R", false, false)));
        SirekapApiInterface noApi = (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) -> {
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        new SirekapRepositoryImpl(noApi, db, preferences, new AppExecutors()).createUploadAttempts("3273010001001", 2, "pkwkpR", "R");
        SettingsViewModel viewModel = new SettingsViewModel(new ElectionRepositoryImpl(db, new AppExecutors(), preferences), preferences);
        viewModel.kodeTps.setValue("3273010001001");
        List<ElectionWithRelation> elections = awaitElections(viewModel, "R");
        assertEquals(3, elections.get(0).pages.size());

        // the confirmed reset dialog posts the shown elections
        AtomicReference<Resource<List<ElectionWithRelation>>> result = new AtomicReference<>();
        viewModel.resetResult.observeForever(result::set);
        viewModel.resetRequest.setValue(new SettingsViewModel.ResetDataModel(elections, null));
        for (int i = 0; i < 200 && (result.get() == null || result.get().status == Status.LOADING); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Status.SUCCESS, result.get().status);
        assertTrue(result.get().payload.isEmpty());
        assertEquals(0, count("election") + count("election_page") + count("election_page_state"));
    }
}
