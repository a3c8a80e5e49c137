/*
 * Stateless callback whose shared INSTANCE receives a result, casts it, and otherwise ignores it.
 */
package app.activation;

import l0.a.e.a;
import l0.a.e.b;

public final class IgnoreResultCallback<O> implements b {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback<>();

    @Override
    public void a(Object result) {
        a activityResult = (a) result;
    }
}
