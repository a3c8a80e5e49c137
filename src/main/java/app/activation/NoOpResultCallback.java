/*
 * Accepts a callback result and does nothing with it; the shared INSTANCE serves callers that must
 * pass a callback but need no reaction.
 */
package app.activation;

import l0.a.e.a;

public final class NoOpResultCallback<O> implements l0.a.e.b<a> {

    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback<>();

    public NoOpResultCallback() {}

    @Override
    public final void a(a result) {

    }
}
