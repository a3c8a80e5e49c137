package q0;

import java.io.Serializable;

/**
 * Shrunk name of kotlin.Pair. kotlin.Pair is final, so this is a pair of its own: a is first,
 * b is second. The helpers that take it hand it on as a kotlin.Pair.
 */
public final class f<A, B> implements Serializable {
    public final A a;
    public final B b;

    public f(A first, B second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
