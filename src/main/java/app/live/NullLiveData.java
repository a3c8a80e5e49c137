package app.live;

import androidx.lifecycle.LiveData;

/**
 * static method ini sebagai helper class untuk menghindari null selamanya
 */
public final class NullLiveData<T> extends LiveData<T> {
    /**
     * Private, so every instance comes from empty(), a new one per call.
     */
    private NullLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> empty() {
        return new NullLiveData<>();
    }
}
