/*
 * Refreshes the fragment's two list adapters whenever method c receives a non-null
 * FormC1Kesesuaian. The value itself is only checked for null and is not read.
 * adapterPerolehanSuara gets notifyOnce before adapterSurat does.
 */
package app.ui.verify.tabulation;

import app.election.form.FormC1Kesesuaian;

import app.ui.verify.administration.di.FormC1ListAdapter;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

public final class VerifyTabulationAdapterRefreshObserver<T> implements u {
  public final VerifyTabulationFragment fragment;

  public VerifyTabulationAdapterRefreshObserver(VerifyTabulationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    FormC1Kesesuaian t = (FormC1Kesesuaian) o;
    if (t != null) {
      FormC1ListAdapter adapterPerolehanSuara = fragment.adapterPerolehanSuara;
      // If an adapter field is still null, the branch ends in throw null. So when the first
      // adapter is missing, the second one is not refreshed either.
      if (adapterPerolehanSuara == null) {
        q0.s.b.f.k("adapterPerolehanSuara");
        throw null;
      }
      adapterPerolehanSuara.notifyOnce();
      FormC1ListAdapter adapterSurat = fragment.adapterSurat;
      if (adapterSurat == null) {
        q0.s.b.f.k("adapterSurat");
        throw null;
      }
      adapterSurat.notifyOnce();
    }
  }
}
