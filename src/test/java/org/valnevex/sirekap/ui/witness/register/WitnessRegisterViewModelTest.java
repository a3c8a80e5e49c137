package org.valnevex.sirekap.ui.witness.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.auth.Status;
import app.base.api.SirekapApiInterface;
import app.data.ElectionRepositoryImpl;
import app.data.WitnessRepository;
import app.election.form.QrCodeData;
import app.witness.register.ui.WitnessRegisterFormState;

import java.lang.reflect.Proxy;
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
public class WitnessRegisterViewModelTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void refusesAFormWithoutANameAndStoresTheWitnessOnceNamed() throws Exception {
        SirekapApiInterface noApi = (SirekapApiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SirekapApiInterface.class}, (proxy, method, args) -> {
                    throw new AssertionError("no server call expected: " + method.getName());
                });
        AppExecutors executors = new AppExecutors();
        SecurePreferences preferences = new SecurePreferences(context, context.getSharedPreferences("t", 0));
        WitnessRegisterViewModel viewModel = new WitnessRegisterViewModel(context, new WitnessRepository(context, db, noApi, executors),
                new ElectionRepositoryImpl(db, executors, preferences), preferences);
        AtomicReference<Resource<List<QrCodeData>>> result = new AtomicReference<>();
        viewModel.getWitnessTwoResult().observeForever(result::set);

        WitnessRegisterFormState form = new WitnessRegisterFormState("3273010001001", 1);
        // filled in as the layout binding does: each text with its flag, then updateFormValid
        form.nik = "3273014101800002";
        form.nikValid = true;
        form.noHandphone = "081200000002";
        form.noHandphoneValid = true;
        form.jenisPemeriksa = "pps";
        form.jenisPemeriksaValid = true;
        form.setPilgubSelected(true);
        form.updateFormValid();
        viewModel.selectionSource = form;
        viewModel.dispatchSelection();
        assertNull(viewModel.getSelectedWitnessTwo().getValue());

        form.nama = "Budi Santoso";
        form.namaValid = true;
        form.updateFormValid();
        viewModel.dispatchSelection();
        for (int i = 0; i < 200 && (result.get() == null || result.get().status == Status.LOADING); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Status.SUCCESS, result.get().status);
        assertEquals("Budi Santoso", result.get().payload.get(0).petugas.getName());
    }
}
