package l0.s;

import androidx.lifecycle.Observer;

/** Stands for androidx.lifecycle.Observer: the real onChanged hands on to the shrunk c. */
public interface u<T> extends Observer<T> {
    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
