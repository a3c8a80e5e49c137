/*
 * Reacts to each non-null ElectionPageWithRelation by looking at the fragment's view model. Only
 * while pageIdTrigger.d() yields null does it check the original-image button and hand the page's
 * electionPage.pembagian to pageIdTrigger.j. Once the trigger holds a non-null value, later pages
 * change neither the button nor the trigger.
 */
package app.ui.verify.administration.di;

import com.google.android.material.button.MaterialButton;

import app.databinding.VerifyAdministrationBinding;
import app.election.form.ElectionPageWithRelation;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

import q0.s.b.f;

// Selects the original image when no image is selected yet
public final class ButtonCheckObserver<T> implements u {
   public final VerifyAdministrationFragment fragment;

   public ButtonCheckObserver(VerifyAdministrationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void c(Object o) {
      ElectionPageWithRelation page = (ElectionPageWithRelation) o;
      if (page != null) {
         VerifyAdministrationFragment fragment = this.fragment;
         int ignored = VerifyAdministrationFragment.initialPage;
         if (fragment.getViewModel().pageIdTrigger.d() == null) {
            VerifyAdministrationBinding binding = this.fragment.binding;
            // The binding must be set before a page arrives; a null binding goes to f.k, and throw
            // null then raises a NullPointerException.
            if (binding == null) {
               f.k("binding");
               throw null;
            }
            MaterialButton buttonImageOriginal = binding.buttonImageOriginal;
            f.d(buttonImageOriginal, "binding.buttonImageOriginal");
            buttonImageOriginal.setChecked(true);
            this.fragment.getViewModel().pageIdTrigger.j(page.electionPage.pembagian);
         }
      }
   }
}
