package q0.s.a;

/** Shrunk name of kotlin.jvm.functions.Function1; d(p1) is invoke(p1). */
public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R d(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return d(p1);
    }
}
