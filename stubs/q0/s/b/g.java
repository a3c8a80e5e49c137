package q0.s.b;

import java.io.Serializable;

/**
 * Shrunk name of kotlin.jvm.internal.Lambda, the base of the app's function objects. It cannot
 * extend the real Lambda in Java: Lambda's raw kotlin.Function supertype would clash with the
 * parameterized FunctionN that every subclass implements through q0.s.a.a/l/q. It keeps the arity as
 * Lambda does.
 */
public abstract class g implements Serializable {
    private final int arity;

    public g(int arity) {
        this.arity = arity;
    }
}
