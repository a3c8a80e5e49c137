/*
 * Single method HiltLoginEmailFragment calls on the result of e(), passing the fragment itself.
 */
package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginEmailFragment;

public interface LoginEmailInjector {
  void inject(LoginEmailFragment fragment);
}
