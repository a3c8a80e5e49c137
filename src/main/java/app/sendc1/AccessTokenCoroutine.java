/*
 * Requests a fresh access token through auth.d and turns the reply into state on the send-C1 view
 * model. a(...) copies auth, request, listener and view model into a new instance that also holds
 * the given scope. e(...) makes that copy and starts the request on it, and f(...) starts the
 * request on this instance. Both return q0.m.a at once, without waiting for the reply. The inner
 * AccessTokenCallback stores a usable token, may reset the "userPromoted1" flag, and reports a
 * LoginViewModel.ReauthResult to sessionState. After its try/catch it sets sendInProgress to
 * false.
 */
package app.sendc1;

import app.auth.OpenIdUtil;

import j0.a.y;

import org.valnevex.sirekap.ui.login.LoginViewModel;
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public final class AccessTokenCoroutine extends q0.p.j.a.h implements q0.s.a.p<y, q0.p.d<? super q0.m>, Object> {
    /**
     * Set only on copies made by a(...); instances built straight from the constructor leave it
     * null.
     */
    public y scope;
    /**
     * These four collaborators pass unchanged into every copy that a(...) creates, so the copy
     * talks to the same auth object and view model.
     */
    public final r0.a.a.h $listener;
    public final r0.a.a.e auth;
    public final r0.a.a.p $request;
    public final SendC1ViewModel viewModel;

    public AccessTokenCoroutine(r0.a.a.e auth, r0.a.a.p request, r0.a.a.h listener, q0.p.d completion, SendC1ViewModel viewModel) {
        super(2, completion);
        this.auth = auth;
        this.$request = request;
        this.$listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(y value, q0.p.d<? super q0.m> completion) {
        // The request runs on the fresh copy, not on this instance; the reply still reaches the
        // same viewModel, because the copy shares it.
        AccessTokenCoroutine coroutine = (AccessTokenCoroutine) a(value, (q0.p.d) completion);
        q0.m unit = q0.m.a;
        coroutine.auth.d(coroutine.$request, coroutine.$listener, coroutine.new AccessTokenCallback());
        return unit;
    }

    @Override
    public final q0.p.d<q0.m> a(Object value, q0.p.d<?> completion) {
        // value must be a y, or the cast below throws ClassCastException.
        AccessTokenCoroutine coroutine = new AccessTokenCoroutine(auth, $request, $listener, completion, viewModel);
        coroutine.scope = (y) value;
        return (q0.p.d<q0.m>) (q0.p.d) coroutine;
    }

    @Override
    public final Object f(Object result) {
        // the token request reports back through the callback
        auth.d($request, $listener, new AccessTokenCallback());
        return q0.m.a;
    }

    public final class AccessTokenCallback implements r0.a.a.e.b {

        @Override
        public final void a(r0.a.a.q authToken, r0.a.a.b authException) {
            // Any Exception thrown in here, such as one from storeSession or a preference write,
            // skips the normal result and goes to the catch below.
            try {
                if (authToken != null) {
                    // The success branch needs a non-null token value that also makes q0.x.f.i
                    // return false; every other token goes to the "Access Token = null" failure,
                    // even one whose value is not null.
                    if (authToken.a != null && !q0.x.f.i(authToken.a)) {
                        String t = String.valueOf(authToken.a);
                        new m0.b.a.a.e(t);
                        if (authToken.a != null) {
                            OpenIdUtil openIdUtil = new OpenIdUtil();
                            // The string this returns becomes the session carried by the
                            // successful ReauthResult.
                            String session = OpenIdUtil.storeSession(openIdUtil, authToken.a, viewModel.encryptedSharedPreferences, true, false, true, null, 56);

                            // The promotion flag is reset only when sendEnabled and publishEnabled
                            // both hold a non-null true; a null or false in either one leaves it
                            // as it is.
                            Boolean isFirstUpload = viewModel.sendEnabled.d();
                            if (isFirstUpload != null) {
                                Boolean isPromotedUpload = viewModel.publishEnabled.d();
                                if (isPromotedUpload != null) {
                                    if (isFirstUpload) {
                                        if (isPromotedUpload) {
                                            viewModel.encryptedSharedPreferences.putEncrypted("userPromoted1", "false");
                                        }
                                    }
                                }
                            }
                            viewModel.sessionState.j(new LoginViewModel.ReauthResult(true, session, null, 4));
                        }
                    } else viewModel.sessionState.j(new LoginViewModel.ReauthResult(false, null, "Access Token = null"));
                } else {
                    // With no token and no exception, the message falls back to "Reauthenticating
                    // Error".
                    if (authException != null) authException.printStackTrace();
                    String message = authException != null ? authException.getMessage() : null;
                    viewModel.sessionState.j(new LoginViewModel.ReauthResult(false, null,
                            message != null ? message : "Reauthenticating Error"));
                }
            } catch (Exception e) {
                // The stored "accessToken1" entry is removed before the failure is reported, and
                // the failure carries the exception's message, which may be null.
                viewModel.encryptedSharedPreferences.remove("accessToken1");
                viewModel.sessionState.j(new LoginViewModel.ReauthResult(false, null, e.getMessage()));
            }
            // Runs after the try/catch whenever it ends normally, so sendInProgress is cleared
            // after success, failure and caught exceptions alike.
            viewModel.sendInProgress.j(Boolean.FALSE);
        }
    }
}
