package q0.o;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shrunk name of kotlin.collections.EmptyList; e is its INSTANCE. */
public final class e {
    public static final List e = CollectionsKt.emptyList();

    private e() {
    }
}
