package app.base.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.api.ApiResult;
import app.auth.Resource;
import app.auth.Status;
import app.base.AppComponent;
import app.data.FormC1Repository;
import app.data.WitnessRepository;
import app.data.WitnessRepository2;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.QrCodeData;
import app.election.form.Tps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;

import standin.BackendStandIn;

/** The repositories' calls through the API client AppComponent builds, to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SirekapApiTest {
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

    @Test
    public void readsTheTwoTpsOfAnEmailAndAnswersAnUnknownEmailWithAnError() {
        ApiResult<List<Tps>> result = component.getUserRepository().getTpsByEmail("Petugas@KPU.example");
        List<Tps> tps = ((ApiResult.Success<List<Tps>>) result).data;
        assertEquals(2, tps.size());
        assertEquals(BackendStandIn.TPS_2, tps.get(1).kodeTps);

        result = component.getUserRepository().getTpsByEmail("tidak.ada@kpu.example");
        assertEquals("Error fetching TPS: Email tidak terdaftar", ((ApiResult.Error<?>) result).exception.getMessage());
    }

    @Test
    public void registersTwoWitnessesAndListsThem() throws Exception {
        WitnessRepository repository = (WitnessRepository) AppComponent.getWitnessRepositoryProvider(component).get();
        await(repository.loadWitnessAdd(new WitnessRepository2.AddWitnessModel("Andi", "saksi", "3273010101900001", "081200000002", BackendStandIn.TPS_2, 1L, true, false), null));
        await(repository.loadWitnessAdd(new WitnessRepository2.AddWitnessModel("Budi", "saksi", "3273010101900002", "081200000003", BackendStandIn.TPS_2, 11L, false, true), null));
        List<QrCodeData> witnesses = await(repository.loadWitnessesByCode(BackendStandIn.TPS_2)).payload;
        assertEquals(2, witnesses.size());
        assertEquals("Budi", witnesses.get(1).witness.getName());
    }

    @Test
    public void fetchesTheFiguresOfAFormAndSubmitsACheck() throws Exception {
        FormC1Repository repository = (FormC1Repository) AppComponent.getVerificationRepositoryProvider(component).get();
        // the administration page of the governor election, sent as image 1 (the upload worker's write)
        String page = BackendStandIn.TPS_1 + "-32-provR-10-1R";
        Thread upload = new Thread(() -> component.getElectionRepository().saveNote("32-provR", page, 1));
        upload.start();
        upload.join();
        FormC1AdministrationComplete form = await(repository.loadTpsVotes(1)).payload;
        assertEquals(415, form.form.totalPemilihDpt);

        // as the administration check sends it: the DPT total marked wrong, corrected to 410
        List<Boolean> sesuai = new ArrayList<>(Collections.nCopies(34, true));
        List<Integer> koreksi = new ArrayList<>(Collections.nCopies(34, (Integer) null));
        sesuai.set(0, false);
        koreksi.set(0, 410);
        form = await(repository.loadVotes(1, page, 1, false, sesuai, "DPT salah baca", koreksi)).payload;
        assertEquals(sesuai, form.kesesuaianAdministration.toIsSesuaiPerItem());
        assertEquals(koreksi, form.kesesuaianAdministration.toKoreksiPerItem());
    }

    /** Observes until the resource settles (not LOADING) and is a success. */
    private static <T> Resource<T> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        liveData.observeForever(last::set);
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last.get() != null && last.get().status != Status.LOADING) {
                assertEquals(last.get().error, Status.SUCCESS, last.get().status);
                return last.get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no result: " + last.get());
    }
}
