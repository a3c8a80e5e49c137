/*
 * Observer that writes each non-null Boolean it receives to the debug log under the
 * WitnessRegisterFragment tag, as "true" or "false"; null values are ignored.
 */
package app.witness.register.ui;

import android.util.Log;

import l0.s.u;

public final class LogResultObserver<T> implements u {
    @Override
    public void c(Object o) {
        Boolean boolean1 = (Boolean) o;
        if(boolean1!=null) {
            String s = String.valueOf(boolean1.booleanValue());
            Log.d("WitnessRegisterFragment", s);
        }
    }

    public static final LogResultObserver INSTANCE = new LogResultObserver<>();
}
