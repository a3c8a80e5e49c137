/*
 * Exercises WitnessRepository and FormC1Repository from the AppComponent that SeededStart builds,
 * reading every result through LiveData. await observes a source forever and drains the main
 * looper until the latest value passes a predicate, and settled narrows that to a Resource that
 * has left LOADING. off runs a write on its own thread and joins it. Each test builds a fresh
 * SeededStart and shuts down its BackendStandIn afterwards.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.auth.Resource;
import app.auth.Status;
import app.base.AppComponent;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.QrCodeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;

import standin.BackendStandIn;

/** The repositories of AppComponent on its database (Robolectric's SQLite), after the real start has loaded TPS 1. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private SeededStart start;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
        component = start.component;
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    /**
     * Polls up to 300 rounds with 20 ms sleeps, about six seconds, idling the main looper each
     * round so that posted LiveData updates are delivered. observeForever keeps the source active
     * without a lifecycle, and the observer is never removed.
     */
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
        // The failure message carries the last value seen, or null if none arrived.
        throw new AssertionError("no result: " + last.get());
    }

    /** Off the main thread, as the upload worker and the database tasks write. */
    private static void off(Runnable write) throws InterruptedException {
        Thread thread = new Thread(write);
        thread.start();
        // join makes the write finish before the caller goes on, so the steps of a test keep their
        // order.
        thread.join();
    }

    private static <T> Resource<T> settled(LiveData<Resource<T>> data) throws InterruptedException {
        return await(data, resource -> resource.status != Status.LOADING);
    }

    @Test
    public void storesTheWitnessesOfATpsAndASecondPpsReplacesTheFirst() throws Exception {
        WitnessRepository repository = (WitnessRepository) AppComponent.getWitnessRepositoryProvider(component).get();
        // Siti Aminah came with the TPS's data at the start
        settled(repository.loadWitnessesByAdd(new WitnessRepository2.AddWitnessModel("Budi", "saksi", "3201", "0812", BackendStandIn.TPS_1, 2L, true, false), 100L));
        // The returned payload is the TPS's whole witness list in order: the seeded witness, Budi,
        // then Sari.
        List<QrCodeData> witnesses = settled(repository.loadWitnessesByAdd(
                new WitnessRepository2.AddWitnessModel("Sari", "pps", "3202", "0813", BackendStandIn.TPS_1, 0L, true, true), 101L)).payload;
        assertEquals(Arrays.asList("Siti Aminah", "Budi", "Sari"), names(witnesses));
        // Budi's candidate id 2 from his AddWitnessModel is stored with him.
        assertEquals(Long.valueOf(2), witnesses.get(1).witness.getCandidateId());
        // Sari's entry comes back with two inspectors attached.
        assertEquals(2, witnesses.get(2).inspectors.size());

        // showing Sari the QR code of the governor election is recorded with her
        QrCodeData shown = settled(repository.loadWitnessByCode(101L, "pkwkp")).payload;
        // Loading by code records the share on the returned witness's first share entry, tagged
        // with the election type that was asked for.
        assertTrue(shown.witnessShares.get(0).isShared);
        assertEquals("pkwkp", shown.witnessShares.get(0).electionType);

        // Tono, a second pps, takes Sari's place rather than being appended, so the list stays at
        // three names.
        witnesses = settled(repository.loadWitnessesByAdd(
                new WitnessRepository2.AddWitnessModel("Tono", "pps", "3203", "0814", BackendStandIn.TPS_1, 0L, true, true), 102L)).payload;
        assertEquals(Arrays.asList("Siti Aminah", "Budi", "Tono"), names(witnesses));
    }

    /**
     * Maps witnesses to names in list order, so the assertions compare order as well as content.
     */
    private static List<String> names(List<QrCodeData> witnesses) {
        List<String> names = new ArrayList<>();
        for (QrCodeData witness : witnesses) {
            names.add(witness.witness.getName());
        }
        return names;
    }

    @Test
    public void storesTheFiguresOfAFormCheck() throws Exception {
        FormC1Repository repository = (FormC1Repository) AppComponent.getVerificationRepositoryProvider(component).get();
        // The check has 34 items, all matching with no correction. Items 0 and 33 are then set to
        // mismatch with corrections 120 and 5, covering both ends of the list.
        List<Boolean> sesuai = new ArrayList<>(Collections.nCopies(34, true));
        List<Integer> koreksi = new ArrayList<>(Collections.nCopies(34, (Integer) null));
        sesuai.set(0, false);
        koreksi.set(0, 120);
        sesuai.set(33, false);
        koreksi.set(33, 5);
        // the administration page of the governor election, sent as image 99 (the upload worker's write)
        off(() -> component.getElectionRepository().saveNote("32-provR", BackendStandIn.TPS_1 + "-32-provR-10-1R", 99));
        off(() -> repository.saveStatusError(99, 1, 10, "belum diproses"));
        // saveVotes runs on the test thread, unlike the two writes before it; the await below
        // waits for its result to reach the form.
        repository.saveVotes(99, sesuai, koreksi);

        // Waits for the administration check to be present, since earlier emissions of the form
        // can come without it.
        FormC1AdministrationComplete form = await(component.getAppDatabase().getImageDao().observeForm(99), f -> f.kesesuaianAdministration != null);
        assertEquals(sesuai, form.kesesuaianAdministration.toIsSesuaiPerItem());
        assertEquals(koreksi, form.kesesuaianAdministration.toKoreksiPerItem());
        // Saving the votes marks the administration check as verified.
        assertTrue(form.kesesuaianAdministration.isVerified());
        assertEquals("belum diproses", form.error.error);
    }

    @Test
    public void anUnknownTpsCodeFailsWithTheServersAnswer() throws Exception {
        WitnessRepository repository = (WitnessRepository) AppComponent.getWitnessRepositoryProvider(component).get();
        // 9999 is a TPS code that BackendStandIn does not know.
        Resource<List<QrCodeData>> result = settled(repository.loadWitnessesByCode("9999"));
        assertEquals(Status.ERROR, result.status);
        // an error status other than 502 is answered with the error body as it came
        assertEquals("{\"success\":false,\"message\":\"TPS tidak ditemukan\"}", result.error);
        // On error the payload is an empty list rather than null, as the isEmpty call requires.
        assertTrue(result.payload.isEmpty());
    }
}
