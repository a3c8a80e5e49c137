package app.base.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.activation.SecurePreferences;
import app.api.ApiResult;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.auth.Status;
import app.base.ApiSuccessResponse;
import app.base.network.AppModule;
import app.data.FormC1Repository;
import app.data.FormC1SaveTask;
import app.data.SirekapRepositoryImpl;
import app.data.WitnessRepository;
import app.data.WitnessRepository2;
import app.data.dao.ElectionPageDao_Impl;
import app.election.form.ElectionPage;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.QrCodeData;
import app.election.form.Tps;
import app.live.LiveDataCallAdapterFactory;
import app.net.AccessTokenInterceptor;
import app.net.ServerAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;
import org.valnevex.sirekap.api.response.WilayahApiResponse;
import org.valnevex.sirekap.db.AppDatabase;

import standin.BackendStandIn;

/** The repositories' calls through the main API, built as AppComponent builds it, to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SirekapApiTest {
    private BackendStandIn standIn;
    private SirekapApiInterface api;
    private SecurePreferences session;
    private Context context;
    private AppDatabase database;
    private final AppExecutors executors = new AppExecutors();

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start();
        context = RuntimeEnvironment.getApplication();
        session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "perangkat-1");
        s0.k0.a loggingInterceptor = new s0.k0.a();
        loggingInterceptor.c = s0.k0.a.a_2.NONE;
        m0.d.d.e gsonBuilder = new m0.d.d.e();
        gsonBuilder.j = true;
        s0.w.b clientBuilder = new s0.w.b();
        clientBuilder.b(new AppModule().networkConfig);
        clientBuilder.a(new BasicAuthInterceptor("user", "pass"));
        clientBuilder.a(new AccessTokenInterceptor(session));
        clientBuilder.a(loggingInterceptor);
        u0.b0.b retrofitBuilder = new u0.b0.b();
        retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
        retrofitBuilder.c(new s0.w(clientBuilder));
        retrofitBuilder.d.add(new u0.h0.a.a(gsonBuilder.a()));
        retrofitBuilder.e.add(u0.g0.a.g.b());
        retrofitBuilder.e.add(new LiveDataCallAdapterFactory());
        api = retrofitBuilder.b().b(SirekapApiInterface.class);
    }

    @After
    public void tearDown() throws Exception {
        database.close();
        standIn.shutdown();
    }

    @Test
    public void readsTheTwoTpsOfAnEmail() {
        ApiResult<List<Tps>> result = new SirekapRepositoryImpl(api, database, session, executors).getTpsByEmail("Petugas@KPU.example");
        List<Tps> tps = ((ApiResult.Success<List<Tps>>) result).data;
        assertEquals(2, tps.size());
        assertEquals(BackendStandIn.TPS_2, tps.get(1).kodeTps);
    }

    @Test
    public void anUnknownEmailIsAnsweredWithAnError() throws Exception {
        ApiResult<List<Tps>> result = new SirekapRepositoryImpl(api, database, session, executors).getTpsByEmail("tidak.ada@kpu.example");
        assertEquals("Error fetching TPS: Email tidak terdaftar", ((ApiResult.Error<?>) result).exception.getMessage());
    }

    @Test
    public void readsTheDataOfTheTpsInTheToken() throws Exception {
        session.putEncrypted("accessToken1", standIn.token(BackendStandIn.TPS_1, "kpps", "active"));
        WilayahApiResponse.WilayahDetailApiResponse data = ((ApiSuccessResponse<WilayahApiResponse>) awaitFirst(api.getWilayah())).body.getData();
        assertEquals(BackendStandIn.TPS_1, data.getDetail().getKodeTps());
        assertEquals(2, data.getPaslonPkwkk().size());
        assertEquals("Siti Aminah", data.getPetugas().get(0).getNama());
    }

    @Test
    public void registersTwoWitnessesAndListsThem() throws Exception {
        WitnessRepository repository = new WitnessRepository(context, database, api, executors);
        await(repository.loadWitnessAdd(new WitnessRepository2.AddWitnessModel("Andi", "Saksi", "3273010101900001", "081200000002", BackendStandIn.TPS_2, 1L, true, false), null));
        await(repository.loadWitnessAdd(new WitnessRepository2.AddWitnessModel("Budi", "Saksi", "3273010101900002", "081200000003", BackendStandIn.TPS_2, 11L, false, true), null));
        List<QrCodeData> witnesses = await(repository.loadWitnessesByCode(BackendStandIn.TPS_2)).payload;
        assertEquals(2, witnesses.size());
        assertEquals("Budi", witnesses.get(1).witness.getName());
    }

    @Test
    public void fetchesTheFiguresOfAFormAndSubmitsACheck() throws Exception {
        FormC1Repository repository = new FormC1Repository(context, api, database, executors);
        // the photographed administration page, sent as image 1
        ((ElectionPageDao_Impl) database.getEntryDao()).insertionAdapter.insert(new ElectionPage("page-1", "provR", 10, 1, 2, 1,
                "/p/page-1.jpg", "/c/page-1.jpg", null, null, false, 1, null, "hash", null));
        FormC1AdministrationComplete form = await(repository.loadTpsVotes(1)).payload;
        assertEquals(415, form.form.totalPemilihDpt);
        List<Boolean> sesuai = new ArrayList<>(Collections.nCopies(34, true));
        List<Integer> koreksi = new ArrayList<>(Collections.nCopies(34, (Integer) null));
        sesuai.set(0, false);
        koreksi.set(0, 410);
        // as ImageFetch sends it (its Crashlytics key needs a configured Firebase): the corrections of the items marked wrong
        FormC1ImageApiResponse checked = ((ApiSuccessResponse<FormC1ImageApiResponse>) awaitFirst(
                api.submitKesesuaian(1, false, sesuai, "DPT salah baca", Collections.singletonList(410), "perangkat-1"))).body;
        assertEquals(koreksi, repository.buildKoreksiList(checked.getDetail().getKesesuaian().get(0).getKesesuaianItems(),
                checked.getDetail().getKesesuaian().get(0).getKoreksiItems()));
        // what ImageFetch stores of the answer: the check of each item with its correction
        database.runInTransaction(new FormC1SaveTask(checked.getDetail(), new FormC1Repository.FormC1SaveState(repository, 1, 1, "page-1")));
        form = awaitFirst(database.getImageDao().observeForm(1));
        assertEquals(sesuai, form.kesesuaianAdministration.toIsSesuaiPerItem());
        assertEquals(koreksi, form.kesesuaianAdministration.toKoreksiPerItem());
    }

    /** Observes until the resource settles (not LOADING). */
    private static <T> Resource<T> await(LiveData<Resource<T>> liveData) throws InterruptedException {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        liveData.observeForever(last::set);
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (last.get() != null && last.get().status != Status.LOADING) {
                assertEquals(last.get().error, Status.SUCCESS, last.get().status);
                return last.get();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no result: " + last.get());
    }

    private static <T> T awaitFirst(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        for (int i = 0; values.isEmpty() && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return values.get(0);
    }
}
