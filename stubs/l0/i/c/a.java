package l0.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat (b = getColor). */
public final class a {
    private a() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
