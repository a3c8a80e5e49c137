package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginEmailFragment;

/** Back press on the e-mail step closes the activity. */
public final class LoginEmailBackCallback extends l0.a.b {
  public final LoginEmailFragment fragment;

  public LoginEmailBackCallback(LoginEmailFragment fragment, boolean enabled) {
    super(enabled);
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.q0().finish();
  }
}
