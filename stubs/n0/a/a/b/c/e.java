package n0.a.a.b.c;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/** dagger.hilt.android.internal.managers.FragmentComponentManager. */
public class e implements n0.a.b.b<Object> {

    /** FragmentComponentManager$FragmentComponentBuilderEntryPoint (on the activity component). */
    public interface a {
        n0.a.a.b.a.c fragmentComponentBuilder();
    }

    private volatile Object component;
    private final Object componentLock = new Object();
    private final Fragment fragment;

    public e(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object e() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Preconditions.checkNotNull(fragment.getHost(), "Hilt Fragments must be attached before creating the component.");
        Preconditions.checkState(fragment.getHost() instanceof dagger.hilt.internal.GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
        // Asks the host's component for this file's interface a instead of the library's
        // FragmentComponentBuilderEntryPoint, so that component must implement a.
        return EntryPoints.get(fragment.getHost(), a.class).fragmentComponentBuilder().fragment(fragment).build();
    }

    /** FragmentComponentManager.findActivity: unwraps context wrappers down to the activity. */
    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
