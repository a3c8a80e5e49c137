/*
 * Treats each non-null FormC1Kesesuaian passed to c as a signal and calls notifyOnce on the
 * fragment's four list adapters in a fixed order: adapterPemilih, adapterPengguna,
 * adapterDisabilitas, adapterSurat. The value's content is never read. Each adapter must already
 * be set on the fragment. A null one goes to f.k with its field name and then reaches throw null,
 * which raises a NullPointerException, so the adapters after it are skipped.
 */
package app.ui.verify.administration.di;

import app.election.form.FormC1Kesesuaian;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

import q0.s.b.f;

public final class AdapterRefreshObserver<T> implements u {
   public final VerifyAdministrationFragment fragment;

   public AdapterRefreshObserver(VerifyAdministrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void c(Object o) {
      // A null value does nothing.
      if ((FormC1Kesesuaian) o != null) {
         FormC1ListAdapter adapterPemilih = fragment.adapterPemilih;
         if (adapterPemilih == null) {
            f.k("adapterPemilih");
            throw null;
         }
         // notifyOnce acts only on an adapter's first call, so repeated values leave the adapters
         // as they are.
         adapterPemilih.notifyOnce();
         FormC1ListAdapter adapterPengguna = fragment.adapterPengguna;
         if (adapterPengguna == null) {
            f.k("adapterPengguna");
            throw null;
         }
         adapterPengguna.notifyOnce();
         FormC1ListAdapter adapterDisabilitas = fragment.adapterDisabilitas;
         if (adapterDisabilitas == null) {
            f.k("adapterDisabilitas");
            throw null;
         }
         adapterDisabilitas.notifyOnce();
         FormC1ListAdapter adapterSurat = fragment.adapterSurat;
         if (adapterSurat == null) {
            f.k("adapterSurat");
            throw null;
         }
         adapterSurat.notifyOnce();
      }
   }
}
