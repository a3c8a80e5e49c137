package l0.s;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands for androidx.lifecycle.Lifecycle, over a real one. a(observer) adds the observer so that
 * its methods annotated @l0.s.v are called on their events (the real lifecycle only knows
 * @OnLifecycleEvent).
 */
public class h {
    public final Lifecycle lifecycle;

    public h(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(final l observer) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only public methods are scanned, so a non-public @v method is never called here,
                // unlike the library; parameters go unchecked too, where the library rejects a
                // second one unless the event is ON_ANY.
                for (Method method : observer.getClass().getMethods()) {
                    v annotation = method.getAnnotation(v.class);
                    if (annotation == null || (annotation.value() != a.valueOf(event.name())
                            && annotation.value() != a.ON_ANY)) {
                        continue;
                    }
                    int count = method.getParameterCount();
                    Object[] args = count == 0 ? new Object[0]
                            : count == 1 ? new Object[]{source} : new Object[]{source, event};
                    try {
                        method.invoke(observer, args);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        });
    }

    /** Stands for Lifecycle.Event. */
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
