/*
 * Writes each non-null Boolean it receives to the debug log under the tag "SettingsFragment".
 * FIRST and SECOND behave identically, and null values are skipped.
 */
package unnamed;

import android.util.Log;

import l0.s.u;

public final class BooleanLogObserver<T> implements u {
    /**
     * Preset instances for variants 0 and 1, the only two that c accepts without throwing.
     */
    public static final BooleanLogObserver FIRST = new BooleanLogObserver<>(0);
    public static final BooleanLogObserver SECOND = new BooleanLogObserver<>(1);
    public final int variant;

    public BooleanLogObserver(int n) {
        this.variant = n;
    }

    @Override
    public final void c(Object o) {
        if (this.variant != 0) {
            if (this.variant != 1) {
                throw null;
            }
            if (o != null) {
                // A non-Boolean value fails the cast with ClassCastException.
                Log.d("SettingsFragment", String.valueOf(((Boolean)o).booleanValue()));
            }
        } else {
            if (o != null) {
                Log.d("SettingsFragment", String.valueOf(((Boolean)o).booleanValue()));
            }
        }
    }
}
