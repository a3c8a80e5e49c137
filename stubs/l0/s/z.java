package l0.s;

import androidx.lifecycle.SavedStateHandle;

/** Stands for androidx.lifecycle.SavedStateHandle, over a real one. */
public final class z {
    public final SavedStateHandle handle;

    public z(SavedStateHandle handle) {
        this.handle = handle;
    }
}
