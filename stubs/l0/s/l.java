package l0.s;

import androidx.lifecycle.LifecycleObserver;

/** Stands for androidx.lifecycle.LifecycleObserver (marker; its @v methods are delivered by l0.s.h). */
public interface l extends LifecycleObserver {
}
