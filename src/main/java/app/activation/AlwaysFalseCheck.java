/*
 * Implements a boolean check that answers false on every call.
 */
package app.activation;

public final class AlwaysFalseCheck implements l0.w.a0.b.b_2 {
    public AlwaysFalseCheck(q0.s.a.a<Boolean> fallback) {
    }

    @Override
    public final boolean a() {
        Boolean invoke = Boolean.FALSE;
        q0.s.b.f.b(invoke, "invoke(...)");
        return invoke;
    }
}
