/*
 * Builds a VerifyAdministrationViewModel each time a is called. It calls get() on each of the
 * three held objects at that moment and passes context, ReportRepository and TpsRepository in that
 * order. The constructor only stores the three objects, so nothing is fetched before a runs.
 */
package app.ui.verify.administration.di;

import android.content.Context;

import app.data.ReportRepository;
import app.data.TpsRepository;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel;

public final class VerifyAdministrationViewModelFactory implements l0.p.a.b {
  public final p0.a.a<Context> contextProvider;

  public final p0.a.a<ReportRepository> dataRepositoryProvider;

  public final p0.a.a<TpsRepository> sessionProvider;

  @Override
  public e0 a(z owner) {
    return new VerifyAdministrationViewModel(contextProvider.get(), dataRepositoryProvider.get(), sessionProvider.get());
  }

  public VerifyAdministrationViewModelFactory(p0.a.a<Context> contextProvider,
      p0.a.a<ReportRepository> dataRepositoryProvider, p0.a.a<TpsRepository> sessionProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }
}
