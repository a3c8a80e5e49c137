/*
 * Debug-logs the toString of each non-null List it observes under the tag CaptureC1Fragment,
 * through one shared INSTANCE.
 */
package app.capture;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListLogObserver<T> implements Observer {
    public static final ListLogObserver INSTANCE = new ListLogObserver<>();

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Log.d("CaptureC1Fragment", list.toString());
        }
    }
}
