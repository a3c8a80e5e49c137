package l0.a0.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stands for androidx.sqlite.db.framework.FrameworkSQLiteStatement (final): e is the statement the
 * code binds through (bindNull/bindString/bindLong), c() = executeUpdateDelete.
 */
public final class f {
    public final SupportSQLiteStatement e;

    public f(SupportSQLiteStatement statement) {
        this.e = statement;
    }

    public int c() {
        return e.executeUpdateDelete();
    }
}
