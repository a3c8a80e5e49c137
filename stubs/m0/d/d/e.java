package m0.d.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Shrunk name of com.google.gson.GsonBuilder. The real builder is final and the code sets its
 * lenient flag as a plain field (an inlined setLenient()), so this keeps the flag and applies it
 * to a real GsonBuilder in a() (create()).
 */
public final class e {
    public boolean j;

    public Gson a() {
        GsonBuilder builder = new GsonBuilder();
        if (j) {
            builder.setLenient();
        }
        return builder.create();
    }
}
