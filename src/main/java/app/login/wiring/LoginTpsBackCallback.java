/*
 * Back-press handler whose a() delegates to LoginTpsFragment.navigateBack rather than calling
 * finish as the e-mail and PIN callbacks do.
 */
package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;

public final class LoginTpsBackCallback extends l0.a.b {
  public final LoginTpsFragment fragment;

  public LoginTpsBackCallback(LoginTpsFragment fragment, boolean enabled) {
    super(enabled);
    this.fragment = fragment;
  }

  @Override
  public void a() {
    LoginTpsFragment.navigateBack(fragment);
  }
}
