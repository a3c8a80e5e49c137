/*
 * Builds a VerifyTabulationViewModel each time a is called. It calls get() on each of the three
 * held objects at that moment and passes context, ReportRepository and TpsRepository in that
 * order. The constructor only stores the three objects, so nothing is fetched before a runs.
 */
package app.ui.verify.tabulation;

import android.content.Context;

import app.data.ReportRepository;
import app.data.TpsRepository;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel;

public final class VerifyTabulationViewModelFactory implements l0.p.a.b {
  public final p0.a.a<Context> contextProvider;

  public final p0.a.a<ReportRepository> dataRepositoryProvider;

  public final p0.a.a<TpsRepository> sessionProvider;

  @Override
  public e0 a(z owner) {
    return new VerifyTabulationViewModel(contextProvider.get(), dataRepositoryProvider.get(), sessionProvider.get());
  }

  public VerifyTabulationViewModelFactory(p0.a.a<Context> contextProvider,
      p0.a.a<ReportRepository> dataRepositoryProvider, p0.a.a<TpsRepository> sessionProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }
}
