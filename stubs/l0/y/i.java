package l0.y;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands for androidx.room.RoomSQLiteQuery (final), over a real pooled one: d/e/f = bindLong,
 * bindNull, bindString; i() = release.
 */
public class i implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public i(RoomSQLiteQuery query) {
        this.query = query;
    }

    public void d(int index, long value) {
        query.bindLong(index, value);
    }

    public void e(int index) {
        query.bindNull(index);
    }

    public void f(int index, String value) {
        query.bindString(index, value);
    }

    public void i() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
