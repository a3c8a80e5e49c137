/*
 * Reacts to the Resource produced by a reset. SUCCESS shows a long toast, clears the reset request
 * and logs the user out through the LoginViewModel. ERROR shows resource.error in a snackbar and
 * clears the request. Every other status, and a null value, is ignored.
 */
package app.settings;

import android.widget.Toast;

import app.auth.Resource;
import app.auth.Status;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.login.LoginViewModel;
import org.valnevex.sirekap.ui.settings.SettingsFragment;

public final class ResetResultObserver<T> implements u {
  public final SettingsFragment fragment;

  @Override
  public void c(Object value) {
    Resource resource = (Resource) value;
    if (resource != null) {
      Status status = resource.status;
      if (status == Status.SUCCESS) {
        // 1 is Toast.LENGTH_LONG; the fragment's componentContext serves as the toast's context.
        Toast.makeText(this.fragment.componentContext, this.fragment.B(R.string.reset_data_success), 1).show();
        this.fragment.getSettingsViewModel().clearResetRequest();
        ((LoginViewModel) this.fragment.loginViewModel.getValue()).logout();
      } else if (status == Status.ERROR) {
        SettingsFragment settingsFragment = this.fragment;
        String message = settingsFragment.C(R.string.reset_data_error, resource.error);
        SettingsFragment.showSnackbar(settingsFragment, message, null, null, 6);
        this.fragment.getSettingsViewModel().clearResetRequest();
      }
    }
  }

  public ResetResultObserver(SettingsFragment fragment) {
    this.fragment = fragment;
  }
}
