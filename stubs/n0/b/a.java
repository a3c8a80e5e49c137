package n0.b;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

/** dagger.internal.DoubleCheck (only reentrantCheck). */
public final class a {
    private a() {}

    /** DoubleCheck.reentrantCheck: the placeholder {@link d} counts as "not yet set". */
    public static Object a(Object currentInstance, Object newInstance) {
        return DoubleCheck.reentrantCheck(currentInstance instanceof d ? new MemoizedSentinel() : currentInstance, newInstance);
    }
}
