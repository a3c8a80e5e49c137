/*
 * Runs when its dialog is clicked, whatever button which names, and writes a match flag for the
 * image held in the view model's idImage. Non-candidate rows set one fixed position in the list
 * from getKesesuaianTabulation().asList(), and the whole list goes to saveFlags. Candidate rows go
 * to saveVote with the row's index. The value stored is always the negation of checkTotal's
 * current value, not of the flag that was there before.
 */
package app.ui.verify.tabulation;

import android.content.DialogInterface;

import app.data.TpsRepository;

import app.databinding.FormInputBinding;

import app.election.form.FormC1KesesuaianTabulation;
import app.verify.formc1.FormC1ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel;

public final class VerifyTabulationDialogClickListener implements DialogInterface.OnClickListener {
  public final VerifyTabulationFragment fragment;

  public final FormC1ListItem item;

  public VerifyTabulationDialogClickListener(VerifyTabulationFragment fragment,
      FormInputBinding binding, FormC1ListItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  // Flips the match state of the tapped row and stores it for the current image.
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    VerifyTabulationViewModel viewModel = fragment.getViewModel();
    FormC1ListItem item = this.item;
    Objects.requireNonNull(viewModel);
    q0.s.b.f.e(item, "item");
    Integer idImage = viewModel.idImage.getValue();
    // Nothing is saved if idImage, the tabulation, its asList result or checkTotal has no value.
    if (idImage != null) {
      FormC1KesesuaianTabulation kesesuaianTabulation = viewModel.getKesesuaianTabulation().getValue();
      List<Boolean> isSesuaiPerItem = kesesuaianTabulation != null ? kesesuaianTabulation.asList() : null;
      if (isSesuaiPerItem != null) {
        Boolean isSesuai = viewModel.checkTotal.getValue();
        if (isSesuai != null) {
          if (!q0.s.b.f.a(item.id, "FORM_C1_ROW_CANDIDATE_")) {
            q0.s.b.f.d(isSesuaiPerItem, "isSesuaiPerItem");
            List updated = q0.o.b.p(isSesuaiPerItem);
            // Positions: SURAT_SUARA_SAH 0, SURAT_SUARA_TIDAK_SAH 1, TOTAL_SURAT_SUARA 2,
            // TOTAL_PEMILIH 3, SURAT_DIGUNAKAN 4. ArrayList.set needs at least five entries,
            // otherwise it throws IndexOutOfBoundsException. Example: with checkTotal true on
            // FORM_C1_ROW_TOTAL_SURAT_SUARA, false is written at position 2.
            switch (item.id) {
              case "FORM_C1_ROW_TOTAL_PEMILIH":
                ((ArrayList) updated).set(3, !isSesuai);
                break;
              case "FORM_C1_ROW_SURAT_SUARA_SAH":
                ((ArrayList) updated).set(0, !isSesuai);
                break;
              case "FORM_C1_ROW_TOTAL_SURAT_SUARA":
                ((ArrayList) updated).set(2, !isSesuai);
                break;
              case "FORM_C1_ROW_SURAT_SUARA_TIDAK_SAH":
                ((ArrayList) updated).set(1, !isSesuai);
                break;
              case "FORM_C1_ROW_SURAT_DIGUNAKAN":
                ((ArrayList) updated).set(4, !isSesuai);
                break;
              default:
                // Any other id leaves the list unchanged, but the list is still passed to
                // saveFlags below.
                break;
            }
            TpsRepository repository = viewModel.formC1Repository;
            q0.s.b.f.d(idImage, "idImage");
            repository.saveFlags(idImage, updated);
          } else {
            // A candidate row whose index is null saves nothing.
            Number candidateIndex = item.index;
            if (candidateIndex != null) {
              int index = candidateIndex.intValue();
              TpsRepository repository = viewModel.formC1Repository;
              q0.s.b.f.d(idImage, "idImage");
              repository.saveVote(idImage, index, !isSesuai);
            }
          }
        }
      }
    }
  }
}
