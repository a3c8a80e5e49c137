package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginPinFragment;

/** Back press on the PIN step closes the activity. */
public final class LoginPinBackCallback extends l0.a.b {
  public final LoginPinFragment fragment;

  public LoginPinBackCallback(LoginPinFragment fragment, boolean enabled) {
    super(enabled);
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.q0().finish();
  }
}
