package l0.y;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Stands for androidx.room.RoomDatabase (b/c/g/m = assertNotSuspendingTransaction,
 * beginTransaction, endTransaction, setTransactionSuccessful). e stands for its invalidation tracker
 * (b = createLiveData).
 */
public abstract class g extends RoomDatabase {
    public final Tracker e = new Tracker(this);

    public void b() {
        assertNotSuspendingTransaction();
    }

    @SuppressWarnings("deprecation")
    public void c() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public void g() {
        endTransaction();
    }

    @SuppressWarnings("deprecation")
    public void m() {
        setTransactionSuccessful();
    }

    /** The database's InvalidationTracker. */
    public static final class Tracker {
        private final RoomDatabase database;

        Tracker(RoomDatabase database) {
            this.database = database;
        }

        public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
            return database.getInvalidationTracker().createLiveData(tableNames, inTransaction, computeFunction);
        }
    }

    /**
     * Stands for RoomDatabase.Builder: i = requireMigration, j = allowDestructiveMigrationOnDowngrade
     * (written by the code), applied by b() = build.
     */
    public static final class a {
        public final RoomDatabase.Builder<?> builder;
        public boolean i = true;
        public boolean j;

        public a(RoomDatabase.Builder<?> builder) {
            this.builder = builder;
        }

        public g b() {
            if (!i) {
                builder.fallbackToDestructiveMigration();
            }
            if (j) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return (g) builder.build();
        }
    }
}
