/*
 * When the status becomes AUTHENTICATED, pops the TPS fragment's navigation back stack to
 * dashboardFragment with false; every other value, null included, is ignored, matching
 * LoginPinAuthObserver.
 */
package app.login.wiring;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class LoginTpsAuthObserver<T> implements l0.s.u {
  public final LoginTpsFragment fragment;

  public LoginTpsAuthObserver(LoginTpsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    LoginViewModel.AuthStatus state = (LoginViewModel.AuthStatus) o;
    if (state == LoginViewModel.AuthStatus.AUTHENTICATED) {
      l0.i.b.g.u(fragment).popBackStack(R.id.dashboardFragment, false);
    }
  }
}
