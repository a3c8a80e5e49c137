/*
 * Reacts to each Resource emitted for the tabulation form. An ERROR with no payload is reported as
 * an Exception and, when isElectionCorrectionValid holds true, is also shown as an indefinite
 * snackbar. LOADING is ignored. Any other state, including an ERROR that carries a payload, opens
 * the verification wizard with this screen's own arguments, unless the payload already holds all
 * five tabulation checks or an error.
 */
package app.ui.verify.tabulation;

import androidx.navigation.NavController;

import app.auth.Resource;
import app.auth.Status;
import app.election.form.FormC1Error;
import app.election.form.FormC1KesesuaianTabulation;
import app.election.form.FormC1TabulationComplete;

import com.google.android.material.snackbar.Snackbar;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

public final class VerifyTabulationStateObserver<T> implements u {
  public final VerifyTabulationFragment fragment;

  public VerifyTabulationStateObserver(VerifyTabulationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    Resource t = (Resource) o;
    if (t != null) {
      if (t.status == Status.ERROR && t.payload == null) {
        m0.d.c.h.d.a().c(new Exception(m0.a.a.a.a.p("VerifyTabulationFrag: ").append(t.error).toString()));
        // If this flag is null or false, no snackbar appears, but the exception has still been
        // reported.
        Boolean isCorrectionNeeded = fragment.getViewModel().isElectionCorrectionValid.getValue();
        if (isCorrectionNeeded != null) {
          q0.s.b.f.d(isCorrectionNeeded, "isValid");
          if (isCorrectionNeeded.booleanValue()) {
            VerifyTabulationFragment fragment = this.fragment;
            String message = fragment.C(R.string.fetch_formc1_message_error_snackbar, t.error);
            q0.s.b.f.d(message, "getString(R.string.fetch…error_snackbar, it.error)");
            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced.
            VerifyTabulationFragment.showSnackbar(fragment, message, Snackbar.LENGTH_INDEFINITE);
          }
        }
        return;
      }

      if (t.status == Status.LOADING) {
        return;
      }

      // A null payload leaves both kesesuaian and error null, so the wizard opens.
      FormC1TabulationComplete payload = (FormC1TabulationComplete) t.payload;
      final FormC1KesesuaianTabulation kesesuaian = (payload != null ? payload.kesesuaianTabulation : null);
      FormC1Error error = (payload != null ? payload.error : null);

      // Open the wizard unless every tabulation check is already filled in or there is an error.
      if ((kesesuaian != null && kesesuaian.suratSuaraSah != null
          && kesesuaian.suratSuaraTidakSah != null
          && kesesuaian.totalSuratSuara != null
          && kesesuaian.totalPemilih != null
          && kesesuaian.suaraDigunakan != null) || error != null) {
        return;
      }
      NavController db = l0.i.b.g.u(this.fragment);
      int idImage = this.fragment.getArgs().getIdImage();
      int electionPageKind = this.fragment.getArgs().getElectionPageKind();
      String electionPageId = this.fragment.getArgs().getElectionPageId();
      // The idImage, electionPageKind and electionPageId from getArgs are passed on unchanged. A
      // null electionPageId would make the action constructor throw.
      db.navigate(new VerifyTabulationToVerifyWizardAction(idImage, electionPageKind, electionPageId, null));
    }
  }
}
