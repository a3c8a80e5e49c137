package app.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.base.ApiResponse;
import app.base.ApiSuccessResponse;
import app.base.ErrorResult;
import app.activation.SecurePreferences;
import app.base.network.AppModule;
import app.election.form.FormC1Administration;
import app.election.form.FormC1AdministrationPayload;
import app.live.LiveDataCallAdapterFactory;
import app.net.AccessTokenInterceptor;
import app.net.ServerAddress;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;
import org.valnevex.sirekap.api.response.GetTpsByEmailApiResponse;
import org.valnevex.sirekap.api.response.WilayahApiResponse;
import org.valnevex.sirekap.api.response.WitnessApiResponse;

import retrofit2.Response;
import standin.BackendStandIn;

/** The main API, built as AppComponent builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SirekapApiTest {
    private BackendStandIn standIn;
    private SirekapApiInterface api;
    private SecurePreferences session;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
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
        standIn.shutdown();
    }

    @Test
    public void readsTheTwoTpsOfAnEmail() throws Exception {
        List<GetTpsByEmailApiResponse.TpsByEmailApiResponse> rows = api.getTpsByEmail(BackendStandIn.EMAIL).execute().body().getData();
        assertEquals(2, rows.size());
        assertEquals(BackendStandIn.TPS_2, rows.get(1).buildWilayahTree().kodeTps);
    }

    @Test
    public void readsTheDataOfTheTpsInTheToken() throws Exception {
        session.putEncrypted("accessToken1", standIn.token(BackendStandIn.TPS_1, "kpps", "active"));
        WilayahApiResponse.WilayahDetailApiResponse data = ((ApiSuccessResponse<WilayahApiResponse>) await(api.getWilayah())).body.getData();
        assertEquals(BackendStandIn.TPS_1, data.getDetail().getKodeTps());
        assertEquals(2, data.getPaslonPkwkk().size());
        assertEquals("Siti Aminah", data.getPetugas().get(0).getNama());
    }

    @Test
    public void anUnknownEmailIsAnsweredWithAnError() throws Exception {
        ApiResponse<?> check = await(api.checkEmail("tidak.ada@kpu.example"));
        assertEquals("Email tidak terdaftar", ((ErrorResult<?>) check).message);
        Response<GetTpsByEmailApiResponse> tps = api.getTpsByEmail("tidak.ada@kpu.example").execute();
        assertFalse(tps.isSuccessful());
        assertEquals("Email tidak terdaftar", tps.message());
    }

    @Test
    public void registersTwoWitnessesAndListsThem() throws Exception {
        assertTrue(await(api.addWitness(BackendStandIn.TPS_2, "Andi", "Saksi", "3273010101900001", "081200000002", 1L, 1, false, true, "device")) instanceof ApiSuccessResponse);
        assertTrue(await(api.addWitness(BackendStandIn.TPS_2, "Budi", "Saksi", "3273010101900002", "081200000003", 11L, 1, true, false, "device")) instanceof ApiSuccessResponse);
        WitnessApiResponse witnesses = ((ApiSuccessResponse<WitnessApiResponse>) await(api.getWitnesses(BackendStandIn.TPS_2))).body;
        assertEquals(2, witnesses.getData().size());
        assertEquals("Budi", witnesses.getData().get(1).getName());
        assertEquals(2, witnesses.getData().get(1).getOrder());
    }

    @Test
    public void fetchesTheFiguresOfAFormAndSubmitsACheck() throws Exception {
        FormC1ImageApiResponse image = ((ApiSuccessResponse<FormC1ImageApiResponse>) await(api.getFormC1Image(1))).body;
        FormC1AdministrationPayload payload = new Gson().fromJson(image.getDetail().getPayloads().get(0).getJson(), FormC1AdministrationPayload.class);
        assertEquals(415, FormC1Administration.fromPayload(payload, 1).totalPemilihDpt);
        assertTrue(image.getDetail().getKesesuaian().isEmpty());
        FormC1ImageApiResponse checked = ((ApiSuccessResponse<FormC1ImageApiResponse>) await(
                api.submitKesesuaian(1, false, Arrays.asList(true, false), "Jumlah salah", Arrays.asList(205), "device"))).body;
        FormC1ImageApiResponse.FormCImageApiResponseDetailKesesuaian kesesuaian = checked.getDetail().getKesesuaian().get(0);
        assertEquals(Arrays.asList(true, false), kesesuaian.getKesesuaianItems());
        assertEquals(Arrays.asList(205), kesesuaian.getKoreksiItems());
    }

    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        for (int i = 0; values.isEmpty() && i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return values.get(0);
    }
}
