package n0.a.a.b.d;

import android.content.Context;

/**
 * dagger.hilt.android.internal.modules.ApplicationContextModule (final in the library, and the
 * code reads its context field a directly).
 */
public final class a {
    public final Context a;

    public a(Context applicationContext) {
        this.a = applicationContext;
    }
}
