package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.auth.Status;
import app.base.ErrorResult;
import app.base.api.SirekapApiInterface;
import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.QrCodeData;
import app.election.form.Tps;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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
public class DataLayerTest {
    private Context context;
    private AppDatabase db;
    private AppExecutors executors;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        executors = new AppExecutors();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** Observes until the resource settles (not LOADING) and returns it. */
    private static <T> Resource<T> await(LiveData<Resource<T>> data) throws InterruptedException {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        data.observeForever(last::set);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource<T> value = last.get();
            if (value != null && value.status != Status.LOADING) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result: " + last.get());
    }

    private static <T> T awaitValue(LiveData<T> data, java.util.function.Predicate<T> done) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        data.observeForever(last::set);
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last.get() != null && done.test(last.get())) {
                return last.get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result: " + last.get());
    }

    private SirekapApiInterface noApi() {
        return (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) -> {
                    throw new AssertionError("no server call expected: " + method.getName());
                });
    }

    private static ElectionWithRelation election(String id) {
        Tps tps = new Tps("1101012001001", "TPS 001", new Kelurahan("kel", "Kel", new Kecamatan("kec", "Kec",
                new Kabupaten("kab", "Kab", new Provinsi("prov", "Prov")))));
        Election election = new Election(id, 0, "pkwkp", tps, "R", false, false);
        List<Candidate> candidates = Arrays.asList(new Candidate(0, 7, 1, "A & B", id), new Candidate(1, 8, 2, "C & D", id));
        return new ElectionWithRelation(election, candidates, Collections.emptyList());
    }

    @Test
    public void storesAnElectionWithPagesAndPhotos() throws Exception {
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("t", 0));
        ElectionRepositoryImpl repository = new ElectionRepositoryImpl(db, executors, preferences);
        ElectionWithRelation provR = election("provR");
        db.getCacheDao().insertAll(Collections.singletonList(provR.election));
        db.getPageDao().insertAll(provR.candidates);
        // two candidates: the administration page, one page of votes and the tabulation page
        new SirekapRepositoryImpl(noApi(), db, preferences, executors).createUploadAttempts("1101012001001", 2, "provR", "R");
        List<ElectionWithRelation> stored = await(repository.loadWitnesses("1101012001001")).payload;
        assertEquals(2, stored.get(0).candidates.size());
        assertEquals(3, stored.get(0).pages.size());

        // a photo of each page (the write of loadReportWithNik), then the send of the last is under way
        for (ElectionPage page : stored.get(0).pages) {
            db.runInTransaction(new ElectionPhotoInsertTask(repository, page.id, "/p/" + page.kind + ".jpg", "/c/" + page.kind + ".jpg", 1, "hash"));
        }
        String last = "1101012001001-provR-30-1R";
        repository.updateWitness("provR", last);

        ElectionPageWithRelation page = await(repository.loadTps(last)).payload;
        assertEquals("/c/30.jpg", page.electionPage.croppedPhotoPath);
        assertEquals(3, page.states.size());
        assertTrue(page.states.get(0).isLoaded() && page.states.get(1).isInProgress() && !page.isComplete());
        ElectionWithRelation election = await(repository.loadReportByTps("provR")).payload;
        assertEquals(Arrays.asList("/c/10.jpg", "/c/20.jpg", "/c/30.jpg"), election.getPageNames());
        assertTrue(election.allPagesFilled());
    }

    @Test
    public void storesTheWitnessesOfATps() throws Exception {
        WitnessRepository repository = new WitnessRepository(context, db, noApi(), executors);
        await(repository.loadWitnessesByAdd(new WitnessRepository2.AddWitnessModel("Budi", "saksi", "3201", "0812", "TPS1", 7, true, false), 1L));
        List<QrCodeData> witnesses = await(repository.loadWitnessesByAdd(new WitnessRepository2.AddWitnessModel("Sari", "pps", "3202", "0813", "TPS1", 0, true, true), 2L)).payload;
        assertEquals(2, witnesses.size());
        assertEquals("Budi", witnesses.get(0).witness.getName());
        assertEquals(Long.valueOf(7), witnesses.get(0).witness.getCandidateId());
        assertEquals(2, witnesses.get(1).inspectors.size());

        // showing Sari the QR code of the governor election is recorded with her
        QrCodeData shown = await(repository.loadWitnessByCode(2L, "pkwkp")).payload;
        assertTrue(shown.witnessShares.get(0).isShared);
        assertEquals("pkwkp", shown.witnessShares.get(0).electionType);

        // a second PPS of the same elections replaces the first
        witnesses = await(repository.loadWitnessesByAdd(new WitnessRepository2.AddWitnessModel("Tono", "pps", "3203", "0814", "TPS1", 0, true, true), 3L)).payload;
        assertEquals(Arrays.asList("Budi", "Tono"), Arrays.asList(witnesses.get(0).witness.getName(), witnesses.get(1).witness.getName()));
    }

    @Test
    public void storesTheFiguresOfAFormCheck() throws Exception {
        FormC1Repository repository = new FormC1Repository(context, noApi(), db, executors);
        // the photographed page the server read as image 99
        ((app.data.dao.ElectionPageDao_Impl) db.getEntryDao()).insertionAdapter.insert(new ElectionPage("p1", "provR", 10, 1, 2, 1,
                "/p/p1.jpg", "/c/p1.jpg", null, null, false, 99, null, "hash", null));
        List<Boolean> sesuai = new ArrayList<>(Collections.nCopies(34, true));
        List<Integer> koreksi = new ArrayList<>(Collections.nCopies(34, (Integer) null));
        sesuai.set(0, false);
        koreksi.set(0, 120);
        sesuai.set(33, false);
        koreksi.set(33, 5);
        repository.saveStatusError(99, 1, 10, "belum diproses");
        repository.saveVotes(99, sesuai, koreksi);

        FormC1AdministrationComplete form = awaitValue(db.getImageDao().observeForm(99), f -> f.kesesuaianAdministration != null);
        assertEquals(sesuai, form.kesesuaianAdministration.toIsSesuaiPerItem());
        assertEquals(koreksi, form.kesesuaianAdministration.toKoreksiPerItem());
        assertTrue(form.kesesuaianAdministration.isVerified());
        assertEquals("belum diproses", form.error.error);
    }

    @Test
    public void anUnknownTpsCodeFailsWithTheServersMessage() throws Exception {
        SirekapApiInterface api = (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) ->
                        new MutableLiveData<>(new ErrorResult<>("Kode TPS " + args[0] + " tidak ditemukan")));
        WitnessRepository repository = new WitnessRepository(context, db, api, executors);
        Resource<List<QrCodeData>> result = await(repository.loadWitnessesByCode("9999"));
        assertEquals(Status.ERROR, result.status);
        assertEquals("Kode TPS 9999 tidak ditemukan", result.error);
        assertTrue(result.payload.isEmpty());
    }
}
