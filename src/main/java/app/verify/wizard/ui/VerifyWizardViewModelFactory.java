/*
 * Builds VerifyWizardViewModel instances from three injected providers: context, TpsRepository and
 * ReportRepository. Each call to a builds a new view model.
 */
package app.verify.wizard.ui;

import android.content.Context;

import app.data.ReportRepository;
import app.data.TpsRepository;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardViewModel;

public final class VerifyWizardViewModelFactory implements l0.p.a.b {
    public final p0.a.a<ReportRepository> useCaseProvider;
    public final p0.a.a<Context> contextProvider;
    public final p0.a.a<TpsRepository> repositoryProvider;

    @Override
    public androidx.lifecycle.ViewModel a(z table) {
        // The z argument is not used. Each provider's get() is called on every build, and the
        // results are passed in the order context, TpsRepository, ReportRepository.
        return new VerifyWizardViewModel(this.contextProvider.get(), this.repositoryProvider.get(), this.useCaseProvider.get());
    }

    public VerifyWizardViewModelFactory(p0.a.a<Context> context, p0.a.a<TpsRepository> repoProvider, p0.a.a<ReportRepository> useCaseProvider) {
        this.contextProvider = context;
        this.repositoryProvider = repoProvider;
        this.useCaseProvider = useCaseProvider;
    }

}
