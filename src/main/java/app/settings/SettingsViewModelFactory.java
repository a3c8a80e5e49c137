package app.settings;

import app.activation.SecurePreferences;
import app.data.ReportRepository;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.settings.SettingsViewModel;

/**
 * Creates a SettingsViewModel from a ReportRepository provider and a SecurePreferences provider.
 * Each a(...) call resolves both anew; the z handle is never read.
 */
public final class SettingsViewModelFactory implements l0.p.a.b {
  public final p0.a.a<ReportRepository> apiProvider;

  public final p0.a.a<SecurePreferences> uploadProvider;

  public SettingsViewModelFactory(p0.a.a<ReportRepository> apiProvider,
      p0.a.a<SecurePreferences> uploadProvider) {
    this.apiProvider = apiProvider;
    this.uploadProvider = uploadProvider;
  }

  @Override
  public e0 a(z handle) {
    return new SettingsViewModel(apiProvider.get(), uploadProvider.get());
  }
}
