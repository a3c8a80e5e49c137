/*
 * Completion handler for the reauthentication upload that turns the response into a
 * LoginViewModel.ReauthResult on the coroutine's view model. A response with a usable access token
 * is stored as a session through OpenIdUtil, may overwrite the userPromoted1 preference, and
 * yields a success result carrying storeSession's return value. A missing token, a missing
 * response or any exception yields a failure result. isLoading is then set to false on every path.
 */
package i.a.a.a.witness.qrcode;

import app.auth.OpenIdUtil;

import l0.s.t;

import org.valnevex.sirekap.ui.login.LoginViewModel;

import r0.a.a.q;

public final class UploadCallback implements r0.a.a.e.b {
    public final ReauthenticateCoroutine coroutine;

    @Override
    public final void a(q response, r0.a.a.b exception) {
        try {
            if (response != null) {
                String accessToken = response.a;
                // A null token, or one for which f.i returns true, goes to the failure branch with
                // the message "Access Token = null".
                if (accessToken != null && !q0.x.f.i(accessToken)) {
                    String token = String.valueOf(response.a);
                    new m0.b.a.a.e(token);
                    String currentToken = response.a;
                    if (currentToken != null) {
                        String result = OpenIdUtil.storeSession(new OpenIdUtil(), currentToken, this.coroutine.viewModel.preferences, false, false, false, null, 60);
                        Boolean isFirstUpload = this.coroutine.viewModel.pkwkpCheck.d();
                        if (isFirstUpload != null) {
                            Boolean isPromotedUpload = this.coroutine.viewModel.pkwkkCheck.d();
                            if (isPromotedUpload != null) {
                                q0.s.b.f.d(isFirstUpload, "isFirstUpload");
                                // userPromoted1 is overwritten only when both flags recorded
                                // before launching are true; a null flag skips this, but the
                                // success result is still passed on.
                                if (isFirstUpload) {
                                    q0.s.b.f.d(isPromotedUpload, "isPromotedUpload");
                                    if (isPromotedUpload) {
                                        this.coroutine.viewModel.preferences.putEncrypted("userPromoted1", "false");
                                    }
                                }
                            }
                        }
                        this.coroutine.viewModel.electionSelection.j(new LoginViewModel.ReauthResult(true, result, null, 4));
                    }
                } else {
                    this.coroutine.viewModel.electionSelection.j(new LoginViewModel.ReauthResult(false, null, "Access Token = null"));
                }
            } else {
                if (exception != null) {
                    exception.printStackTrace();
                }
                t<LoginViewModel.ReauthResult> results = this.coroutine.viewModel.electionSelection;
                String message;
                // Falls back to the fixed text when the exception or its message is null.
                if (exception == null || (message = exception.getMessage()) == null) {
                    message = "Reauthenticating Error";
                }
                results.j(new LoginViewModel.ReauthResult(false, null, message));
            }
        } catch (Exception e) {
            // Any exception drops the stored accessToken1 entry; the failure message may be null.
            this.coroutine.viewModel.preferences.remove("accessToken1");
            t<LoginViewModel.ReauthResult> results = this.coroutine.viewModel.electionSelection;
            String message = e.getMessage();
            results.j(new LoginViewModel.ReauthResult(false, null, message));
        }
        this.coroutine.viewModel.isLoading.j(Boolean.FALSE);
    }

    public UploadCallback(ReauthenticateCoroutine coroutine) {
        this.coroutine = coroutine;
    }
}
