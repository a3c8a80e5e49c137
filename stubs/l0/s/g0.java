package l0.s;

import androidx.lifecycle.ViewModelProvider;

/** Stands for androidx.lifecycle.ViewModelProvider; only its nested Factory is named. */
public final class g0 {
    private g0() {
    }

    /** Gives a real factory as a g0.b (itself when it already is one). */
    public static b a(ViewModelProvider.Factory factory) {
        if (factory == null || factory instanceof b) {
            return (b) factory;
        }
        return factory::create;
    }

    /** Stands for ViewModelProvider.Factory. */
    public interface b extends ViewModelProvider.Factory {
    }
}
