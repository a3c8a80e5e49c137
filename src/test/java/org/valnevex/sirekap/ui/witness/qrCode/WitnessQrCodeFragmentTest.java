package org.valnevex.sirekap.ui.witness.qrCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.activation.SecurePreferences;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.auth.Status;
import app.base.api.SirekapApiInterface;
import app.data.ElectionRepositoryImpl;
import app.data.ProfileRepository;
import app.data.SirekapRepository;
import app.data.WitnessRepository;
import app.election.form.Petugas;
import app.election.form.PetugasPemeriksa;
import app.net.ServerAddress;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import i.a.a.a.witness.qrcode.FragmentInjector;

import id.go.kpu.sirekap.R;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;
import org.valnevex.sirekap.ui.login.LoginViewModel;

/**
 * The QR code screen of a witness, hosted by a small activity that plays the app component's part:
 * "Dapatkan Salinan Form" shows the QR code and URL of the witness's copy, a tap on the URL copies it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WitnessQrCodeFragmentTest {
    interface HostComponent extends n0.a.a.b.c.e.a, dagger.hilt.internal.GeneratedComponent {
    }

    interface ScreenComponent extends FragmentInjector, n0.a.a.b.b.b, dagger.hilt.internal.GeneratedComponent {
    }

    public static class Host extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
        SecurePreferences session;
        ViewModelProvider.Factory factory;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Sirekap);
            super.onCreate(savedInstanceState);
        }

        @NonNull
        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return factory;
        }

        @Override
        public Object generatedComponent() {
            return (HostComponent) () -> new n0.a.a.b.a.c() {
                @Override
                public n0.a.a.b.a.c fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public Object build() {
                    return new ScreenComponent() {
                        @Override
                        public void inject(WitnessQrCodeFragment fragment) {
                            fragment.securePreferences = session;
                        }

                        @Override
                        public java.util.Set<? extends ViewModelProvider.Factory> defaultViewModelFactories() {
                            return Collections.singleton(factory);
                        }
                    };
                }
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T repository(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> new MutableLiveData<>(new Resource<>(Status.SUCCESS, null, null)));
    }

    @Test
    public void showsTheQrCodeAndUrlOfTheWitnessCopyAndCopiesIt() throws Exception {
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        final Host host = controller.get();
        final Context context = host.getApplicationContext();
        host.session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        AppExecutors executors = new AppExecutors();
        final WitnessRepository witnesses = new WitnessRepository(context, db, repository(SirekapApiInterface.class), executors);
        witnesses.saveWitnesses(Collections.singletonList(new Petugas(7L, "Siti Aminah", "3273014101800001", "081200000001", "saksi",
                "3273010001001", 1, 1L, Arrays.asList(new PetugasPemeriksa(7L, "pkwkp", "/salinan/3273010001001/pkwkp/7", false)), true)));
        final ElectionRepositoryImpl elections = new ElectionRepositoryImpl(db, executors, host.session);
        host.factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == LoginViewModel.class) {
                    return (T) new LoginViewModel(context, repository(SirekapRepository.class), repository(ProfileRepository.class), host.session);
                }
                return (T) new WitnessQrCodeViewModel(context, witnesses, elections, host.session);
            }
        };
        WitnessQrCodeFragment fragment = new WitnessQrCodeFragment();
        Bundle args = new Bundle();
        args.putLong("witnessId", 7L);
        args.putBoolean("isPkwkp", true);
        args.putBoolean("isPkwkk", false);
        fragment.setArguments(args);
        controller.setup();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 200 && fragment.getViewModel().selectedWitness.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // "Dapatkan Salinan Form pkwkp"
        fragment.binding.fourthButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String url = ServerAddress.of("https://backend.example/salinan/3273010001001/pkwkp/7");
        assertEquals(url, fragment.binding.copyUrlText.getText().toString());
        Bitmap bitmap = ((BitmapDrawable) fragment.binding.qrCodeImage.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(url, new QRCodeReader().decode(image).getText());

        // a tap on the URL copies it
        fragment.binding.copyUrlText.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(fragment.snackbar);
        db.close();
    }
}
