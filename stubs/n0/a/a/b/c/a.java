package n0.a.a.b.c;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

import dagger.hilt.EntryPoints;

/** dagger.hilt.android.internal.managers.ActivityComponentManager. */
public class a implements n0.a.b.b<Object> {

    /** ActivityComponentManager$ActivityComponentBuilderEntryPoint (on the retained component). */
    public interface a_2 {
        n0.a.a.b.a.a activityComponentBuilder();
    }

    private volatile Object component;
    private final Object componentLock = new Object();
    protected final Activity activity;
    private final n0.a.b.b<Object> activityRetainedComponentManager;

    public a(Activity activity) {
        this.activity = activity;
        this.activityRetainedComponentManager = new b((ComponentActivity) activity);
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

    protected Object createComponent() {
        if (!(activity.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager)) {
            if (Application.class.equals(activity.getApplication().getClass())) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
            }
            throw new IllegalStateException("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: " + activity.getApplication().getClass());
        }
        return EntryPoints.get(activityRetainedComponentManager, a_2.class).activityComponentBuilder().activity(activity).build();
    }
}
