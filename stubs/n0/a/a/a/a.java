package n0.a.a.a;

/** dagger.hilt.android.components.ActivityRetainedComponent (marker). */
public interface a extends dagger.hilt.android.components.ActivityRetainedComponent {
}
