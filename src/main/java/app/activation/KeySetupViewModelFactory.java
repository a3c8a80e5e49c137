/*
 * Builds the key-setup view model from four providers: context, repository, plain shared
 * preferences and the encrypted preference store. Key setup reads values from the plain store and
 * copies them into the encrypted one, so it needs both.
 */
package app.activation;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.SirekapRepository;

import org.valnevex.sirekap.ui.KeySetupActivityViewModel;

import p0.a.a;

public final class KeySetupViewModelFactory implements l0.p.a.b {
    public final a<Context> context;
    public final a<SecurePreferences> secureStorage;
    public final a<SharedPreferences> sharedPreferences;
    public final a<SirekapRepository> repository;

    @Override
    public l0.s.e0 a(l0.s.z owner) {
        // The view model takes its arguments in the order context, repository, shared preferences,
        // secure storage, which differs from the field order, so keep this mapping when adding a
        // provider.
        return new KeySetupActivityViewModel(context.get(), repository.get(), sharedPreferences.get(), secureStorage.get());
    }

    /**
     * Parameter order here is context, repository, shared preferences, secure storage and must
     * match the call sites that build the factory.
     */
    public KeySetupViewModelFactory(a<Context> context, a<SirekapRepository> repository, a<SharedPreferences> sharedPreferences, a<SecurePreferences> secureStorage) {
        this.context = context;
        this.repository = repository;
        this.sharedPreferences = sharedPreferences;
        this.secureStorage = secureStorage;
    }
}
