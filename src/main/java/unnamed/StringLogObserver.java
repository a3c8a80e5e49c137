/*
 * Writes each non-null String it receives to the debug log under the tag "SettingsFragment". Both
 * preset instances behave the same, and null values are skipped.
 */
package unnamed;

import android.util.Log;

import l0.s.u;

public final class StringLogObserver<T> implements u {
    public static final StringLogObserver FIRST = new StringLogObserver<>(0);
    public static final StringLogObserver SECOND = new StringLogObserver<>(1);
    public final int variant;

    public StringLogObserver(int n) {
        this.variant = n;
    }

    @Override
    public final void c(Object o) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                throw null;
            }
            if (o != null) {
                // A non-String value fails the cast with ClassCastException.
                Log.d("SettingsFragment", (String)o);
            }
        } else if (o != null) {
            Log.d("SettingsFragment", (String)o);
        }
    }
}
