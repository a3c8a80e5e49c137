package n0.a.b;

/** dagger.hilt.internal.GeneratedComponentManager: e() is generatedComponent(). */
public interface b<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T e();

    @Override
    default T generatedComponent() {
        return e();
    }
}
