/*
 * Creates a DashboardViewModel from three providers. Each a() call pulls a value from every
 * provider, in the order context, repository, secure preferences, and passes them to the
 * constructor.
 */
package app.dashboard.actions;

import android.content.Context;

import app.activation.SecurePreferences;
import app.data.ReportRepository;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;

public final class DashboardViewModelFactory implements l0.p.a.b {
    @Override
    public e0 a(z savedStateHandle) {
        Context context = this.contextProvider.get();
        ReportRepository reportRepository = this.repositoryProvider.get();
        SecurePreferences securePreferences = this.serviceProvider.get();
        return new DashboardViewModel(context, reportRepository, securePreferences);
    }

    /**
     * get() runs on every a() call, so whether instances are shared between view models depends on
     * these providers, not on this factory.
     */
    public final p0.a.a<Context> contextProvider;
    public final p0.a.a<ReportRepository> repositoryProvider;
    public final p0.a.a<SecurePreferences> serviceProvider;

    public DashboardViewModelFactory(p0.a.a<Context> contextProvider, p0.a.a<ReportRepository> repositoryProvider, p0.a.a<SecurePreferences> serviceProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }
}
