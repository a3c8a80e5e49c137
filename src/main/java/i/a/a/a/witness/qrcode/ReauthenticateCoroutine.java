/*
 * Coroutine body that hands request and options to uploader.d together with an UploadCallback
 * bound to this instance; the outcome arrives later through that callback, which writes to
 * viewModel. a makes a fresh copy for a new completion and records the scope. e builds that copy
 * and runs f on it. f returns m.a straight after issuing the call, without waiting for any
 * response.
 */
package i.a.a.a.witness.qrcode;

import j0.a.y;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeViewModel;

import q0.m;
import q0.s.a.p;

public final class ReauthenticateCoroutine extends q0.p.j.a.h implements p<y, q0.p.d<? super m>, Object> {
    public y scope;
    public final r0.a.a.e uploader;
    public final r0.a.a.h options;
    public final r0.a.a.p request;
    public final WitnessQrCodeViewModel viewModel;

    public ReauthenticateCoroutine(r0.a.a.e uploader, r0.a.a.p request, r0.a.a.h options, q0.p.d completion, WitnessQrCodeViewModel viewModel) {
        super(2, completion);
        this.uploader = uploader;
        this.request = request;
        this.options = options;
        this.viewModel = viewModel;
    }

    @Override
    public final q0.p.d<m> a(Object obj, q0.p.d<?> completion) {
        q0.s.b.f.e(completion, "completion");
        ReauthenticateCoroutine coroutine = new ReauthenticateCoroutine(this.uploader, this.request, this.options, completion, this.viewModel);
        coroutine.scope = (y) obj;
        return (q0.p.d<m>) (q0.p.d) coroutine;
    }

    @Override
    public final Object e(y scope, q0.p.d<? super m> completion) {
        return ((ReauthenticateCoroutine) (Object) a(scope, completion)).f(m.a);
    }

    @Override
    public final Object f(Object obj) {
        m0.e.a.i_2.B1(obj);
        // UploadCallback reaches the view model only through this coroutine's viewModel field, so
        // the instance passed here must be the one holding it.
        this.uploader.d(this.request, this.options, new UploadCallback(this));
        return m.a;
    }
}
