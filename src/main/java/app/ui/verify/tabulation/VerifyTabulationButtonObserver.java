package app.ui.verify.tabulation;

import app.databinding.VerifyTabulationBinding;

import app.election.form.ElectionPageWithRelation;

import com.google.android.material.button.MaterialButton;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

/**
 * Acts only while pendingPageId.getValue() is null. It then checks the original-image button and passes
 * the path of the original photo to pendingPageId.postValue, as the image toggle does.
 */
public final class VerifyTabulationButtonObserver<T> implements u {
  public final VerifyTabulationFragment fragment;

  public VerifyTabulationButtonObserver(VerifyTabulationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    ElectionPageWithRelation it = (ElectionPageWithRelation) o;
    if (it != null) {
      if (fragment.getViewModel().pendingPageId.getValue() == null) {
        VerifyTabulationBinding binding = this.fragment.binding;
        // binding must be set before a value arrives; otherwise throw null raises a
        // NullPointerException.
        if (binding == null) {
          q0.s.b.f.k("binding");
          throw null;
        }
        MaterialButton buttonImageOriginal = binding.buttonImageOriginal;
        q0.s.b.f.d(buttonImageOriginal, "binding.buttonImageOriginal");
        buttonImageOriginal.setChecked(true);
        fragment.getViewModel().pendingPageId.postValue(it.electionPage.croppedPhotoPath);
      }
    }
  }
}
