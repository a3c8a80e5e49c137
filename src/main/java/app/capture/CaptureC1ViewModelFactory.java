/*
 * Builds a CaptureC1ViewModel from five injected providers by asking each for its value and
 * passing them straight to the view model constructor. The arguments go in the order context,
 * ReportRepository, UserRepository2, WitnessRepository2 (from settingsProvider), SecurePreferences
 * (from uploadUseCaseProvider), so that order must match the constructor's parameters.
 */
package app.capture;

import android.content.Context;

import app.activation.SecurePreferences;

import app.data.ReportRepository;
import app.data.UserRepository2;
import app.data.WitnessRepository2;

import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public final class CaptureC1ViewModelFactory implements l0.p.a.b {
    public final p0.a.a<Context> contextProvider;
    public final p0.a.a<ReportRepository> pageRepositoryProvider;
    public final p0.a.a<UserRepository2> userRepositoryProvider;
    public final p0.a.a<WitnessRepository2> settingsProvider;
    public final p0.a.a<SecurePreferences> uploadUseCaseProvider;

    public CaptureC1ViewModelFactory(p0.a.a<Context> contextProvider, p0.a.a<ReportRepository> pageRepositoryProvider, p0.a.a<UserRepository2> userRepositoryProvider, p0.a.a<WitnessRepository2> settingsProvider, p0.a.a<SecurePreferences> uploadUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.uploadUseCaseProvider = uploadUseCaseProvider;
    }

    /**
     * The extras argument is ignored, and every call builds a new view model from the current
     * provider values.
     */
    @Override
    public l0.s.e0 a(l0.s.z extras) {
        return new CaptureC1ViewModel(this.contextProvider.get(), this.pageRepositoryProvider.get(), this.userRepositoryProvider.get(), this.settingsProvider.get(), this.uploadUseCaseProvider.get());
    }
}
