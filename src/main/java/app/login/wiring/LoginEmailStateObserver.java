/*
 * Reacts to each AuthStatus value: EMAIL_VALID, PIN_VALID or AUTHENTICATED moves from the e-mail
 * step to the PIN step via action_loginEmailFragment_to_loginPinFragment, and any other value,
 * including null, is ignored. Each matching emission triggers its own navigate call.
 */
package app.login.wiring;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginEmailFragment;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class LoginEmailStateObserver<T> implements l0.s.u {
  public final LoginEmailFragment fragment;

  public LoginEmailStateObserver(LoginEmailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    LoginViewModel.AuthStatus state = (LoginViewModel.AuthStatus) o;
    if (state == LoginViewModel.AuthStatus.EMAIL_VALID || state == LoginViewModel.AuthStatus.PIN_VALID || state == LoginViewModel.AuthStatus.AUTHENTICATED) {
      l0.i.b.g.u(fragment).navigate(new l0.w.a(R.id.action_loginEmailFragment_to_loginPinFragment));
    }
  }
}
