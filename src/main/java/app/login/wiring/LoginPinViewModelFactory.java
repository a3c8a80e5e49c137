/*
 * Ignores owner and returns a new LoginPinViewModel on every call to a.
 */
package app.login.wiring;

import l0.s.e0;

import org.valnevex.sirekap.ui.login.LoginPinViewModel;

public final class LoginPinViewModelFactory implements l0.p.a.b {
  public LoginPinViewModelFactory() {
  }

  @Override
  public e0 a(l0.s.z owner) {
    return new LoginPinViewModel();
  }
}
