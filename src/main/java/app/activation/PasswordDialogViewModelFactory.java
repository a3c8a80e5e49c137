/*
 * Builds a PasswordDialogViewModel from a context and SecurePreferences, each taken from its
 * provider at creation time.
 */
package app.activation;

import android.content.Context;

import org.valnevex.sirekap.ui.PasswordDialogViewModel;

import p0.a.a;

public final class PasswordDialogViewModelFactory implements l0.p.a.b {
    public final a<Context> contextProvider;
    public final a<SecurePreferences> repositoryProvider;

    public PasswordDialogViewModelFactory(a<Context> contextProvider, a<SecurePreferences> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public l0.s.e0 a(l0.s.z state) {
        return new PasswordDialogViewModel(contextProvider.get(), repositoryProvider.get());
    }
}
