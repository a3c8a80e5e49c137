package l0.f;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * Stands for androidx.collection.ArrayMap; g mirrors mSize (read directly by the code), kept in
 * step on every write.
 */
public class a<K, V> extends ArrayMap<K, V> {
    /**
     * A separate copy of size(), refreshed only by the overridden writers below, unlike the
     * library's own mSize field.
     */
    public int g;

    public a() {
    }

    public a(int capacity) {
        super(capacity);
    }

    public K h(int index) {
        return keyAt(index);
    }

    public V k(int index) {
        return valueAt(index);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        g = size();
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        super.putAll(array);
        g = size();
    }

    @Override
    public V removeAt(int index) {
        V old = super.removeAt(index);
        g = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        g = size();
    }
}
