/*
 * Single method HiltLoginTpsFragment calls on the result of e(), passing itself cast to
 * LoginTpsFragment.
 */
package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;

public interface LoginTpsInjector {
  void inject(LoginTpsFragment fragment);
}
