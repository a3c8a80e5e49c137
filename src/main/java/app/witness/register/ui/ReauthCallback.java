/*
 * Receives the outcome of the request started by ReauthenticateCoroutine and turns it into a
 * LoginViewModel.ReauthResult posted to the view model's loginState. A token whose string a is
 * non-null and not rejected by q0.x.f.i is stored through OpenIdUtil.storeSession and reported as
 * success. A missing token, a rejected string, or any exception is reported as failure with a
 * message. After these paths, submitEnabled is posted false.
 */
package app.witness.register.ui;

import app.auth.OpenIdUtil;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class ReauthCallback implements r0.a.a.e.b {

    @Override
    public final void a(r0.a.a.q authtoken, r0.a.a.b authexception) {
        try {
            if (authtoken != null) {
                String s = authtoken.a;
                boolean flag = true;
                // flag becomes false when the string is null or q0.x.f.i returns true for it; that
                // case posts a failure with a fixed message.
                if (s == null || q0.x.f.i(s)) {
                    flag = false;
                }
                if (!flag)
                    coroutine.viewModel.loginState.postValue(new LoginViewModel.ReauthResult(false, null, "Access Token = null"));
                else {
                    new m0.b.a.a.e(String.valueOf(authtoken.a));
                    s = authtoken.a;
                    if (s != null)
                    {
                        Object obj = OpenIdUtil.storeSession(new OpenIdUtil(), s, coroutine.viewModel.encryptedPreferences, false, false, false, null, 60);
                        Boolean boolean1 = coroutine.viewModel.witnessTwoEnabled.getValue();
                        if (boolean1 != null) {
                            Boolean boolean2 = coroutine.viewModel.submitting.getValue();
                            // userPromoted1 is written as "false" only when witnessTwoEnabled and
                            // submitting are both true; a null in either value skips the write.
                            if (boolean2 != null && boolean1) {
                                if (boolean2) {
                                    coroutine.viewModel.encryptedPreferences.putEncrypted("userPromoted1", "false");
                                }
                            }
                        }
                        coroutine.viewModel.loginState.postValue(new LoginViewModel.ReauthResult(true, ((String) (obj)), null, 4));
                    }
                }
            } else
            {
                if (authexception != null)
                {
                    authexception.printStackTrace();
                }
                String message;
                // Falls back to a fixed text when there is no exception or the exception has no
                // message, so the failure result always carries a message.
                if (authexception == null || (message = authexception.getMessage()) == null) {
                    message = "Reauthenticating Error";
                }
                coroutine.viewModel.loginState.postValue(new LoginViewModel.ReauthResult(false, null, message));
            }

        }
        catch (Exception e1)
        {
            // On any exception in the try block, the stored accessToken1 entry is removed before
            // the failure is posted.
            coroutine.viewModel.encryptedPreferences.remove("accessToken1");
            coroutine.viewModel.loginState.postValue(new LoginViewModel.ReauthResult(false , null ,e1.getMessage()));
        }
        // Runs after the success, failure and catch paths alike, so submit ends up disabled once a
        // result has been posted.
        coroutine.viewModel.submitEnabled.postValue(Boolean.valueOf(false));
    }
    public final ReauthenticateCoroutine coroutine;


    public ReauthCallback(ReauthenticateCoroutine coroutine) {
        this.coroutine = coroutine;
    }
}
