/*
 * One-argument function object that forwards each Boolean it receives, null included, unchanged to
 * LoginPinFragment.updateNetworkState and returns q0.m.a.
 */
package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginPinFragment;

public final class LoginPinLoadingLambda extends q0.s.b.g implements q0.s.a.l<Boolean, q0.m> {
  public final LoginPinFragment fragment;

  public LoginPinLoadingLambda(LoginPinFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public q0.m d(Boolean p1) {
    Boolean it = (Boolean) p1;
    fragment.updateNetworkState(it);
    return q0.m.a;
  }
}
