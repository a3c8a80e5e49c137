package l0.f;

import androidx.collection.LongSparseArray;

/** Stands for androidx.collection.LongSparseArray (shrunk names h/k/m/n/p/q/r/s). */
public class e<E> extends LongSparseArray<E> {
    public e(int initialCapacity) {
        super(initialCapacity);
    }

    public boolean h(long key) {
        return containsKey(key);
    }

    public E k(long key) {
        return get(key);
    }

    public boolean m() {
        return isEmpty();
    }

    public long n(int index) {
        return keyAt(index);
    }

    public void p(long key, E value) {
        put(key, value);
    }

    public void q(LongSparseArray<? extends E> other) {
        putAll(other);
    }

    public int r() {
        return size();
    }

    public E s(int index) {
        return valueAt(index);
    }
}
