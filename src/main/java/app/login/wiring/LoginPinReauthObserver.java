/*
 * Acts on each ReauthResult: success restarts login through LoginPinFragment.startLogin, and
 * failure shows reauthenticate_error formatted with the result's errorMessage.
 */
package app.login.wiring;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginPinFragment;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class LoginPinReauthObserver<T> implements l0.s.u {
  public final LoginPinFragment fragment;

  public LoginPinReauthObserver(LoginPinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    LoginViewModel.ReauthResult result = (LoginViewModel.ReauthResult) o;
    if (result == null) {
      return;
    }
    LoginPinFragment target = fragment;
    LoginViewModel vm = target.getLoginViewModel();
    // Clears reauthResult before acting; the null this passes back to observers is caught by the
    // check above, so the clear does not rerun this method's work.
    vm.reauthResult.j(null);
    boolean success = result.isSuccess;
    if (success) {
      LoginPinFragment.startLogin(this.fragment);
    } else {
      target = fragment;
      int id = R.string.reauthenticate_error;
      String msg = target.C(id, result.errorMessage);
      target.showSnackbar(msg);
    }
  }
}
