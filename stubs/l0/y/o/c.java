package l0.y.o;

import androidx.room.util.StringUtil;

/** Stands for androidx.room.util.StringUtil (a = appendPlaceholders). */
public final class c {
    private c() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
