/*
 * Turns each EmailCheckResult into feedback on LoginEmailFragment: a Found result with found false
 * and any Failed result show an error snackbar, while null and a Found result with found true show
 * nothing.
 */
package app.login.wiring;

import app.result.EmailCheckResult;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginEmailFragment;

public final class LoginEmailStatusObserver<T> implements l0.s.u {
  public final LoginEmailFragment fragment;

  public LoginEmailStatusObserver(LoginEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    EmailCheckResult result = (EmailCheckResult) o;
    if (result == null) {
      return;
    }
    if (result instanceof EmailCheckResult.Found) {
      Boolean boxed = (Boolean) ((EmailCheckResult.Found) result).found;
      if (!boxed) {
        LoginEmailFragment target = fragment;
        String msg = target.B(R.string.error_check_email_not_found);
        LoginEmailFragment.showErrorSnackbar(target, msg);
      }
    }
    if (result instanceof EmailCheckResult.Failed) {
      EmailCheckResult.Failed casted = (EmailCheckResult.Failed) result;
      // A Failed error without a message falls back to the error_check_email_unknown string, so
      // the snackbar never gets null text.
      String msg = casted.error.getMessage();
      LoginEmailFragment target = fragment;
      if (msg == null) {
        msg = target.B(R.string.error_check_email_unknown);
      }
      LoginEmailFragment.showErrorSnackbar(target, msg);
    }
  }
}
