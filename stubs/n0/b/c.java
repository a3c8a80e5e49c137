package n0.b;

import java.util.Map;

import dagger.internal.DaggerCollections;

/**
 * dagger.internal.MapBuilder: the code fills the contributions map (field a) itself; the real
 * class keeps that map private.
 */
public final class c<K, V> {
    public final Map<K, V> a;

    public c(int size) {
        a = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
}
