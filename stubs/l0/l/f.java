package l0.l;

import androidx.databinding.InverseBindingListener;

/** Stands for androidx.databinding.InverseBindingListener: onChange hands on to a. */
public interface f extends InverseBindingListener {
    void a();

    @Override
    default void onChange() {
        a();
    }
}
