/*
 * Handles the submit click of a correction dialog for one Form C1 row. It reads the three text
 * inputs and checks them against the view model's three wrong flags. On success it stores a
 * corrected value only for flagged columns. It then writes the row's match flags and corrected
 * numbers into the per-item lists at the row's slots, passes them with the image id to the
 * repository's saveVotes, and dismisses the dialog.
 */
package app.ui.verify.administration.di;

import android.view.View;
import android.widget.Toast;

import app.data.TpsRepository;
import app.databinding.FormInputBinding;
import app.verify.formc1.FormC1ListItem;

import id.go.kpu.sirekap.R;

import java.util.List;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel;

public final class CorrectionSubmitListener implements View.OnClickListener {
	public final VerifyAdministrationFragment fragment;
	public final FormInputBinding binding;
	/**
	 * The row being corrected; its id selects the list slots, and its valueL and valueP can relax
	 * validation.
	 */
	public final FormC1ListItem item;
	public final androidx.appcompat.app.AlertDialog dialog;

	public CorrectionSubmitListener(VerifyAdministrationFragment fragment, FormInputBinding binding, FormC1ListItem item, androidx.appcompat.app.AlertDialog dialog) {
		this.fragment = fragment;
		this.binding = binding;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The binding's nameInput, emailInput and phoneInput fields hold the L, P and total
		// values, in that order.
		android.widget.EditText inputL = binding.nameInput;
		String valueL = String.valueOf(inputL.getText());

		android.widget.EditText inputP = binding.emailInput;
		String valueP = String.valueOf(inputP.getText());

		android.widget.EditText inputTotal = binding.phoneInput;
		String valueTotal = String.valueOf(inputTotal.getText());

		// Check LiveData

		VerifyAdministrationFragment fragment = this.fragment;
		int initialPage = VerifyAdministrationFragment.initialPage;
		Boolean isWrongL = fragment.getViewModel().checkL.d();
		// If any of the three flags is null, the click does nothing and the dialog stays open.
		if (isWrongL == null) {
			return;
		}
		Boolean isWrongP = this.fragment.getViewModel().checkP.d();
		if (isWrongP == null) {
			return;
		}
		Boolean isWrongTotal = this.fragment.getViewModel().checkTotal.d();
		if (isWrongTotal == null) {
			return;
		}

		// Check user input
		{
			// A column passes when it is not flagged wrong, or when q0.x.f.i returns false for its
			// text, or, for L and P only, when the item has no value for it; total has no such
			// escape. On failure a toast is shown and the dialog stays open.
			boolean validL = !isWrongL || !q0.x.f.i(valueL) || item.valueL == null;
			boolean validP = !isWrongP || !q0.x.f.i(valueP) || item.valueP == null;
			boolean validTotal = !isWrongTotal || !q0.x.f.i(valueTotal);
			if (!validL || !validP || !validTotal) {
				Toast.makeText(fragment.componentContext, fragment.B(R.string.prompt_correction_invalid), Toast.LENGTH_SHORT).show();
				return;
			}
		}

		// Unflagged columns are set to null, so only flagged columns carry a correction.
		fragment.getViewModel().correctedL.l(isWrongL == true ? valueL : null);
		fragment.getViewModel().correctedP.l(isWrongP == true ? valueP : null);
		fragment.getViewModel().correctedTotal.l(isWrongTotal == true ? valueTotal : null);

		// Apply the corrections of this row to the per-item lists and save them
		VerifyAdministrationViewModel model = fragment.getViewModel();
		Integer idImage = model.idImage.d();
		List<Boolean> isSesuaiPerItem = model.isSesuaiPerItem.getValue();
		List<Integer> koreksiPerItem = model.koreksiPerItem.getValue();
		Boolean wrongL = model.checkL.d();
		Boolean wrongP = model.checkP.d();
		Boolean wrongTotal = model.checkTotal.d();
		// If any of these values is null, nothing is saved, but the dialog is still dismissed
		// below.
		if (idImage != null && isSesuaiPerItem != null && koreksiPerItem != null
				&& wrongL != null && wrongP != null && wrongTotal != null) {
			String correctedL = model.correctedL.d();
			String correctedP = model.correctedP.d();
			String correctedTotal = model.correctedTotal.d();
			List<Boolean> sesuai = q0.o.b.p(isSesuaiPerItem);
			List<Integer> koreksi = q0.o.b.p(koreksiPerItem);

			// Rows with L, P and total columns take three slots, the others only the total
			int firstIndex;
			boolean totalOnly = false;
			// Ten rows take three consecutive slots (L, P, total) starting at multiples of 3 from
			// 0 to 27, and the four SURAT rows take one slot each, at 30 to 33. For example,
			// FORM_C1_ROW_PENGGUNA_DPTB writes slots 18, 19 and 20.
			switch (item.id) {
				case "FORM_C1_ROW_PEMILIH_DPT":
					firstIndex = 0;
					break;
				case "FORM_C1_ROW_PEMILIH_DPPH":
					firstIndex = 3;
					break;
				case "FORM_C1_ROW_PEMILIH_DPTB":
					firstIndex = 6;
					break;
				case "FORM_C1_ROW_PEMILIH_TOTAL":
					firstIndex = 9;
					break;
				case "FORM_C1_ROW_PENGGUNA_DPT":
					firstIndex = 12;
					break;
				case "FORM_C1_ROW_PENGGUNA_DPPH":
					firstIndex = 15;
					break;
				case "FORM_C1_ROW_PENGGUNA_DPTB":
					firstIndex = 18;
					break;
				case "FORM_C1_ROW_PENGGUNA_TOTAL":
					firstIndex = 21;
					break;
				case "FORM_C1_ROW_PEMILIH_DISABILITAS":
					firstIndex = 24;
					break;
				case "FORM_C1_ROW_PENGGUNA_DISABILITAS":
					firstIndex = 27;
					break;
				case "FORM_C1_ROW_SURAT_DITERIMA":
					firstIndex = 30;
					totalOnly = true;
					break;
				case "FORM_C1_ROW_SURAT_DIKEMBALIKAN":
					firstIndex = 31;
					totalOnly = true;
					break;
				case "FORM_C1_ROW_SURAT_TIDAK_DIGUNAKAN":
					firstIndex = 32;
					totalOnly = true;
					break;
				case "FORM_C1_ROW_SURAT_DIGUNAKAN":
					firstIndex = 33;
					totalOnly = true;
					break;
				default:
					firstIndex = -1;
					break;
			}
			// An unknown row id leaves both lists unchanged, yet saveVotes still runs with them.
			// Each list must hold at least firstIndex + 3 elements, or firstIndex + 1 for
			// single-slot rows, or set throws.
			if (firstIndex >= 0) {
				if (totalOnly) {
					// Match slots store the negation of the wrong flag. Correction slots store
					// q0.x.f.t of the entered value, or null when the column was not flagged.
					sesuai.set(firstIndex, !wrongTotal);
					koreksi.set(firstIndex, correctedTotal != null ? q0.x.f.t(correctedTotal) : null);
				} else {
					sesuai.set(firstIndex, !wrongL);
					sesuai.set(firstIndex + 1, !wrongP);
					sesuai.set(firstIndex + 2, !wrongTotal);
					koreksi.set(firstIndex, correctedL != null ? q0.x.f.t(correctedL) : null);
					koreksi.set(firstIndex + 1, correctedP != null ? q0.x.f.t(correctedP) : null);
					koreksi.set(firstIndex + 2, correctedTotal != null ? q0.x.f.t(correctedTotal) : null);
				}
			}
			TpsRepository repository = model.formC1Repository;
			repository.saveVotes(idImage, sesuai, koreksi);
		}

		dialog.dismiss();
	}
}
