package l0.y;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import l0.a0.a.f.f;

/**
 * Stands for androidx.room.SharedSQLiteStatement. The code reads its lock (a) and cached statement
 * (c) directly, so acquire (a()) and release (c(stmt)) work over these two fields.
 */
public abstract class l extends SharedSQLiteStatement {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f c;
    private final RoomDatabase database;

    public l(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public f a() {
        database.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return new f(database.compileStatement(b()));
        }
        if (c == null) {
            c = new f(database.compileStatement(b()));
        }
        return c;
    }

    public void c(f statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
