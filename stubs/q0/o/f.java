package q0.o;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Shrunk name of kotlin.collections.EmptyMap (package-private in the stdlib); e_3 is its INSTANCE. */
public final class f {
    public static final Map e_3 = MapsKt.emptyMap();

    private f() {
    }
}
