package l0.y;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import l0.a0.a.f.f;

/**
 * Stands for androidx.room.EntityInsertionAdapter: createQuery and bind hand on to b and d (the
 * statement given as an l0.a0.a.f.f); e = insert(Iterable).
 */
public abstract class b<T> extends EntityInsertionAdapter<T> {
    public b(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f statement, T entity);

    public void e(List<? extends T> entities) {
        insert(entities);
    }

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new f(statement), entity);
    }
}
