/*
 * Debug-logs each non-null Boolean it observes under the tag CaptureC1Fragment. A single shared
 * INSTANCE is used.
 */
package app.capture;

import android.util.Log;

import androidx.lifecycle.Observer;

public final class BooleanLogObserver<T> implements Observer {
    public static final BooleanLogObserver INSTANCE = new BooleanLogObserver<>();

    @Override
    public void onChanged(Object obj) {
        // A value that is not a Boolean fails this cast with ClassCastException.
        Boolean bool = (Boolean) obj;
        if (bool != null) {
            Log.d("CaptureC1Fragment", String.valueOf(bool.booleanValue()));
        }
    }
}
