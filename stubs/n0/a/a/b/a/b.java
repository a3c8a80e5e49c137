package n0.a.a.b.a;

/** dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder. */
public interface b {
    /**
     * Returns Object here, while the real builder's build returns ActivityRetainedComponent.
     */
    Object build();
}
