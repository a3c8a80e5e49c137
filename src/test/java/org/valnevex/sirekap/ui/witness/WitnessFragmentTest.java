package org.valnevex.sirekap.ui.witness;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import app.base.api.BasicAuthInterceptor;
import app.base.api.SirekapApiInterface;
import app.base.network.AppModule;
import app.data.ElectionRepositoryImpl;
import app.data.ProfileRepository;
import app.data.SirekapRepository;
import app.data.WitnessRepository;
import app.live.LiveDataCallAdapterFactory;
import app.net.AccessTokenInterceptor;
import app.net.ServerAddress;

import id.go.kpu.sirekap.R;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.valnevex.sirekap.db.AppDatabase;
import org.valnevex.sirekap.ui.login.LoginViewModel;

import standin.BackendStandIn;

import ui.witness.nav.WitnessFragmentInjector;

/**
 * The witness list of a TPS, hosted by a small activity that plays the app component's part: the
 * election's chip shows its witnesses, the second chip adds the other election's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WitnessFragmentTest {
    interface HostComponent extends n0.a.a.b.c.e.a, dagger.hilt.internal.GeneratedComponent {
    }

    interface ScreenComponent extends WitnessFragmentInjector, n0.a.a.b.b.b, dagger.hilt.internal.GeneratedComponent {
    }

    public static class Host extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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
                        public void injectWitnessFragment(WitnessFragment fragment) {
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

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, done.getAsBoolean());
    }

    @Test
    public void listsTheWitnessesOfTheChosenElections() throws Exception {
        BackendStandIn standIn = BackendStandIn.start();
        try {
            org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
            final Host host = controller.get();
            final Context context = host.getApplicationContext();
            final SecurePreferences session = new SecurePreferences(context, context.getSharedPreferences("session", Context.MODE_PRIVATE));
            m0.d.d.e gsonBuilder = new m0.d.d.e();
            gsonBuilder.j = true;
            s0.w.b clientBuilder = new s0.w.b();
            clientBuilder.b(new AppModule().networkConfig);
            clientBuilder.a(new BasicAuthInterceptor("user", "pass"));
            clientBuilder.a(new AccessTokenInterceptor(session));
            u0.b0.b retrofitBuilder = new u0.b0.b();
            retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
            retrofitBuilder.c(new s0.w(clientBuilder));
            retrofitBuilder.d.add(new u0.h0.a.a(gsonBuilder.a()));
            retrofitBuilder.e.add(u0.g0.a.g.b());
            retrofitBuilder.e.add(new LiveDataCallAdapterFactory());
            SirekapApiInterface api = retrofitBuilder.b().b(SirekapApiInterface.class);
            // the TPS has a witness for the governor election (pkwkp); one for the mayor's (pkwkk) joins it
            api.addWitness(BackendStandIn.TPS_1, "Budi Santoso", "saksi", "3273014101800002", "081200000002", 2L, 1, true, false, "device").observeForever(r -> { });
            AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
            AppExecutors executors = new AppExecutors();
            final WitnessRepository witnesses = new WitnessRepository(context, db, api, executors);
            final ElectionRepositoryImpl elections = new ElectionRepositoryImpl(db, executors, session);
            host.factory = new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    if (modelClass == LoginViewModel.class) {
                        return (T) new LoginViewModel(context, repository(SirekapRepository.class), repository(ProfileRepository.class), session);
                    }
                    return (T) new WitnessViewModel(witnesses, elections);
                }
            };
            final WitnessFragment fragment = new WitnessFragment();
            Bundle args = new Bundle();
            args.putString("kodeTps", BackendStandIn.TPS_1);
            args.putString("jenisPemilihan", "pkwkp");
            args.putString("electionId", "pilgub");
            fragment.setArguments(args);
            controller.setup();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            await(() -> WitnessFragment.getAdapter(fragment).getItemCount() == 1);
            fragment.binding.chipSecond.setChecked(true);
            await(() -> WitnessFragment.getAdapter(fragment).getItemCount() == 2);
            assertEquals(2, fragment.binding.witnessList.getAdapter().getItemCount());
            db.close();
        } finally {
            standIn.shutdown();
        }
    }
}
