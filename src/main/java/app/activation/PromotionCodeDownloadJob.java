/*
 * Job launched by PromotionCodeCallback to fetch the promotion credential with PdfSigner, using
 * the view model's context and the access token string. Download errors are posted to errorMessage
 * and also passed to h.d.a().c. isExchanging is cleared afterwards whether or not the download
 * succeeded. e and f both run this same body.
 */
package app.activation;

import app.auth.PdfSigner;

public final class PromotionCodeDownloadJob extends q0.p.j.a.h implements q0.s.a.p<j0.a.y, q0.p.d<? super q0.m>, Object> {
    /**
     * Set only on copies made by a, from the scope argument passed there.
     */
    public j0.a.y scope;
    public final PromotionCodeCallback callback;
    public final r0.a.a.q token;

    @Override
    public final Object e(j0.a.y t1, q0.p.d<? super q0.m> t2) {
        q0.m unit = q0.m.a;
        q0.p.d completion = (q0.p.d) t2;
        q0.s.b.f.e(completion, "completion");
        PromotionCodeCallback promotionCodeCallback = callback;
        r0.a.a.q authToken = token;
        completion.d();
        j0.a.y coroutineScope = (j0.a.y) t1;
        m0.e.a.i_2.B1(unit);

        try {
            // String.valueOf would turn a null token field into "null". The callback launches this
            // job only after that field has passed its null check.
            new PdfSigner().downloadPromotionCred(promotionCodeCallback.job.viewModel.context, String.valueOf(authToken.a));
        } catch (Exception emoji) {
            promotionCodeCallback.job.viewModel.errorMessage.j(emoji.getMessage());
            m0.d.c.h.d.a().c(new Exception("KeySetupActivityViewModel.downloadPromotionCode: " + emoji.getMessage()));
        }
        // This runs after the try, so the flag is cleared on failure as well as on success.
        promotionCodeCallback.job.viewModel.isExchanging.j(false);
        return unit;
    }

    public PromotionCodeDownloadJob(PromotionCodeCallback promotionCodeCallback, r0.a.a.q authToken, q0.p.d completion) {
        super(2, completion);
        this.callback = promotionCodeCallback;
        this.token = authToken;
    }

    @Override
    public final q0.p.d<q0.m> a(Object t1, q0.p.d<?> completion) {
        q0.s.b.f.e(completion, "completion");
        // Each call builds a new job bound to the given completion, carrying the same callback and
        // token.
        PromotionCodeDownloadJob job = new PromotionCodeDownloadJob(this.callback, this.token, completion);
        job.scope = (j0.a.y) t1;
        return (q0.p.d<q0.m>) (q0.p.d) job;
    }

    @Override
    public final Object f(Object t1) {
        m0.e.a.i_2.B1(t1);
        try {
            new PdfSigner().downloadPromotionCred(this.callback.job.viewModel.context, String.valueOf(this.token.a));
        } catch (Exception emoji) {
            PromotionCodeJob promotionCodeJob = this.callback.job;
            promotionCodeJob.viewModel.errorMessage.j(emoji.getMessage());
            m0.d.c.h.d.a().c(new Exception("KeySetupActivityViewModel.downloadPromotionCode: " + emoji.getMessage()));
        }
        // Clearing the flag after the try covers both the success and the failure path.
        this.callback.job.viewModel.isExchanging.j(false);
        return q0.m.a;
    }
}
