package o0.a.l;

/** io.reactivex.functions.Consumer: a(t) = accept(t). */
public interface b<T> extends io.reactivex.functions.Consumer<T> {
    /**
     * Declares no checked exception, unlike Consumer.accept, which may throw any Exception.
     */
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
