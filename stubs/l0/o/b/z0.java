package l0.o.b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands for androidx.fragment.app.FragmentViewLifecycleOwner (package-private in the library):
 * holds the fragment's real view lifecycle owner.
 */
public final class z0 implements l0.s.m {
    public final LifecycleOwner owner;

    public z0(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
