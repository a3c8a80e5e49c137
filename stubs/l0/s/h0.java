package l0.s;

import androidx.lifecycle.ViewModelStore;

/** Stands for androidx.lifecycle.ViewModelStore: holds the real store, which the library builds. */
public final class h0 {
    public final ViewModelStore store;

    public h0(ViewModelStore store) {
        this.store = store;
    }
}
