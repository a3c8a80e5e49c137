/*
 * Creates a SendC1ViewModel from four providers: a Context, a ReportRepository, a PreferenceStore
 * and SecurePreferences. Each a(...) call resolves all four through get() at that moment. The z
 * handle is never read.
 */
package app.sendc1;

import android.content.Context;

import app.activation.SecurePreferences;
import app.base.util.prefs.PreferenceStore;
import app.data.ReportRepository;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public final class SendC1ViewModelFactory implements l0.p.a.b {
  public final p0.a.a<Context> appContext;

  public final p0.a.a<ReportRepository> apiClient;

  public final p0.a.a<PreferenceStore> preferences;

  public final p0.a.a<SecurePreferences> uploadRepository;

  public SendC1ViewModelFactory(p0.a.a<Context> appContext,
      p0.a.a<ReportRepository> apiClient, p0.a.a<PreferenceStore> preferences,
      p0.a.a<SecurePreferences> uploadRepository) {

    this.appContext = appContext;
    this.apiClient = apiClient;
    this.preferences = preferences;
    this.uploadRepository = uploadRepository;
  }

  @Override
  public e0 a(z handle) {
    // The arguments must keep the order of the SendC1ViewModel constructor: context, repository,
    // preference store, then secure preferences.
    return new SendC1ViewModel(appContext.get(), apiClient.get(), preferences.get(), uploadRepository.get());
  }
}
