/*
 * Task body that starts an authorization request for the dashboard: f() passes request and config
 * to client.d with an ElectionTokenCallback bound to this instance, so the callback can reach
 * viewModel. a() makes a fresh copy that carries the given scope, and e() builds that copy and
 * runs its f() with the unit value. f() returns as soon as the call is started and does not wait
 * for the callback.
 */
package app.dashboard.actions;

import j0.a.y;

import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;

public final class DashboardLoadCoroutine
        extends q0.p.j.a.h implements q0.s.a.p<y, q0.p.d<? super q0.m>, Object> {
    public y scope;
    public final r0.a.a.e client;
    public final r0.a.a.h config;
    public final r0.a.a.p request;
    public final DashboardViewModel viewModel;

    public DashboardLoadCoroutine(r0.a.a.e client, r0.a.a.p request, r0.a.a.h config, q0.p.d completion, DashboardViewModel dashboardViewModel) {
        super(2, completion);
        this.client = client;
        this.request = request;
        this.config = config;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object e(y obj, q0.p.d<? super q0.m> completion) {
        // Each invocation runs on a new instance from a(), so this instance's scope field is never
        // set by e().
        return ((DashboardLoadCoroutine) (Object) a((y) obj, (q0.p.d) completion)).f(q0.m.a);
    }

    @Override
    public final q0.p.d<q0.m> a(Object obj, q0.p.d<?> completion) {
        q0.s.b.f.e(completion, "completion");
        // The copy shares the same client, request, config and view model references; only the
        // scope and completion differ.
        DashboardLoadCoroutine dashboardLoadCoroutine = new DashboardLoadCoroutine(client, request, config, completion, viewModel);
        dashboardLoadCoroutine.scope = (y) obj;
        return (q0.p.d<q0.m>) (q0.p.d) dashboardLoadCoroutine;
    }

    @Override
    public final Object f(Object obj) {
        m0.e.a.i_2.B1(obj);
        // The callback keeps this instance and reads viewModel through it when the result arrives.
        client.d(request, config, new ElectionTokenCallback(this));
        return q0.m.a;
    }
}
