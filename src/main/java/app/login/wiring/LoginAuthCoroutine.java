/*
 * Body that, when run, sends authRequest with authConfig through authClient and attaches a
 * LoginAuthCallback built on itself, so the callback can reach viewModel. a copies the held fields
 * into a fresh instance tied to the given completion and records the scope, and e chains a and
 * then f. f returns q0.m.a right after the hand-off, leaving every result to the callback.
 */
package app.login.wiring;

import org.valnevex.sirekap.ui.login.LoginViewModel;

/** Coroutine body that performs the token request for reauthentication. */
public final class LoginAuthCoroutine extends q0.p.j.a.h implements q0.s.a.p<j0.a.y, q0.p.d<? super q0.m>, Object> {
  public final r0.a.a.e authClient;

  public final r0.a.a.p authRequest;

  public final r0.a.a.h authConfig;

  public final LoginViewModel viewModel;

  public j0.a.y scope;

  public LoginAuthCoroutine(r0.a.a.e authClient, r0.a.a.p authRequest, r0.a.a.h authConfig,
      q0.p.d continuation, LoginViewModel viewModel) {
    super(2, continuation);
    this.authClient = authClient;
    this.authRequest = authRequest;
    this.authConfig = authConfig;
    this.viewModel = viewModel;
  }

  @Override
  public final q0.p.d<q0.m> a(Object value, q0.p.d<?> completion) {
    LoginAuthCoroutine coroutine = new LoginAuthCoroutine(authClient, authRequest, authConfig, completion, viewModel);
    coroutine.scope = (j0.a.y) value;
    return (q0.p.d<q0.m>) (q0.p.d) coroutine;
  }

  @Override
  public final Object e(j0.a.y p1, q0.p.d<? super q0.m> p2) {
    return ((LoginAuthCoroutine) (Object) a(p1, (q0.p.d) p2)).f(q0.m.a);
  }

  @Override
  public final Object f(Object p) {
    m0.e.a.i_2.B1(p);
    authClient.d(authRequest, authConfig, new LoginAuthCallback(this));
    return q0.m.a;
  }
}
