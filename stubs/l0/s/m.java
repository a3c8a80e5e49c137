package l0.s;

import androidx.lifecycle.LifecycleOwner;

/** Stands for androidx.lifecycle.LifecycleOwner. */
public interface m extends LifecycleOwner {
}
