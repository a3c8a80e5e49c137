package q0.p.j.a;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda, the base of the app's coroutine
 * lambdas: a(value, completion) is create(), f(result) is invokeSuspend(). It cannot extend the real
 * SuspendLambda: that is a Continuation<Object>, while the lambdas cast their create() result, a
 * q0.p.d<q0.m>, to their own final class, which Java only allows if the class is a q0.p.d<q0.m>.
 * None of the lambdas ever suspends (GUIDE decision 5): m0.e.a.i_2.L0 runs them straight through on
 * a background dispatcher, and resumeWith runs the body at once and hands its outcome on.
 */
public abstract class h implements q0.p.d<q0.m> {
    private final q0.p.d<Object> completion;

    @SuppressWarnings("unchecked")
    public h(int arity, q0.p.d completion) {
        this.completion = completion;
    }

    public q0.p.d<q0.m> a(Object value, q0.p.d<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object f(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = f(result);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
