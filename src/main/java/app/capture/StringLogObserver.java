/*
 * Debug-logs each non-null String it observes under the tag CaptureC1Fragment, through one shared
 * INSTANCE.
 */
package app.capture;

import android.util.Log;

import androidx.lifecycle.Observer;

public final class StringLogObserver<T> implements Observer {
    public static final StringLogObserver INSTANCE = new StringLogObserver<>();

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        if (str != null) {
            Log.d("CaptureC1Fragment", str);
        }
    }
}
