package org.valnevex.sirekap.ui.witness.qrCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.base.api.SirekapApiInterface;
import app.data.ElectionRepositoryImpl;
import app.data.WitnessRepository;
import app.election.form.Petugas;
import app.election.form.PetugasPemeriksa;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;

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
}
