/*
 * Builds and hands out the app's shared objects: a Context, the database, preferences, executors,
 * repositories and API clients, plus a per-activity map from view model class names to factory
 * providers. Singletons live in volatile Object fields that start as n0.b.d instances and are
 * replaced under a lock on the first getter call, while SecurePreferences, FcmTokenStore and each
 * API interface are built anew on every call. SwitchingProvider and ViewModelFactoryProvider turn
 * an int index into one of these objects, and the provider fields keep each provider once created.
 * Control runs from Builder to AppComponent, then ServiceBuilder to RetainedComponentImpl,
 * ActivityBuilder to ActivityComponentImpl and FragmentBuilder to FragmentComponentImpl, each
 * inner level reading its enclosing component's state.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.google.gson.Gson;

import app.base.api.BasicAuthInterceptor;
import app.base.api.SirekapApiInterface;
import app.base.api.SirekapApiInterfaceUpload;
import app.data.ReportRepository;
import app.data.ElectionRepositoryImpl;
import app.data.FormC1Repository;
import app.base.data.FormC1RepositoryImpl;
import app.data.UserRepository2;
import app.data.ProfileRepository;
import app.data.UserRepository;
import app.data.SirekapRepository;
import app.data.SirekapRepositoryImpl;
import app.data.TpsRepository;
import app.data.WitnessRepository;
import app.base.network.AppModule;
import app.net.AccessTokenInterceptor;
import app.net.ServerAddress;
import app.net.UploadTokenInterceptor;
import app.activation.AccessCodeDialogViewModelFactory;
import app.activation.DeviceInitViewModelFactory;
import app.activation.KeySetupReceiverViewModelFactory;
import app.activation.KeySetupViewModelFactory;
import app.activation.PasswordDialogViewModelFactory;
import app.activation.SecurePreferences;
import app.activation.AutoLogoutFragment;
import app.capture.CaptureC1ViewModelFactory;
import app.dashboard.actions.DashboardViewModelFactory;
import app.login.wiring.LoginPinViewModelFactory;
import app.login.wiring.LoginViewModelFactory;
import preview.c1.PreviewC1ViewModelFactory;
import app.sendc1.SendC1ViewModelFactory;
import app.settings.SettingsViewModelFactory;
import app.ui.verify.administration.di.VerifyAdministrationViewModelFactory;
import app.ui.verify.tabulation.VerifyTabulationViewModelFactory;
import app.verify.wizard.ui.VerifyWizardViewModelFactory;
import ui.witness.nav.WitnessViewModelFactory;
import i.a.a.a.witness.qrcode.WitnessQrCodeViewModelFactory;
import app.witness.register.ui.WitnessRegisterViewModelFactory;
import app.auth.AppExecutors;
import app.prefs.FcmTokenStore;
import app.live.LiveDataCallAdapterFactory;
import app.base.util.prefs.PreferenceStore;
import app.base.util.prefs.PreferenceStoreImpl;

import id.go.kpu.sirekap.R;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import org.valnevex.sirekap.MyApplication;
import org.valnevex.sirekap.db.AppDatabase;
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver;
import org.valnevex.sirekap.ui.AccessCodeDialogFragment;
import org.valnevex.sirekap.ui.DeviceInitializationActivity;
import org.valnevex.sirekap.ui.KeySetupActivity;
import org.valnevex.sirekap.ui.KeySetupReceiver;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.PasswordDialogFragment;
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.login.LoginEmailFragment;
import org.valnevex.sirekap.ui.login.LoginPinFragment;
import org.valnevex.sirekap.ui.login.LoginTpsFragment;
import org.valnevex.sirekap.ui.previewC1.PreviewC1Fragment;
import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;
import org.valnevex.sirekap.ui.settings.SettingsFragment;
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;
import org.valnevex.sirekap.ui.witness.WitnessFragment;
import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

import u0.b0;

/**
 * Application-wide dependency graph. Singletons are created lazily with
 * double-checked locking; view model factories are handed out per activity.
 */
public final class AppComponent extends ServiceMixin {
    /**
     * Each p0.a.a field keeps the SwitchingProvider for one index, filled on first request by a
     * static getter or inline in ViewModelFactoryProvider: contextProvider 0,
     * securePreferencesProvider 1, electionRepositoryProvider 2, formC1RepositoryProvider 3,
     * witnessRepositoryProvider 4, sharedPreferencesProvider 5, userRepositoryProvider 6,
     * tpsRepositoryProvider 7, preferenceStoreProvider 8, verificationRepositoryProvider 9. These
     * fields are set without a lock, so two threads may each create a provider for one index. Both
     * then go through the same SwitchingProvider.get, whose singleton builds are locked, so no
     * second repository results.
     */
    public volatile p0.a.a<Context> contextProvider;
    public volatile p0.a.a<SecurePreferences> securePreferencesProvider;
    public volatile p0.a.a<ReportRepository> electionRepositoryProvider;
    public volatile p0.a.a<UserRepository2> formC1RepositoryProvider;
    public volatile p0.a.a<WitnessRepository> witnessRepositoryProvider;
    public volatile p0.a.a<SharedPreferences> sharedPreferencesProvider;
    public volatile p0.a.a<SirekapRepository> userRepositoryProvider;
    /**
     * Index 7 hands out the UserRepository stored in tpsRepository, whatever the declared type
     * argument says.
     */
    public volatile p0.a.a<ProfileRepository> tpsRepositoryProvider;
    public volatile p0.a.a<PreferenceStore> preferenceStoreProvider;
    /**
     * Index 9 hands out the FormC1Repository stored in verificationRepository.
     */
    public volatile p0.a.a<TpsRepository> verificationRepositoryProvider;
    /**
     * Each singleton field starts as its own new n0.b.d object, which also serves as the monitor
     * for that field's first build. Because every field gets a distinct instance, building one
     * singleton locks only that field. A build that needs other singletons, such as
     * electionRepository needing appDatabase, takes their separate monitors in turn. Once
     * replaced, a field holds the built object for the life of the component.
     */
    public volatile Object appDatabase = new n0.b.d();
    public volatile Object appExecutors = new n0.b.d();
    public volatile Object userRepository = new n0.b.d();
    public volatile Object electionRepository = new n0.b.d();
    public volatile Object formC1Repository = new n0.b.d();
    public volatile Object sharedPreferences = new n0.b.d();
    public volatile Object witnessRepository = new n0.b.d();
    public volatile Object tpsRepository = new n0.b.d();
    public volatile Object preferenceStore = new n0.b.d();
    public volatile Object verificationRepository = new n0.b.d();
    /**
     * Read only for its networkConfig, which is passed to clientBuilder.b each time an API client
     * is built.
     */
    public final AppModule appModule;
    /**
     * Supplies the Context, through i_2.c1, for preferences, the database and several
     * repositories. It also supplies the Application, through its field a, for the view model
     * factory sets.
     */
    public final n0.a.a.b.d.a applicationContextModule;

