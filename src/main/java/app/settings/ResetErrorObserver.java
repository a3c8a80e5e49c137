/*
 * Watches ResetDataModel values. When one carries a non-null errorMessage, it shows that message
 * in a snackbar, formatted through reset_data_error, and then calls clearResetRequest. Null values
 * and models without an error are ignored.
 */
package app.settings;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.settings.SettingsFragment;
import org.valnevex.sirekap.ui.settings.SettingsViewModel;

public final class ResetErrorObserver<T> implements u {
  public final SettingsFragment fragment;

  @Override
  public void c(Object value) {
    SettingsViewModel.ResetDataModel it = (SettingsViewModel.ResetDataModel) value;
    if (it != null) {
      String errorMessage = it.errorMessage;
      if (errorMessage != null) {
        String msg = this.fragment.C(R.string.reset_data_error, errorMessage);
        SettingsFragment.showSnackbar(this.fragment, msg, null, null, 6);
        // Cleared only after an error is shown; models without an error stay as they are.
        this.fragment.getSettingsViewModel().clearResetRequest();
      }
    }
  }

  public ResetErrorObserver(SettingsFragment fragment) {
    this.fragment = fragment;
  }
}
