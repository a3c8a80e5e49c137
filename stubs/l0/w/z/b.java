package l0.w.z;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

/** R8-merged holder of Room statics: CursorUtil.getColumnIndex(OrThrow) and Room.databaseBuilder. */
public final class b {
    private b() {
    }

    public static int C(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int D(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static <T extends RoomDatabase> l0.y.g.a y(Context context, Class<T> klass, String name) {
        return new l0.y.g.a(Room.databaseBuilder(context, klass, name));
    }
}
