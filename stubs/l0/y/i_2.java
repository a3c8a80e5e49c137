package l0.y;

import androidx.room.RoomSQLiteQuery;

/** Stands for androidx.room.RoomSQLiteQuery too (a decompiler rename of l0.y.i): c = acquire. */
public final class i_2 extends i {
    public i_2(RoomSQLiteQuery query) {
        super(query);
    }

    public static i_2 c(String sql, int argCount) {
        return new i_2(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
