/*
 * Coroutine body that issues the reauthorization request. Method a builds a fresh instance bound
 * to the given scope, and e runs a new instance's body. Method f calls authClient.d with the
 * request, the handler and a ReauthCallback that writes the outcome into the view model.
 */
package app.witness.register.ui;

import j0.a.y;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel;

import q0.s.a.p;

public final class ReauthenticateCoroutine extends q0.p.j.a.h implements p<y, q0.p.d<? super q0.m>, Object> {
    public y scope;
    public final r0.a.a.e authClient;
    public final r0.a.a.p authRequest;
    public final r0.a.a.h authHandler;
    public final WitnessRegisterViewModel viewModel;

    public ReauthenticateCoroutine(r0.a.a.e authClient, r0.a.a.p authRequest, r0.a.a.h authHandler, q0.p.d completion, WitnessRegisterViewModel viewModel) {
        super(2, completion);
        this.authClient = authClient;
        this.authRequest = authRequest;
        this.authHandler = authHandler;
        this.viewModel = viewModel;
    }

    @Override
    public final q0.p.d a(Object obj, q0.p.d completion) {
        // Each call copies the constructor arguments into a new instance and sets the scope on
        // that copy, leaving this instance unchanged.
        ReauthenticateCoroutine reauthenticate = new ReauthenticateCoroutine(authClient, authRequest, authHandler, completion, viewModel);
        reauthenticate.scope = (y)obj;
        return reauthenticate;
    }

    @Override
    public final Object e(y obj, q0.p.d<? super q0.m> obj2) {
        return ((ReauthenticateCoroutine) a(obj, (q0.p.d) obj2)).f(q0.m.a);
    }

    @Override
    public final Object f(Object obj) {
        m0.e.a.i_2.B1(obj);
        ReauthenticateCoroutine coroutine = ReauthenticateCoroutine.this;
        // The callback is given this instance so it can reach viewModel to post loginState and
        // submitEnabled.
        coroutine.authClient.d(coroutine.authRequest, coroutine.authHandler, new ReauthCallback(coroutine));
        return q0.m.a;
    }
}
