package n0.a.a.b.a;

import android.app.Activity;

/** dagger.hilt.android.internal.builders.ActivityComponentBuilder. */
public interface a {
    a activity(Activity activity);

    /**
     * Returns Object here, while the real builder's build returns ActivityComponent.
     */
    Object build();
}
