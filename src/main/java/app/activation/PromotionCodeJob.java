/*
 * Job that sends an authorization request through a client and hands the response to a new
 * PromotionCodeCallback bound to this job. The callback reads the view model from the job, so the
 * view model passed in here is the one that receives every status and error. The body returns
 * right after client.d is called, and clearing isExchanging is left to the callback.
 */
package app.activation;

import org.valnevex.sirekap.ui.KeySetupActivityViewModel;

public final class PromotionCodeJob extends q0.p.j.a.h implements q0.s.a.p<j0.a.y, q0.p.d<? super q0.m>, Object> {
    public j0.a.y scope;
    public final r0.a.a.e client;
    public final r0.a.a.p request;
    public final r0.a.a.h handler;
    public final KeySetupActivityViewModel viewModel;

    @Override
    public final Object e(j0.a.y t1, q0.p.d<? super q0.m> t2) {
        // e first builds a copy through a and then runs the body on that copy.
        PromotionCodeJob job = (PromotionCodeJob) (Object) this.a(t1, (q0.p.d) t2);
        q0.m unit = q0.m.a;
        m0.e.a.i_2.B1(unit);

        job.client.d(job.request, job.handler, new PromotionCodeCallback(job));
        return unit;
    }

    public PromotionCodeJob(r0.a.a.e client, r0.a.a.p request, r0.a.a.h handler, q0.p.d continuation, KeySetupActivityViewModel keySetupActivityViewModel) {
        super(2, continuation);
        this.client = client;
        this.request = request;
        this.handler = handler;
        this.viewModel = keySetupActivityViewModel;
    }

    @Override
    public final q0.p.d<q0.m> a(Object t1, q0.p.d<?> completion) {
        q0.s.b.f.e(completion, "completion");
        PromotionCodeJob job = new PromotionCodeJob(this.client, this.request, this.handler, completion, this.viewModel);
        job.scope = (j0.a.y) t1;
        return (q0.p.d<q0.m>) (q0.p.d) job;
    }

    @Override
    public final Object f(Object t1) {
        m0.e.a.i_2.B1(t1);

        // The request, the handler and the callback all go to client.d in one call, and this
        // method returns straight after it.
        this.client.d(this.request, this.handler, new PromotionCodeCallback(this));
        return q0.m.a;
    }
}
