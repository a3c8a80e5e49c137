/*
 * Builds the access-code dialog's view model from two providers, a context and the encrypted
 * preference store, whenever a view model is requested.
 */
package app.activation;

import android.content.Context;

import org.valnevex.sirekap.ui.AccessCodeDialogViewModel;

import p0.a.a;

public final class AccessCodeDialogViewModelFactory implements l0.p.a.b {
    public final a<Context> context;
    public final a<SecurePreferences> secureStorage;

    @Override
    public l0.s.e0 a(l0.s.z owner) {
        // Both providers are read on every call, so how much is shared between view models depends
        // on what those providers return.
        return new AccessCodeDialogViewModel(context.get(), secureStorage.get());
    }

    public AccessCodeDialogViewModelFactory(a<Context> context, a<SecurePreferences> secureStorage) {
        this.context = context;
        this.secureStorage = secureStorage;
    }
}
