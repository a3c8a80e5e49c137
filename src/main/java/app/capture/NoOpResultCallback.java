/*
 * Shared result callback that casts the activity result and ignores it, for launches whose outcome
 * needs no handling.
 */
package app.capture;

public final class NoOpResultCallback<O> implements l0.a.e.b {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback<>();

    @Override
    public void a(Object obj) {
        l0.a.e.a result = (l0.a.e.a) obj;
    }
}
