package org.valnevex.sirekap.ui.witness.qrCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Status;
import app.base.ApiSuccessResponse;
import app.base.api.BasicAuthInterceptor;
import app.base.api.SirekapApiInterface;
import app.base.network.AppModule;
import app.data.ElectionRepositoryImpl;
import app.data.WitnessRepository;
import app.data.WitnessRepository2;
import app.election.form.Petugas;
import app.election.form.PetugasPemeriksa;
import app.live.LiveDataCallAdapterFactory;
import app.net.AccessTokenInterceptor;
import app.net.ServerAddress;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.api.response.WitnessApiResponse;
import org.valnevex.sirekap.db.AppDatabase;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WitnessQrCodeViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void buildsTheQrCodeAndUrlOfTheWitnessCopy() throws Exception {
        SirekapApiInterface noApi = (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) -> {
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        AppExecutors executors = new AppExecutors();
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("t", 0));
        WitnessRepository witnesses = new WitnessRepository(context, db, noApi, executors);
        witnesses.saveWitnesses(Collections.singletonList(new Petugas(7L, "Siti Aminah", "3273014101800001", "081200000001", "saksi",
                "3273010001001", 1, 1L, Arrays.asList(new PetugasPemeriksa(7L, "pkwkp", "/salinan/3273010001001/pkwkp/7", false)), true)));

        WitnessQrCodeViewModel viewModel = new WitnessQrCodeViewModel(context, witnesses, new ElectionRepositoryImpl(db, executors, preferences), preferences);
        viewModel.selectedWitness.observeForever(w -> { });
        viewModel.witnessId.l(7L);
        for (int i = 0; i < 200 && viewModel.selectedWitness.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        viewModel.generateFormCopy("pkwkp");
        viewModel.generateFormCopy("pkwkk");

        String url = app.net.ServerAddress.of("https://backend.example/salinan/3273010001001/pkwkp/7");
        assertEquals(url, viewModel.pkwkpUrl.getValue());
        assertEquals(url, viewModel.qrPayloadPkwkp.getValue());
        Bitmap bitmap = viewModel.qrBitmapPkwkp.getValue();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(image).getText());
        // no examiner entry for the other election: no copy for it
        assertNull(viewModel.pkwkkUrl.getValue());
    }

    @Test
    public void sendsALocallyRegisteredWitnessAndFollowsTheRecordTheServerKeeps() throws Exception {
        BackendStandIn standIn = BackendStandIn.start();
        try {
            android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
            SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("t", 0));
            m0.d.d.e gsonBuilder = new m0.d.d.e();
            gsonBuilder.j = true;
            s0.w.b clientBuilder = new s0.w.b();
            clientBuilder.b(new AppModule().networkConfig);
            clientBuilder.a(new BasicAuthInterceptor("user", "pass"));
            clientBuilder.a(new AccessTokenInterceptor(preferences));
            u0.b0.b retrofitBuilder = new u0.b0.b();
            retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
            retrofitBuilder.c(new s0.w(clientBuilder));
            retrofitBuilder.d.add(new u0.h0.a.a(gsonBuilder.a()));
            retrofitBuilder.e.add(u0.g0.a.g.b());
            retrofitBuilder.e.add(new LiveDataCallAdapterFactory());
            SirekapApiInterface api = retrofitBuilder.b().b(SirekapApiInterface.class);
            AppExecutors executors = new AppExecutors();
            WitnessRepository witnesses = new WitnessRepository(context, db, api, executors);
            // stored as the register screen stores it: locally, under a negative id
            await(witnesses.loadWitnessesByAdd(new WitnessRepository2.AddWitnessModel("Andi", "saksi", "3273010101900001",
                    "081200000002", BackendStandIn.TPS_2, 1L, true, false), -5L), r -> r.status == Status.SUCCESS);

            WitnessQrCodeViewModel viewModel = new WitnessQrCodeViewModel(context, witnesses, new ElectionRepositoryImpl(db, executors, preferences), preferences);
            viewModel.isSubmitted.observeForever(v -> { });
            viewModel.witnessId.l(-5L);
            await(viewModel.selectedWitness, w -> w != null);
            assertFalse(viewModel.isSubmitted.getValue());

            viewModel.witnessSyncRequest.l(viewModel.selectedWitness.getValue());
            await(viewModel.witnessSyncResult, r -> r.status == Status.SUCCESS);
            viewModel.selectMatchingWitness(true);
            await(viewModel.selectedWitness, w -> w != null && w.petugas.getId() > 0);
            assertTrue(viewModel.isSubmitted.getValue());
            WitnessApiResponse onServer = ((ApiSuccessResponse<WitnessApiResponse>) await(api.getWitnesses(BackendStandIn.TPS_2), r -> true)).body;
            assertEquals("Andi", onServer.getData().get(onServer.getData().size() - 1).getName());
        } finally {
            standIn.shutdown();
        }
    }

    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<T> last = new java.util.concurrent.atomic.AtomicReference<>();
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
