/*
 * Coroutine body that starts a token refresh by passing request and session to repository.d with a
 * new ReauthenticateCallback bound to this coroutine. That callback reports through the same view
 * model. The body returns as soon as the request is handed over, without waiting for the callback.
 * a builds a fresh instance bound to the given scope, and e runs that instance.
 */
package app.capture;

import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public final class ReauthenticateCoroutine extends q0.p.j.a.h implements q0.s.a.p<j0.a.y, q0.p.d<? super q0.m>, Object> {
    public j0.a.y scope;
    public final r0.a.a.e repository;
    public final r0.a.a.p request;
    public final r0.a.a.h session;
    public final CaptureC1ViewModel viewModel;

    public ReauthenticateCoroutine(r0.a.a.e service, r0.a.a.p tokenRequest, r0.a.a.h clientAuthentication, q0.p.d completion, CaptureC1ViewModel captureC1ViewModel) {
        super(2, completion);
        this.repository = service;
        this.request = tokenRequest;
        this.session = clientAuthentication;
        this.viewModel = captureC1ViewModel;
    }

    @Override
    public final q0.p.d<q0.m> a(Object obj, q0.p.d<?> completion) {
        q0.s.b.f.e(completion, "completion");
        // A new instance per invocation leaves this instance's scope field untouched.
        ReauthenticateCoroutine reauthenticateCoroutine = new ReauthenticateCoroutine(this.repository, this.request, this.session, completion, this.viewModel);
        reauthenticateCoroutine.scope = (j0.a.y) obj;
        return (q0.p.d<q0.m>) ((q0.p.d) reauthenticateCoroutine);
    }

    @Override
    public final Object e(j0.a.y coroutineScope, q0.p.d<? super q0.m> continuation) {
        return ((ReauthenticateCoroutine) a(coroutineScope, continuation)).f(q0.m.a);
    }

    @Override
    public final Object f(Object obj) {
        m0.e.a.i_2.B1(obj);
        this.repository.d(this.request, this.session, new ReauthenticateCallback(this));
        return q0.m.a;
    }
}
