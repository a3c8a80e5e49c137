package n0.a.b;

/** dagger.hilt.internal.GeneratedComponent (marker of a component). */
public interface a extends dagger.hilt.internal.GeneratedComponent {
}
