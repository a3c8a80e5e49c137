/*
 * Single method HiltLoginPinFragment calls on the result of e(), passing itself cast to
 * LoginPinFragment.
 */
package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginPinFragment;

public interface LoginPinInjector {
  void inject(LoginPinFragment fragment);
}
