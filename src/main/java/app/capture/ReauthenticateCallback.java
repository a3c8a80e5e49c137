/*
 * Receives the outcome of the token request started by ReauthenticateCoroutine and reports it
 * through the view model's userState as a ReauthResult. A usable access token is stored through
 * OpenIdUtil.storeSession and gives a success carrying the processed token. A null token or one
 * rejected by q0.x.f.i, a null response, or any exception gives a failure with a message. On every
 * path, isPhotoTaken is set to false at the end.
 */
package app.capture;

import app.auth.OpenIdUtil;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class ReauthenticateCallback implements r0.a.a.e.b {
    public final ReauthenticateCoroutine coroutine;

    public ReauthenticateCallback(ReauthenticateCoroutine reauthenticateCoroutine) {
        this.coroutine = reauthenticateCoroutine;
    }

    @Override
    public final void a(r0.a.a.q tokenResponse, r0.a.a.b exception) {
        String message;
        try {
            if (tokenResponse != null) {
                String accessToken = tokenResponse.a;
                if (accessToken == null || q0.x.f.i(accessToken)) {
                    this.coroutine.viewModel.userState.j(new LoginViewModel.ReauthResult(false, null, "Access Token = null"));
                } else {
                    String token = String.valueOf(tokenResponse.a);
                    new m0.b.a.a.e(token);
                    String rawToken = tokenResponse.a;
                    // The token field is read again, and the session is stored only if it is still
                    // non-null.
                    if (rawToken != null) {
                        String processedToken = OpenIdUtil.storeSession(new OpenIdUtil(), rawToken, this.coroutine.viewModel.encryptedSharedPreferences, false, false, false, null, 60);
                        // userPromoted1 is set to false only when both isPhotoSaved and
                        // isSaveEnabled hold true. ReauthenticateLauncherAction fills both before
                        // launching reauthentication. If either is null or false, the stored flag
                        // is left alone.
                        Boolean isFirstUpload = this.coroutine.viewModel.isPhotoSaved.d();
                        if (isFirstUpload != null) {
                            Boolean isPromotedUpload = this.coroutine.viewModel.isSaveEnabled.d();
                            if (isPromotedUpload != null) {
                                q0.s.b.f.d(isFirstUpload, "isFirstUpload");
                                if (isFirstUpload.booleanValue()) {
                                    q0.s.b.f.d(isPromotedUpload, "isPromotedUpload");
                                    if (isPromotedUpload.booleanValue()) {
                                        this.coroutine.viewModel.encryptedSharedPreferences.putEncrypted("userPromoted1", "false");
                                    }
                                }
                            }
                        }
                        this.coroutine.viewModel.userState.j(new LoginViewModel.ReauthResult(true, processedToken, null, 4));
                    }
                }
            } else {
                // With no response, the exception's message is used. It falls back to
                // "Reauthenticating Error" when the exception or its message is null.
                if (exception != null) {
                    exception.printStackTrace();
                }
                l0.s.t<LoginViewModel.ReauthResult> userState = this.coroutine.viewModel.userState;
                if (exception == null || (message = exception.getMessage()) == null) {
                    message = "Reauthenticating Error";
                }
                userState.j(new LoginViewModel.ReauthResult(false, null, message));
            }
        } catch (Exception e3) {
            // Any exception while handling the response removes the stored accessToken1 entry
            // before failure is reported. The reported message may be null.
            this.coroutine.viewModel.encryptedSharedPreferences.remove("accessToken1");
            l0.s.t<LoginViewModel.ReauthResult> userState = this.coroutine.viewModel.userState;
            String errorMessage = e3.getMessage();
            userState.j(new LoginViewModel.ReauthResult(false, null, errorMessage));
        }
        // Runs after every branch, including the exception path.
        this.coroutine.viewModel.isPhotoTaken.j(Boolean.FALSE);
    }
}
