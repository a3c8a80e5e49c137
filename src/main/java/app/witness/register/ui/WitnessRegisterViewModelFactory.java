/*
 * Builds a WitnessRegisterViewModel by calling get() on each of its four providers whenever a is
 * called; the z argument is not used.
 */
package app.witness.register.ui;

import android.content.Context;

import app.activation.SecurePreferences;
import app.data.ReportRepository;
import app.data.WitnessRepository2;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel;

public final class WitnessRegisterViewModelFactory implements l0.p.a.b {
    @Override
    public androidx.lifecycle.ViewModel a(z z) {
        // Arguments are passed as context, witness repository, report repository and secure
        // preferences. By type, preferencesProvider holds the ReportRepository provider and
        // useCaseProvider holds the SecurePreferences provider.
        return new WitnessRegisterViewModel(contextProvider.get(), repositoryProvider.get(), preferencesProvider.get(), useCaseProvider.get());
    }

    public WitnessRegisterViewModelFactory(p0.a.a<Context> contextProvider, p0.a.a<WitnessRepository2> repositoryProvider, p0.a.a<ReportRepository> preferencesProvider, p0.a.a<SecurePreferences> useCaseProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public final p0.a.a<Context> contextProvider;
    public final p0.a.a<ReportRepository> preferencesProvider;
    public final p0.a.a<WitnessRepository2> repositoryProvider;
    public final p0.a.a<SecurePreferences> useCaseProvider;
}