    /**
     * Stores both modules and builds nothing; every object is made on first request. Builder.build
     * is the usual path, and it fills in a default AppModule when none was given.
     */
    public AppComponent(AppModule appModule, n0.a.a.b.d.a applicationContextModule) {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
    }

    /**
     * Returns the one provider cached for index 4, creating it on first use. The index must stay
     * equal to the case in SwitchingProvider.get that builds WitnessRepository.
     */
    public static p0.a.a getWitnessRepositoryProvider(AppComponent component) {
        p0.a.a provider = component.witnessRepositoryProvider;
        // A null field means no provider yet. The new one is published through the volatile field
        // without a lock.
        if (provider == null) {
            provider = component.new SwitchingProvider<>(4);
            component.witnessRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Cached provider for index 9, which builds FormC1Repository.
     */
    public static p0.a.a getVerificationRepositoryProvider(AppComponent component) {
        p0.a.a provider = component.verificationRepositoryProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(9);
            component.verificationRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Keeps the index 0 provider, whose get asks i_2.c1 for the Context on every call instead of
     * holding one.
     */
    public static p0.a.a getContextProvider(AppComponent component) {
        p0.a.a provider = component.contextProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(0);
            component.contextProvider = provider;
        }
        return provider;
    }

    /**
     * Keeps the index 1 provider. Its get calls getSecurePreferences, so every get yields a new
     * SecurePreferences even though the provider object itself is kept.
     */
    public static p0.a.a getSecurePreferencesProvider(AppComponent component) {
        p0.a.a provider = component.securePreferencesProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(1);
            component.securePreferencesProvider = provider;
        }
        return provider;
    }

    /**
     * Cached provider for index 2, which returns the ReportRepository singleton.
     */
    public static p0.a.a getElectionRepositoryProvider(AppComponent component) {
        p0.a.a provider = component.electionRepositoryProvider;
        if (provider == null) {
            provider = component.new SwitchingProvider<>(2);
            component.electionRepositoryProvider = provider;
        }
        return provider;
    }

    /**
     * Builds a fresh upload API client on every call, and nothing is kept, so each caller gets its
     * own client and interceptor chain. It matches getSirekapApiInterface step for step, except
     * that UploadTokenInterceptor takes the place of AccessTokenInterceptor and the interface
     * created is SirekapApiInterfaceUpload. Keep the two methods in step when changing client
     * settings, the base address or the factories.
     */
    @Override
    public SirekapApiInterfaceUpload getSirekapApiInterfaceUpload() {
        AppModule appModule = this.appModule;
        // Throws NullPointerException at once when the component was built with a null AppModule.
        // appModule is dereferenced further down for networkConfig.
        Objects.requireNonNull(appModule);
        BasicAuthInterceptor authInterceptor = new BasicAuthInterceptor("user", "pass");
        Objects.requireNonNull(this.appModule);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain while it logs nothing.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        // getSecurePreferences returns a new instance on each call. This one goes to
        // UploadTokenInterceptor and lives as long as the client that holds it.
        SecurePreferences encryptedSharedPreferences = getSecurePreferences();
        q0.s.b.f.e(authInterceptor, "authInterceptor");
        q0.s.b.f.e(loggingInterceptor, "loggingInterceptor");
        q0.s.b.f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
        // The Gson instance is shaped by the builder's j flag and then handed to the converter
        // factory. getSirekapApiInterface sets the same flag, so both interfaces parse JSON alike.
        m0.d.d.e gsonBuilder = new m0.d.d.e();
        gsonBuilder.j = true;
        Gson gson = gsonBuilder.a();
        s0.w.b clientBuilder = new s0.w.b();
        clientBuilder.b(appModule.networkConfig);
        TimeUnit unit = TimeUnit.SECONDS;
        // Three settings on clientBuilder (c, d and e) each receive 60 seconds, the same values as
        // in getSirekapApiInterface.
        clientBuilder.c(60L, unit);
        clientBuilder.d(60L, unit);
        clientBuilder.e(60L, unit);
        // Interceptors are registered in this order: basic auth first, then the token interceptor,
        // then logging.
        clientBuilder.a(authInterceptor);
        clientBuilder.a(new UploadTokenInterceptor(encryptedSharedPreferences));
        clientBuilder.a(loggingInterceptor);
        s0.w client = new s0.w(clientBuilder);
        b0.b retrofitBuilder = new b0.b();
        // The upload interface and the regular interface use the same base address, each wrapped
        // by ServerAddress.of.
        retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
        retrofitBuilder.c(client);
        u0.h0.a.a converterFactory = new u0.h0.a.a(gson);
        // The converter and call adapter factories are appended directly to the builder's d and e
        // lists. The adapter from u0.g0.a.g.b() is added before LiveDataCallAdapterFactory.
        retrofitBuilder.d.add(converterFactory);
        u0.g0.a.g callAdapterFactory = u0.g0.a.g.b();
        retrofitBuilder.e.add(callAdapterFactory);
        LiveDataCallAdapterFactory liveDataCallAdapterFactory = new LiveDataCallAdapterFactory();
        retrofitBuilder.e.add(liveDataCallAdapterFactory);
        // The finished builder is asked for an implementation of SirekapApiInterfaceUpload. The
        // result arrives as Object, so it is cast on return.
        Object api = retrofitBuilder.b().b(SirekapApiInterfaceUpload.class);
        q0.s.b.f.d(api, "retrofit.create(SirekapA\u2026erfaceUpload::class.java)");
        return (SirekapApiInterfaceUpload) api;
    }

    /**
     * Returns the component's single FormC1RepositoryImpl, typed as UserRepository2, built on the
     * first call from the database and executor singletons. SwitchingProvider index 3 routes here,
     * and only CaptureC1ViewModelFactory receives that provider.
     */
    @Override
    public UserRepository2 getFormC1Repository() {
        Object local = this.formC1Repository;
        // Fast path: a value that is not an n0.b.d object is the finished repository and is
        // returned without locking. The volatile read lets other threads see the fully built
        // object.
        if (local instanceof n0.b.d) {
            // Locks on the n0.b.d object read above, then reads the field again. A thread that
            // waited here while another built the repository finds the real object and does not
            // build a second one.
            synchronized (local) {
                Object created = this.formC1Repository;
                if (created instanceof n0.b.d) {
                    created = new FormC1RepositoryImpl(getAppDatabase(), getAppExecutors());
                    // n0.b.a.a receives the old field value and the new object before the field is
                    // replaced. The assignment on the next line is what publishes the result to
                    // other threads.
                    n0.b.a.a(this.formC1Repository, created);
                    this.formC1Repository = created;
                }
                Object previous = local;
                // local now holds whichever object was just built or found on the second read, and
                // that is what the method returns.
                local = created;
            }
        }
        return (UserRepository2) local;
    }

    /**
     * Returns the single ElectionRepositoryImpl, typed as ReportRepository, using the same check,
     * lock and recheck steps as getFormC1Repository. Index 2 reaches this instance, and so does
     * every factory given electionRepositoryProvider.
     */
    @Override
    public ReportRepository getElectionRepository() {
        Object local = this.electionRepository;
        if (local instanceof n0.b.d) {
            synchronized (local) {
                Object created = this.electionRepository;
                if (created instanceof n0.b.d) {
                    // The SecurePreferences passed here is made for this repository alone and
                    // stays with it for the component's life. Argument order follows the
                    // constructor: database, executors, preferences.
                    created = new ElectionRepositoryImpl(getAppDatabase(), getAppExecutors(), getSecurePreferences());
                    n0.b.a.a(this.electionRepository, created);
                    this.electionRepository = created;
                }
                Object previous = local;
                local = created;
            }
        }
        return (ReportRepository) local;
    }

    /**
     * Assigns the receiver's field directly, so authRepository must stay accessible from this
     * package. The first injection may build the database and an API client on the calling thread
     * while getUserRepository holds its lock.
     */
    @Override
    public void inject(AutomaticLogoutBroadcastReceiver receiver) {
        // The receiver gets the shared SirekapRepository, which is built on first use together with
        // its own API client.
        receiver.authRepository = getUserRepository();
    }

    /**
     * Opens the preference file named by R.string.shared_preference_file_key once and keeps it.
     * SecurePreferences, FcmTokenStore, index 5 and the activity and receiver injections all share
     * this one object.
     */
    @Override
    public SharedPreferences getSharedPreferences() {
        Object local = sharedPreferences;
        if (local instanceof n0.b.d) {
            synchronized (local) {
                Object created = sharedPreferences;
                if (created instanceof n0.b.d) {
                    Context context = m0.e.a.i_2.c1(applicationContextModule);
                    q0.s.b.f.e(context, "context");
                    // Mode 0 is Context.MODE_PRIVATE. The file name comes from a string resource,
                    // so changing that resource points the app at a different file and leaves
                    // values stored under the old name behind.
                    created = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key), 0);
                    q0.s.b.f.d(created, "context.getSharedPrefere\u2026xt.MODE_PRIVATE\n        )");
                    n0.b.a.a(sharedPreferences, created);
                    sharedPreferences = created;
                }
                Object previous = local;
                local = created;
            }
        }
        return (SharedPreferences) local;
    }

    /**
     * Builds the AppDatabase named "sirekap-db" once, and every repository built here receives
     * this instance. The first caller pays the cost of building it, often while it holds another
     * singleton's lock, for example inside getUserRepository.
     */
    public final AppDatabase getAppDatabase() {
        Object local = appDatabase;
        if (local instanceof n0.b.d) {
            synchronized (local) {
                Object created = appDatabase;
                if (created instanceof n0.b.d) {
                    Context context = m0.e.a.i_2.c1(applicationContextModule);
                    q0.s.b.f.e(context, "context");
                    l0.y.g.a databaseBuilder = l0.w.z.b.y(context, AppDatabase.class, "sirekap-db");
                    // The builder's fields i and j are set before b() builds the database. Any
                    // change to them affects every repository, since all of them share the result.
                    databaseBuilder.i = false;
                    databaseBuilder.j = true;
                    l0.y.g database = databaseBuilder.b();
                    q0.s.b.f.d(database, "Room.databaseBuilder(\n  \u2026uctiveMigration().build()");
                    created = (AppDatabase) database;
                    n0.b.a.a(appDatabase, created);
                    appDatabase = created;
                }
                Object previous = local;
                local = created;
            }
        }
        return (AppDatabase) local;
    }

    /**
     * Returns the single SirekapRepositoryImpl, typed as SirekapRepository. Index 6, the KeySetup
     * and Login factories and the logout receiver all reach it. Its first build pulls in four
     * other pieces in argument order: a new API client, the database, a new SecurePreferences and
     * the executors.
     */
    public final SirekapRepository getUserRepository() {
        Object local = userRepository;
        if (local instanceof n0.b.d) {
            synchronized (local) {
                Object created = userRepository;
                if (created instanceof n0.b.d) {
                    // SirekapRepositoryImpl keeps the API object built here. Because
                    // getSirekapApiInterface builds a new one each call, this repository,
                    // WitnessRepository and FormC1Repository each hold their own
                    // client.
                    created = new SirekapRepositoryImpl(getSirekapApiInterface(), getAppDatabase(), getSecurePreferences(), getAppExecutors());
                    n0.b.a.a(userRepository, created);
                    userRepository = created;
                }
                Object previous = local;
                local = created;
            }
        }
        return (SirekapRepository) local;
    }

    /**
     * Builds a new client for SirekapApiInterface on every call, with AccessTokenInterceptor as
     * the token step. Callers that keep the result, namely SirekapRepositoryImpl,
     * WitnessRepository and FormC1Repository, hold it for as long as they live. Each call also
     * makes its own SecurePreferences for that client's token interceptor.
     */
    public final SirekapApiInterface getSirekapApiInterface() {
        AppModule appModule = this.appModule;
        Objects.requireNonNull(appModule);
        BasicAuthInterceptor authInterceptor = new BasicAuthInterceptor("user", "pass");
        Objects.requireNonNull(this.appModule);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        SecurePreferences encryptedSharedPreferences = getSecurePreferences();
        q0.s.b.f.e(authInterceptor, "authInterceptor");
        q0.s.b.f.e(loggingInterceptor, "loggingInterceptor");
        q0.s.b.f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
        m0.d.d.e gsonBuilder = new m0.d.d.e();
        gsonBuilder.j = true;
        Gson gson = gsonBuilder.a();
        s0.w.b clientBuilder = new s0.w.b();
        clientBuilder.b(appModule.networkConfig);
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.c(60L, unit);
        clientBuilder.d(60L, unit);
        clientBuilder.e(60L, unit);
        clientBuilder.a(authInterceptor);
        // Apart from the interface class passed at the end, this line is the only step that
        // differs from getSirekapApiInterfaceUpload.
        clientBuilder.a(new AccessTokenInterceptor(encryptedSharedPreferences));
        clientBuilder.a(loggingInterceptor);
        s0.w client = new s0.w(clientBuilder);
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.a(ServerAddress.of("https://backend.example/"));
        retrofitBuilder.c(client);
        u0.h0.a.a converterFactory = new u0.h0.a.a(gson);
        retrofitBuilder.d.add(converterFactory);
        u0.g0.a.g callAdapterFactory = u0.g0.a.g.b();
        retrofitBuilder.e.add(callAdapterFactory);
        LiveDataCallAdapterFactory liveDataCallAdapterFactory = new LiveDataCallAdapterFactory();
        retrofitBuilder.e.add(liveDataCallAdapterFactory);
        Object api = retrofitBuilder.b().b(SirekapApiInterface.class);
        q0.s.b.f.d(api, "retrofit.create(SirekapApiInterface::class.java)");
        return (SirekapApiInterface) api;
    }

    /**
     * Entry point for creating the component: set applicationContextModule on the returned
     * Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is kept: each call wraps the shared SharedPreferences and the application Context in
     * a new SecurePreferences. Fragments, receivers and API clients that hold one therefore each
     * have a separate instance over the same SharedPreferences object.
     */
    @Override
    public SecurePreferences getSecurePreferences() {
        return new SecurePreferences(m0.e.a.i_2.c1(applicationContextModule), getSharedPreferences());
    }

    @Override
    public void inject(MyApplication application) {}

    /**
     * DeviceInitializationActivity and DashboardFragment injection both call this, so they receive
     * distinct FcmTokenStore objects.
     */
    @Override
    public FcmTokenStore getDeviceManager() {
        // A new FcmTokenStore per call, over the cached SharedPreferences.
        return new FcmTokenStore(m0.e.a.i_2.c1(applicationContextModule), getSharedPreferences());
    }

    /**
     * Each call makes a new ServiceBuilder, and each build of that builder makes a new
     * RetainedComponentImpl. Nothing at that level is kept by AppComponent.
     */
    @Override
    public n0.a.a.b.a.b serviceComponentBuilder() {
        return new ServiceBuilder();
    }

    /**
     * One AppExecutors for the whole component, built without arguments. Every repository built in
     * this component receives this same instance.
     */
    public final AppExecutors getAppExecutors() {
        Object local = appExecutors;
        if (local instanceof n0.b.d) {
            synchronized (local) {
                Object created = appExecutors;
                if (created instanceof n0.b.d) {
                    created = new AppExecutors();
                    n0.b.a.a(appExecutors, created);
                    appExecutors = created;
                }
                Object previous = local;
                local = created;
            }
        }
        return (AppExecutors) local;
    }

    /** Resolves an application-scoped binding by its index. */
    public final class SwitchingProvider<T> implements p0.a.a<T> {
        /**
         * Set by whoever creates the provider, and it must match a case in get. An unmatched value
         * fails only when get runs, with an AssertionError carrying the index. The meanings of 0
         * to 9 are fixed by the static getters and the inline creations in
         * ViewModelFactoryProvider.
         */
        public final int id;

        /**
         * Resolves the index on every call instead of holding a value. Index 1 yields a new
         * SecurePreferences each time. Indices 2, 3, 5 and 6 delegate to the component getters,
         * and 4, 7, 8 and 9 run their own lazy build into the matching component field. For every
         * index from 2 to 9, repeated calls return the one instance stored in the component.
         */
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) m0.e.a.i_2.c1(AppComponent.this.applicationContextModule);
                case 1:
                    return (T) AppComponent.this.getSecurePreferences();
                case 2:
                    return (T) AppComponent.this.getElectionRepository();
                case 3:
                    return (T) AppComponent.this.getFormC1Repository();
                case 4:
                    {
                        // Same double-checked pattern as the component getters, locking on the
                        // witnessRepository placeholder. WitnessRepository receives its own
                        // API client, built while this lock is held.
                        AppComponent component = AppComponent.this;
                        Object local = component.witnessRepository;
                        if (local instanceof n0.b.d) {
                            synchronized (local) {
                                Object created = component.witnessRepository;
                                if (created instanceof n0.b.d) {
                                    // Constructor arguments go in this order: Context, database,
                                    // API client, executors.
                                    created = new WitnessRepository(m0.e.a.i_2.c1(component.applicationContextModule), component.getAppDatabase(), component.getSirekapApiInterface(), component.getAppExecutors());
                                    n0.b.a.a(component.witnessRepository, created);
                                    component.witnessRepository = created;
                                }
                                Object previous = local;
                                local = created;
                            }
                        }
                        return (T) local;
                    }
                case 5:
                    return (T) AppComponent.this.getSharedPreferences();
                case 6:
                    return (T) AppComponent.this.getUserRepository();
                // Builds the single UserRepository from the database and executors and stores it
                // in tpsRepository. Only this case writes that field, so the index 7 provider is
                // the one route to it.
                case 7:
                    {
                        AppComponent component = AppComponent.this;
                        Object local = component.tpsRepository;
                        if (local instanceof n0.b.d) {
                            synchronized (local) {
                                Object created = component.tpsRepository;
                                if (created instanceof n0.b.d) {
                                    created = new UserRepository(component.getAppDatabase(), component.getAppExecutors());
                                    n0.b.a.a(component.tpsRepository, created);
                                    component.tpsRepository = created;
                                }
                                Object previous = local;
                                local = created;
                            }
                        }
                        return (T) local;
                    }
                // The same lazy build, for preferenceStore, with a no-argument
                // PreferenceStoreImpl. Within this component only SendC1ViewModelFactory receives
                // it, through preferenceStoreProvider.
                case 8:
                    {
                        AppComponent component = AppComponent.this;
                        Object local = component.preferenceStore;
                        if (local instanceof n0.b.d) {
                            synchronized (local) {
                                Object created = component.preferenceStore;
                                if (created instanceof n0.b.d) {
                                    created = new PreferenceStoreImpl();
                                    n0.b.a.a(component.preferenceStore, created);
                                    component.preferenceStore = created;
                                }
                                Object previous = local;
                                local = created;
                            }
                        }
                        return (T) local;
                    }
                // Builds the single FormC1Repository, a different class from the
                // FormC1RepositoryImpl kept in formC1Repository, and stores it in
                // verificationRepository. It gets its own API client, and the three Verify
                // factories reach it through index 9.
                case 9:
                    {
                        AppComponent component = AppComponent.this;
                        Object local = component.verificationRepository;
                        if (local instanceof n0.b.d) {
                            synchronized (local) {
                                Object created = component.verificationRepository;
                                if (created instanceof n0.b.d) {
                                    created = new FormC1Repository(m0.e.a.i_2.c1(component.applicationContextModule), component.getSirekapApiInterface(), component.getAppDatabase(), component.getAppExecutors());
                                    n0.b.a.a(component.verificationRepository, created);
                                    component.verificationRepository = created;
                                }
                                Object previous = local;
                                local = created;
                            }
                        }
                        return (T) local;
                    }
                // Any index outside 0 to 9 fails here, at get time, not when the provider is
                // created.
                default:
                    throw new AssertionError(id);
            }
        }

        public SwitchingProvider(int id) {
            this.id = id;
        }
    }

    /**
     * Holds no state of its own. It only hands out ActivityBuilders, whose components reach the
     * outer AppComponent through the inner-class link.
     */
    public final class RetainedComponentImpl extends BaseMixinSupport {
        public RetainedComponentImpl() {}

        @Override
        public n0.a.a.b.a.a activityComponentBuilder() {
            return new ActivityBuilder();
        }

        /**
         * Per-activity component. It holds the activity it was built for and keeps one
         * ViewModelFactoryProvider for each view model index from 0 to 17. Fragment components
         * made from it reuse these providers through viewModelFactoryProviders.
         */
        public final class ActivityComponentImpl extends BaseMixin {
            /**
             * Filled lazily in viewModelFactoryProviders. The provider objects are reused for the
             * life of this activity component, but each get call builds a new factory.
             */
            public volatile p0.a.a<AccessCodeDialogViewModelFactory> accessCodeDialogFactoryProvider;
            public volatile p0.a.a<CaptureC1ViewModelFactory> captureC1FactoryProvider;
            public volatile p0.a.a<DashboardViewModelFactory> dashboardFactoryProvider;
            public volatile p0.a.a<DeviceInitViewModelFactory> deviceInitFactoryProvider;
            public volatile p0.a.a<KeySetupViewModelFactory> keySetupFactoryProvider;
            public volatile p0.a.a<KeySetupReceiverViewModelFactory> keySetupReceiverFactoryProvider;
            public volatile p0.a.a<LoginPinViewModelFactory> loginPinFactoryProvider;
            public volatile p0.a.a<LoginViewModelFactory> loginFactoryProvider;
            public volatile p0.a.a<PasswordDialogViewModelFactory> passwordDialogFactoryProvider;
            public volatile p0.a.a<PreviewC1ViewModelFactory> previewC1FactoryProvider;
            public volatile p0.a.a<SendC1ViewModelFactory> sendC1FactoryProvider;
            public volatile p0.a.a<SettingsViewModelFactory> settingsFactoryProvider;
            public volatile p0.a.a<VerifyAdministrationViewModelFactory> verifyAdministrationFactoryProvider;
            public volatile p0.a.a<VerifyTabulationViewModelFactory> verifyTabulationFactoryProvider;
            public volatile p0.a.a<VerifyWizardViewModelFactory> verifyWizardFactoryProvider;
            public volatile p0.a.a<WitnessQrCodeViewModelFactory> witnessQrCodeFactoryProvider;
            public volatile p0.a.a<WitnessRegisterViewModelFactory> witnessRegisterFactoryProvider;
            public volatile p0.a.a<WitnessViewModelFactory> witnessFactoryProvider;
            /**
             * Null when ActivityBuilder.build ran without activity() being called.
             * defaultViewModelFactories would then fail on getIntent.
             */
            public final Activity activity;

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * Returns a one-element set. Its l0.p.a.a object wraps the activity, its intent
             * extras, an l0.s.a0 built from the Application, and the factory map. The activity
             * must be a ComponentActivity, or the cast below throws ClassCastException.
             */
            @Override
            public Set<l0.s.g0.b> defaultViewModelFactories() {
                Activity currentActivity = activity;
                // The Application comes from the context module's field a, not from the activity,
                // so every activity gets the same one. A context that is not an Application fails
                // this cast.
                Application applicationContext = (Application) AppComponent.this.applicationContextModule.a.getApplicationContext();
                Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
                Map map = viewModelFactoryProviders();
                ComponentActivity componentActivity = (ComponentActivity) currentActivity;
                Bundle extras;
                // An activity with no intent gets null extras here instead of failing.
                if (currentActivity.getIntent() != null) {
                    extras = currentActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                l0.s.a0 savedStateFactory = new l0.s.a0(applicationContext, componentActivity, extras);
                // The map is rebuilt on each call, but the providers inside it are the ones this
                // activity component already keeps.
                return Collections.singleton(new l0.p.a.a(componentActivity, extras, savedStateFactory, map));
            }

            /**
             * Assigns two fields of the activity directly, so those fields must stay accessible
             * from this package.
             */
            @Override
            public void inject(DeviceInitializationActivity activity) {
                // FcmTokenStore is new for each activity, while SharedPreferences is the shared
                // singleton.
                activity.deviceManager = AppComponent.this.getDeviceManager();
                activity.sharedPreferences = AppComponent.this.getSharedPreferences();
            }

            /**
             * encryptedSharedPreferences receives a new SecurePreferences, while sharedPreferences
             * receives the singleton. The new object is constructed over that same singleton.
             */
            @Override
            public void inject(KeySetupReceiver receiver) {
                receiver.sharedPreferences = AppComponent.this.getSharedPreferences();
                receiver.encryptedSharedPreferences = AppComponent.this.getSecurePreferences();
            }

            /** Maps each view model class name to the provider of its factory. */
            public final Map<String, p0.a.a<l0.p.a.b<? extends l0.s.e0>>> viewModelFactoryProviders() {
                // Sized for the 18 entries added below. Each key is a view model's fully qualified
                // class name and must keep matching that class. The index given to each new
                // ViewModelFactoryProvider must match its case in get; for example,
                // SendC1ViewModel uses index 10.
                n0.b.c mapBuilder = new n0.b.c<>(18);
                p0.a.a accessCodeDialog = this.accessCodeDialogFactoryProvider;
                // The same unlocked lazy fill as the component's provider getters, repeated for
                // each of the 18 entries.
                if (accessCodeDialog == null) {
                    accessCodeDialog = new ViewModelFactoryProvider<>(0);
                    this.accessCodeDialogFactoryProvider = accessCodeDialog;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.AccessCodeDialogViewModel", accessCodeDialog);
                p0.a.a captureC1 = captureC1FactoryProvider;
                if (captureC1 == null) {
                    captureC1 = new ViewModelFactoryProvider<>(1);
                    captureC1FactoryProvider = captureC1;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel", captureC1);
                p0.a.a dashboard = dashboardFactoryProvider;
                if (dashboard == null) {
                    dashboard = new ViewModelFactoryProvider<>(2);
                    dashboardFactoryProvider = dashboard;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.dashboard.DashboardViewModel", dashboard);
                p0.a.a deviceInit = deviceInitFactoryProvider;
                if (deviceInit == null) {
                    deviceInit = new ViewModelFactoryProvider<>(3);
                    deviceInitFactoryProvider = deviceInit;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.DeviceInitializationViewModel", deviceInit);
                p0.a.a keySetup = keySetupFactoryProvider;
                if (keySetup == null) {
                    keySetup = new ViewModelFactoryProvider<>(4);
                    keySetupFactoryProvider = keySetup;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.KeySetupActivityViewModel", keySetup);
                p0.a.a keySetupReceiver = keySetupReceiverFactoryProvider;
                if (keySetupReceiver == null) {
                    keySetupReceiver = new ViewModelFactoryProvider<>(5);
                    keySetupReceiverFactoryProvider = keySetupReceiver;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.KeySetupReceiverViewModel", keySetupReceiver);
                p0.a.a loginPin = loginPinFactoryProvider;
                if (loginPin == null) {
                    loginPin = new ViewModelFactoryProvider<>(6);
                    loginPinFactoryProvider = loginPin;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.login.LoginPinViewModel", loginPin);
                p0.a.a login = this.loginFactoryProvider;
                if (login == null) {
                    login = new ViewModelFactoryProvider<>(7);
                    this.loginFactoryProvider = login;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.login.LoginViewModel", login);
                p0.a.a passwordDialog = passwordDialogFactoryProvider;
                if (passwordDialog == null) {
                    passwordDialog = new ViewModelFactoryProvider<>(8);
                    passwordDialogFactoryProvider = passwordDialog;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.PasswordDialogViewModel", passwordDialog);
                p0.a.a previewC1 = this.previewC1FactoryProvider;
                if (previewC1 == null) {
                    previewC1 = new ViewModelFactoryProvider<>(9);
                    this.previewC1FactoryProvider = previewC1;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.previewC1.PreviewC1ViewModel", previewC1);
                p0.a.a sendC1 = this.sendC1FactoryProvider;
                if (sendC1 == null) {
                    sendC1 = new ViewModelFactoryProvider<>(10);
                    this.sendC1FactoryProvider = sendC1;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.sendC1.SendC1ViewModel", sendC1);
                p0.a.a settings = settingsFactoryProvider;
                if (settings == null) {
                    settings = new ViewModelFactoryProvider<>(11);
                    settingsFactoryProvider = settings;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.settings.SettingsViewModel", settings);
                p0.a.a verifyAdministration = verifyAdministrationFactoryProvider;
                if (verifyAdministration == null) {
                    verifyAdministration = new ViewModelFactoryProvider<>(12);
                    verifyAdministrationFactoryProvider = verifyAdministration;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel", verifyAdministration);
                p0.a.a verifyTabulation = verifyTabulationFactoryProvider;
                if (verifyTabulation == null) {
                    verifyTabulation = new ViewModelFactoryProvider<>(13);
                    verifyTabulationFactoryProvider = verifyTabulation;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel", verifyTabulation);
                p0.a.a verifyWizard = verifyWizardFactoryProvider;
                if (verifyWizard == null) {
                    verifyWizard = new ViewModelFactoryProvider<>(14);
                    verifyWizardFactoryProvider = verifyWizard;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.verify.wizard.VerifyWizardViewModel", verifyWizard);
                p0.a.a witnessQrCode = witnessQrCodeFactoryProvider;
                if (witnessQrCode == null) {
                    witnessQrCode = new ViewModelFactoryProvider<>(15);
                    witnessQrCodeFactoryProvider = witnessQrCode;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeViewModel", witnessQrCode);
                p0.a.a witnessRegister = witnessRegisterFactoryProvider;
                if (witnessRegister == null) {
                    witnessRegister = new ViewModelFactoryProvider<>(16);
                    witnessRegisterFactoryProvider = witnessRegister;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel", witnessRegister);
                p0.a.a witness = this.witnessFactoryProvider;
                if (witness == null) {
                    witness = new ViewModelFactoryProvider<>(17);
                    this.witnessFactoryProvider = witness;
                }
                mapBuilder.a.put("org.valnevex.sirekap.ui.witness.WitnessViewModel", witness);
                // With 18 puts above, the map is never empty, so callers always receive the
                // unmodifiable view and cannot change it.
                return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
            }

            @Override
            public void inject(KeySetupActivity activity) {}

            /**
             * A new FragmentBuilder per call. The fragment components it builds are inner objects
             * of this activity component and share its kept providers.
             */
            @Override
            public n0.a.a.b.a.c fragmentComponentBuilder() {
                return new FragmentBuilder();
            }

            @Override
            public void inject(MainActivity activity) {}

            /** Creates the view model factory registered under the given index. */
            public final class ViewModelFactoryProvider<T> implements p0.a.a<T> {
                /**
                 * Runs from 0 to 17, in the same order as the keys in viewModelFactoryProviders.
                 */
                public final int id;

                /**
                 * Builds a new factory on every call. Each factory receives providers, not values,
                 * so repositories are resolved only when the factory calls get on them. The
                 * component-level providers passed in are the kept SwitchingProviders, shared
                 * across all activities. For example, id 10 yields a SendC1ViewModelFactory given
                 * the providers for component indices 0, 2, 8 and 1.
                 */
                @Override
                public T get() {
                    switch (id) {
                        case 0:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new AccessCodeDialogViewModelFactory(contextProvider, securePreferencesProvider);
                            }
                        // Index 3 resolves to the FormC1RepositoryImpl from getFormC1Repository.
                        // formC1RepositoryProvider has no static getter, so it is filled inline
                        // here and nowhere else.
                        case 1:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                AppComponent component = AppComponent.this;
                                p0.a.a formC1RepositoryProvider = component.formC1RepositoryProvider;
                                if (formC1RepositoryProvider == null) {
                                    formC1RepositoryProvider = component.new SwitchingProvider<>(3);
                                    component.formC1RepositoryProvider = formC1RepositoryProvider;
                                }
                                p0.a.a witnessRepositoryProvider = AppComponent.getWitnessRepositoryProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new CaptureC1ViewModelFactory(contextProvider, electionRepositoryProvider, formC1RepositoryProvider, witnessRepositoryProvider, securePreferencesProvider);
                            }
                        case 2:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new DashboardViewModelFactory(contextProvider, electionRepositoryProvider, securePreferencesProvider);
                            }
                        // sharedPreferencesProvider, at index 5, is filled inline both here and in
                        // case 4; whichever case runs first creates it.
                        case 3:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                AppComponent component = AppComponent.this;
                                p0.a.a sharedPreferencesProvider = component.sharedPreferencesProvider;
                                if (sharedPreferencesProvider == null) {
                                    sharedPreferencesProvider = component.new SwitchingProvider<>(5);
                                    component.sharedPreferencesProvider = sharedPreferencesProvider;
                                }
                                return (T) new DeviceInitViewModelFactory(contextProvider, sharedPreferencesProvider);
                            }
                        // userRepositoryProvider, at index 6, is also filled inline in case 7, so
                        // the KeySetup and Login factories share the SirekapRepositoryImpl
                        // singleton.
                        case 4:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                AppComponent component = AppComponent.this;
                                p0.a.a userRepositoryProvider = component.userRepositoryProvider;
                                if (userRepositoryProvider == null) {
                                    userRepositoryProvider = component.new SwitchingProvider<>(6);
                                    component.userRepositoryProvider = userRepositoryProvider;
                                }
                                p0.a.a sharedPreferencesProvider = component.sharedPreferencesProvider;
                                if (sharedPreferencesProvider == null) {
                                    sharedPreferencesProvider = component.new SwitchingProvider<>(5);
                                    component.sharedPreferencesProvider = sharedPreferencesProvider;
                                }
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new KeySetupViewModelFactory(contextProvider, userRepositoryProvider, sharedPreferencesProvider, securePreferencesProvider);
                            }
                        // Factories 5, 6 and 9 take no dependencies and are constructed directly.
                        case 5:
                            return (T) new KeySetupReceiverViewModelFactory();
                        case 6:
                            return (T) new LoginPinViewModelFactory();
                        // tpsRepositoryProvider is created only here, and its index 7 yields the
                        // UserRepository singleton.
                        case 7:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                AppComponent component = AppComponent.this;
                                p0.a.a userRepositoryProvider = component.userRepositoryProvider;
                                if (userRepositoryProvider == null) {
                                    userRepositoryProvider = component.new SwitchingProvider<>(6);
                                    component.userRepositoryProvider = userRepositoryProvider;
                                }
                                p0.a.a tpsRepositoryProvider = component.tpsRepositoryProvider;
                                if (tpsRepositoryProvider == null) {
                                    tpsRepositoryProvider = component.new SwitchingProvider<>(7);
                                    component.tpsRepositoryProvider = tpsRepositoryProvider;
                                }
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new LoginViewModelFactory(contextProvider, userRepositoryProvider, tpsRepositoryProvider, securePreferencesProvider);
                            }
                        case 8:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new PasswordDialogViewModelFactory(contextProvider, securePreferencesProvider);
                            }
                        case 9:
                            return (T) new PreviewC1ViewModelFactory();
                        // preferenceStoreProvider is created only here, at index 8.
                        case 10:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                AppComponent component = AppComponent.this;
                                p0.a.a preferenceStoreProvider = component.preferenceStoreProvider;
                                if (preferenceStoreProvider == null) {
                                    preferenceStoreProvider = component.new SwitchingProvider<>(8);
                                    component.preferenceStoreProvider = preferenceStoreProvider;
                                }
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new SendC1ViewModelFactory(contextProvider, electionRepositoryProvider, preferenceStoreProvider, securePreferencesProvider);
                            }
                        case 11:
                            {
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new SettingsViewModelFactory(electionRepositoryProvider, securePreferencesProvider);
                            }
                        case 12:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                p0.a.a verificationRepositoryProvider = AppComponent.getVerificationRepositoryProvider(AppComponent.this);
                                return (T) new VerifyAdministrationViewModelFactory(contextProvider, electionRepositoryProvider, verificationRepositoryProvider);
                            }
                        case 13:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                p0.a.a verificationRepositoryProvider = AppComponent.getVerificationRepositoryProvider(AppComponent.this);
                                return (T) new VerifyTabulationViewModelFactory(contextProvider, electionRepositoryProvider, verificationRepositoryProvider);
                            }
                        // All three Verify factories get the index 9 FormC1Repository.
                        // VerifyWizard takes that provider before the election provider, unlike
                        // the other two, so each argument list follows its own constructor.
                        case 14:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a verificationRepositoryProvider = AppComponent.getVerificationRepositoryProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                return (T) new VerifyWizardViewModelFactory(contextProvider, verificationRepositoryProvider, electionRepositoryProvider);
                            }
                        // The QR code and register factories take identical provider lists:
                        // context, witness (4), election (2) and secure preferences (1).
                        case 15:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a witnessRepositoryProvider = AppComponent.getWitnessRepositoryProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new WitnessQrCodeViewModelFactory(contextProvider, witnessRepositoryProvider, electionRepositoryProvider, securePreferencesProvider);
                            }
                        case 16:
                            {
                                p0.a.a contextProvider = AppComponent.getContextProvider(AppComponent.this);
                                p0.a.a witnessRepositoryProvider = AppComponent.getWitnessRepositoryProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                p0.a.a securePreferencesProvider = AppComponent.getSecurePreferencesProvider(AppComponent.this);
                                return (T) new WitnessRegisterViewModelFactory(contextProvider, witnessRepositoryProvider, electionRepositoryProvider, securePreferencesProvider);
                            }
                        // WitnessViewModelFactory takes no Context, only the witness and election
                        // providers.
                        case 17:
                            {
                                p0.a.a witnessRepositoryProvider = AppComponent.getWitnessRepositoryProvider(AppComponent.this);
                                p0.a.a electionRepositoryProvider = AppComponent.getElectionRepositoryProvider(AppComponent.this);
                                return (T) new WitnessViewModelFactory(witnessRepositoryProvider, electionRepositoryProvider);
                            }
                        default:
                            throw new AssertionError(id);
                    }
                }

                public ViewModelFactoryProvider(int id) {
                    this.id = id;
                }
            }

            /**
             * Per-fragment component holding its fragment. It reads the parent
             * ActivityComponentImpl's factory map and the AppComponent's getters, and keeps
             * nothing of its own.
             */
            public final class FragmentComponentImpl extends FeatureMixin {
                public final androidx.fragment.app.Fragment fragment;

                public FragmentComponentImpl(androidx.fragment.app.Fragment fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Mirrors the activity version but takes its defaults from the fragment's
                 * arguments instead of intent extras, with the fragment as owner. The map comes
                 * from the enclosing activity component, so a fragment and its activity share
                 * provider instances.
                 */
                @Override
                public Set<l0.s.g0.b> defaultViewModelFactories() {
                    androidx.fragment.app.Fragment hostFragment = fragment;
                    Application applicationContext = (Application) AppComponent.this.applicationContextModule.a.getApplicationContext();
                    Objects.requireNonNull(applicationContext,
                            "Cannot return null from a non-@Nullable @Provides method");
                    Map map = ActivityComponentImpl.this.viewModelFactoryProviders();
                    // getArguments gives null for a fragment created without arguments, and that
                    // null is passed through unchanged.
                    Bundle arguments = hostFragment.getArguments();
                    l0.s.a0 savedStateFactory = new l0.s.a0(applicationContext, hostFragment, arguments);
                    return Collections.singleton(new l0.p.a.a(hostFragment, arguments, savedStateFactory, map));
                }

                /**
                 * Each fragment field assigned below gets its own new SecurePreferences, so no two
                 * fragments share one.
                 */
                @Override
                public void inject(WitnessQrCodeFragment fragment) {
                    fragment.securePreferences = AppComponent.this.getSecurePreferences();
                }

                @Override
                public void inject(LoginPinFragment fragment) {
                    fragment.securePreferences = AppComponent.this.getSecurePreferences();
                }

                @Override
                public void injectFragment(DashboardFragment fragment) {
                    // Both FcmTokenStore and SecurePreferences are created fresh for this
                    // fragment.
                    fragment.deviceManager = AppComponent.this.getDeviceManager();
                    fragment.securePreferences = AppComponent.this.getSecurePreferences();
                }

                /**
                 * The field here is named encryptedSharedPreferences, but it receives the same
                 * SecurePreferences type as the other fragments.
                 */
                @Override
                public void onCaptureC1Fragment(CaptureC1Fragment fragment) {
                    fragment.encryptedSharedPreferences = AppComponent.this.getSecurePreferences();
                }

                @Override
                public void bindFragment(SendC1Fragment fragment) {
                    fragment.securePreferences = AppComponent.this.getSecurePreferences();
                }

                @Override
                public void injectFragment(WitnessRegisterFragment fragment) {
                    fragment.encryptedSharedPreferences = AppComponent.this.getSecurePreferences();
                }

                /**
                 * The empty overrides from here on leave those fragments with nothing assigned by
                 * this component.
                 */
                @Override
                public void inject(AutoLogoutFragment fragment) {}

                @Override
                public void inject(VerifyWizardFragment fragment) {}

                @Override
                public void accept(VerifyTabulationFragment fragment) {}

                @Override
                public void inject(LoginTpsFragment fragment) {}

                @Override
                public void injectWitnessFragment(WitnessFragment fragment) {}

                @Override
                public void bindFragment(PreviewC1Fragment fragment) {}

                @Override
                public void inject(SettingsFragment fragment) {}

                @Override
                public void bindFragment(VerifyAdministrationFragment fragment) {}

                @Override
                public void inject(AccessCodeDialogFragment fragment) {}

                @Override
                public void inject(LoginEmailFragment fragment) {}

                @Override
                public void inject(PasswordDialogFragment fragment) {}
            }

            /**
             * Holds the fragment until build. Calling build without fragment() gives a component
             * whose fragment is null, and its defaultViewModelFactories then fails on
             * getArguments.
             */
            public final class FragmentBuilder implements n0.a.a.b.a.c {
                public androidx.fragment.app.Fragment fragment;

                public FragmentBuilder() {}

                @Override
                public FragmentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    return new FragmentComponentImpl(fragment);
                }
            }
        }

        /**
         * Holds the activity until build. Calling build without activity() gives a component whose
         * activity is null.
         */
        public final class ActivityBuilder implements n0.a.a.b.a.a {
            public Activity activity;

            public ActivityBuilder() {}

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(activity);
            }
        }
    }

    /**
     * Keeps no state; each build creates a new RetainedComponentImpl.
     */
    public final class ServiceBuilder implements n0.a.a.b.a.b {
        public ServiceBuilder() {}

        @Override
        public RetainedComponentImpl build() {
            return new RetainedComponentImpl();
        }
    }

    /**
     * Collects the two modules for AppComponent. Only applicationContextModule has a setter
     * method, and appModule falls back to a new AppModule at build.
     */
    public static final class Builder {
        public AppModule appModule;
        public n0.a.a.b.d.a applicationContextModule;

        public Builder() {}

        public Builder applicationContextModule(n0.a.a.b.d.a applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * Returns the component typed as ServiceMixin. A default AppModule is created when none
         * was set. applicationContextModule is passed to i_2.p together with its class before the
         * constructor runs.
         */
        public ServiceMixin build() {
            if (appModule == null) {
                appModule = new AppModule();
            }
            m0.e.a.i_2.p(applicationContextModule, n0.a.a.b.d.a.class);
            return new AppComponent(appModule, applicationContextModule);
        }
    }
}
