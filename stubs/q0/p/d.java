package q0.p;

/** Shrunk name of kotlin.coroutines.Continuation; d() is getContext(). */
public interface d<T> extends kotlin.coroutines.Continuation<T> {
    default kotlin.coroutines.CoroutineContext d() {
        return getContext();
    }
}
