/*
 * Receives the outcome of the token request started by LoginAuthCoroutine and reports it to the
 * coroutine's LoginViewModel. A usable access token is stored through OpenIdUtil.storeSession, and
 * a successful ReauthResult carrying the returned string goes to reauthResult. A missing or
 * rejected token, a null response, or any exception sends a failed ReauthResult instead. Every
 * path that completes ends by passing false to isReauthenticating.
 */
package app.login.wiring;

import app.auth.OpenIdUtil;
import app.activation.SecurePreferences;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class LoginAuthCallback implements r0.a.a.e.b {
  public final LoginAuthCoroutine coroutine;

  public LoginAuthCallback(LoginAuthCoroutine coroutine) {
    this.coroutine = coroutine;
  }

  @Override
  public final void a(r0.a.a.q tokenResponse, r0.a.a.b authException) {
    try {
      // Starts true so that a null access token falls through to the "Access Token = null" failure
      // without calling q0.x.f.i.
      boolean blank = true;
      if (tokenResponse != null) {
        String accessToken = tokenResponse.a;
        if (accessToken != null) {
          blank = q0.x.f.i(accessToken);
        }
        if (!blank) {
          String inspect = String.valueOf(tokenResponse.a);
          // Only the constructor runs; the object itself is not used
          new m0.b.a.a.e(inspect);
          String token = tokenResponse.a;
          if (token != null) {
            OpenIdUtil util = new OpenIdUtil();
            LoginViewModel tokenViewModel = coroutine.viewModel;
            SecurePreferences pref = tokenViewModel.encryptedSharedPreferences;
            // The string storeSession returns becomes the payload of the successful ReauthResult
            // built below.
            String refresh = OpenIdUtil.storeSession(util, token, pref, false, false, false, null, 60);
            LoginViewModel resultViewModel = coroutine.viewModel;
            l0.s.t<LoginViewModel.ReauthResult> reauthResult = resultViewModel.reauthResult;
            LoginViewModel.ReauthResult success = new LoginViewModel.ReauthResult(true, refresh, null, 4);
            reauthResult.j(success);
          }
        } else {
          LoginViewModel blankViewModel = coroutine.viewModel;
          l0.s.t<LoginViewModel.ReauthResult> reauthResult = blankViewModel.reauthResult;
          LoginViewModel.ReauthResult failure = new LoginViewModel.ReauthResult(false, null, "Access Token = null");
          reauthResult.j(failure);
        }
      } else {
        // With no response, the exception message is used when present; a null exception or a null
        // message both fall back to "Reauthenticating Error".
        if (authException != null) {
          authException.printStackTrace();
        }
        LoginViewModel errorViewModel = coroutine.viewModel;
        l0.s.t<LoginViewModel.ReauthResult> reauthResult = errorViewModel.reauthResult;
        String msg = "Reauthenticating Error";
        if (authException != null) {
          String exceptionMessage = authException.getMessage();
          msg = exceptionMessage;
          if (msg == null) {
            msg = "Reauthenticating Error";
          }
        }
        LoginViewModel.ReauthResult failure = new LoginViewModel.ReauthResult(false, null, msg);
        reauthResult.j(failure);
      }
    } catch (Exception e) {
      LoginViewModel catchViewModel = coroutine.viewModel;
      SecurePreferences pref2 = catchViewModel.encryptedSharedPreferences;
      // Any exception in the branches above discards the stored "accessToken1" entry before
      // reporting failure; e.getMessage() may be null, so the failure can carry no text.
      pref2.remove("accessToken1");
      LoginViewModel failureViewModel = coroutine.viewModel;
      l0.s.t<LoginViewModel.ReauthResult> reauthResult = failureViewModel.reauthResult;
      String msg2 = e.getMessage();
      LoginViewModel.ReauthResult failure = new LoginViewModel.ReauthResult(false, null, msg2);
      reauthResult.j(failure);
    }
    LoginViewModel finalViewModel = coroutine.viewModel;
    // Runs after the try/catch on both success and failure, since the catch does not rethrow.
    Boolean reauthenticating = false;
    l0.s.t<Boolean> reauthenticatingState = finalViewModel.isReauthenticating;
    reauthenticatingState.j(reauthenticating);
  }
}
