/*
 * Cancels the work registered under a page's id, then calls clearUser with that id and
 * updateWitness with the election id and page id, all from the view model's context and
 * repositories. a() makes a fresh instance holding the same view model and page and stores the
 * scope on it. e() calls a() and then runs f() on the result straight away.
 */
package app.capture;

import app.election.form.ElectionPage;
import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

@q0.p.j.a.e(c = "org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel$cancelSend$1", f = "CaptureC1ViewModel.kt", l = {}, m = "invokeSuspend")
public final class CaptureC1CancelSendCoroutine extends q0.p.j.a.h implements q0.s.a.p<j0.a.y, q0.p.d<? super q0.m>, Object> {
	public j0.a.y scope;

	@Override
	public final Object f(Object object) {
		m0.e.a.i_2.B1(object);
		// The work, the attempts and the send status all use the page id, so they act on the same
		// page.
		l0.e0.v.l workManager = l0.e0.v.l.a(viewModel.context);
		// cancel the unique work registered under this id
		l0.e0.v.t.b cancelWork = new l0.e0.v.t.b(workManager, request.id);
		((l0.e0.v.t.q.b) workManager.d).a.execute(cancelWork);
		viewModel.uploadAttemptRepository.clearUser(request.id);
		viewModel.electionRepository.updateWitness(request.electionId, request.id);
		return q0.m.a;
	}

	final public CaptureC1ViewModel viewModel;
	final public ElectionPage request;

	@Override
	public final q0.p.d<q0.m> a(Object value, q0.p.d<?> completion) {
		q0.s.b.f.e(completion, "completion");
		CaptureC1CancelSendCoroutine coroutine = new CaptureC1CancelSendCoroutine(viewModel, request, completion);
		// The scope goes on the new instance rather than on this one, so each call to e() runs
		// with its own copy.
		coroutine.scope = (j0.a.y) value;
		return (q0.p.d) coroutine;
	}

	@Override
	public final Object e(j0.a.y receiver, q0.p.d<? super q0.m> completion) {
		return ((CaptureC1CancelSendCoroutine) a(receiver, (q0.p.d<?>) completion)).f(q0.m.a);
	}

	public CaptureC1CancelSendCoroutine(CaptureC1ViewModel viewModel1, ElectionPage request1, q0.p.d completion) {
		super(2, completion);
		viewModel = viewModel1;
		request = request1;
	}
}
