package q0.o;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Shrunk name of kotlin.collections.CollectionsKt and MapsKt (one merged holder). */
public final class b {
    private b() {
    }

    /** first(List): throws NoSuchElementException on an empty list. */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** joinToString$default: each set bit of mask takes that parameter's default. */
    public static <T> String c(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, q0.s.a.l<? super T, ? extends CharSequence> transform,
            int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    @SafeVarargs
    public static <T> List<T> e(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Takes shrunk pairs, not the kotlin.Pair that MapsKt.mapOf needs. toKotlin copies each one
     * into a new kotlin.Pair, and a repeated key keeps its last value.
     */
    public static <K, V> Map<K, V> f(q0.f<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(toKotlin(pairs));
    }

    /**
     * putAll gets the same copies, added to map in array order.
     */
    public static <K, V> void h(Map<? super K, ? super V> map, q0.f<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, toKotlin(pairs));
    }

    public static <T> List<T> j(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** throwIndexOverflow(): always throws ArithmeticException. */
    public static void k() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> List<T> m(Set<? extends T> set) {
        return CollectionsKt.toList(set);
    }

    public static <T> List<T> p(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    @SuppressWarnings("unchecked")
    private static <K, V> Pair<K, V>[] toKotlin(q0.f<? extends K, ? extends V>[] pairs) {
        Pair<K, V>[] result = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = new Pair<>(pairs[i].a, pairs[i].b);
        }
        return result;
    }
}
