package n0.a.a.b.c;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;

/**
 * dagger.hilt.android.internal.managers.ActivityRetainedComponentManager: keeps the activity's
 * retained component in a ViewModel, so it outlives configuration changes.
 */
public final class b implements n0.a.b.b<Object> {

    /** ActivityRetainedComponentManager$LifecycleComponentBuilderEntryPoint (on the application component). */
    public interface c {
        n0.a.a.b.a.b serviceComponentBuilder();
    }

    static final class RetainedComponentViewModel extends ViewModel {
        final Object component;

        RetainedComponentViewModel(Object component) {
            this.component = component;
        }
    }

    private final ViewModelProvider viewModelProvider;
    private volatile Object component;
    private final Object componentLock = new Object();

    public b(ComponentActivity activity) {
        this.viewModelProvider = new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Object retained = EntryPoints.get(activity.getApplication(), c.class).serviceComponentBuilder().build();
                return (T) new RetainedComponentViewModel(retained);
            }
        });
    }

    @Override
    public Object e() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = viewModelProvider.get(RetainedComponentViewModel.class).component;
                }
            }
        }
        return component;
    }
}
