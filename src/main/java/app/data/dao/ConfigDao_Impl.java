/*
 * Room-style data access for upload attempts, running synchronously on the calling thread. Inserts
 * go through an entity adapter using INSERT OR REPLACE. The two deletes and the status update
 * share run(), which binds arguments by position, executes a pooled prepared statement inside a
 * transaction and releases it. findLast queries directly for the highest attempt number. Every
 * method first asserts that it is not inside a suspending transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.UploadImageAttempt;

/**
 * Reads and writes upload_image_attempt rows: each upload of a page's image, numbered from 1.
 */
public final class ConfigDao_Impl implements ConfigDao {
    public final RoomDatabase db;
    public final l0.y.g database;
    public final EntityInsertionAdapter<UploadImageAttempt> insertionAdapter;
    public final l0.y.l deleteByPageQuery;
    public final SharedSQLiteStatement deleteFailedQuery;
    public final SharedSQLiteStatement updateStatusQuery;

    public ConfigDao_Impl(l0.y.g db) {
        this.db = db;
        this.database = db;
        // OR REPLACE makes an insert that collides with a table constraint overwrite the existing
        // row instead of throwing.
        this.insertionAdapter = new EntityInsertionAdapter<UploadImageAttempt>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `upload_image_attempt` (`electionPageId`,`jenisImage`,`attempt`,`isSuccess`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadImageAttempt value) {
                // Bind positions follow the column list of the INSERT; isSuccess is stored as 1 or
                // 0.
                stmt.bindString(1, value.electionPageId);
                stmt.bindLong(2, value.jenisImage);
                stmt.bindLong(3, value.attempt);
                stmt.bindLong(4, value.isSuccess ? 1 : 0);
            }
        };
        this.deleteByPageQuery = new l0.y.l(db) {
            @Override
            public String b() {
                return "DELETE FROM upload_image_attempt WHERE electionPageId = ?";
            }
        };
        this.deleteFailedQuery = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM upload_image_attempt WHERE electionPageId = ? AND isSuccess = 0";
            }
        };
        this.updateStatusQuery = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE upload_image_attempt SET isSuccess = ? WHERE electionPageId = ? AND jenisImage = ? AND attempt = ?";
            }
        };
    }

    /**
     * Binds arguments to placeholders 1 to n in order: null as NULL, a String as text, and
     * anything else cast to Number and bound as long. A Boolean would fail that cast, so callers
     * pass 1 or 0 instead.
     */
    private void run(SharedSQLiteStatement query, Object... args) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = query.acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                stmt.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                stmt.bindString(i + 1, (String) args[i]);
            } else {
                stmt.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // Ending the transaction and releasing the statement in finally returns the shared
            // statement even when execution throws.
            db.endTransaction();
            query.release(stmt);
        }
    }

    @Override
    public void deleteByElectionPageId(String electionPageId) {
        run(deleteByPageQuery, electionPageId);
    }

    @Override
    public void deleteFailed(String electionPageId) {
        run(deleteFailedQuery, electionPageId);
    }

    @Override
    public void updateStatus(String electionPageId, int jenisImage, int attempt, boolean isSuccess) {
        // Argument order follows the SQL, SET value first and then the three WHERE columns; e.g.
        // ("p", 2, 3, true) binds 1, "p", 2, 3.
        run(updateStatusQuery, isSuccess ? 1 : 0, electionPageId, jenisImage, attempt);
    }

    @Override
    public void insert(UploadImageAttempt attempt) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(attempt);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public UploadImageAttempt findLast(String electionPageId, int jenisImage) {
        db.assertNotSuspendingTransaction();
        // Descending order with LIMIT 1 picks the highest-numbered attempt for this page and image
        // kind; e.g. stored attempts 1, 2 and 3 give 3.
        Cursor cursor = DBUtil.query(db, new SimpleSQLiteQuery(
                "SELECT * FROM upload_image_attempt WHERE electionPageId = ? AND jenisImage = ? ORDER BY attempt DESC LIMIT 1",
                new Object[]{electionPageId, jenisImage}), false, null);
        try {
            if (!cursor.moveToFirst()) {
                // No row gives null, which FormC1RepositoryImpl.saveUser reads as "number the next
                // attempt 1".
                return null;
            }
            // Columns are looked up by name, so the order of SELECT * does not matter; any nonzero
            // isSuccess reads as true.
            return new UploadImageAttempt(cursor.getString(cursor.getColumnIndexOrThrow("electionPageId")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("jenisImage")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("attempt")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("isSuccess")) != 0);
        } finally {
            // Closed in finally, so the cursor is freed even when getColumnIndexOrThrow throws for
            // a missing column.
            cursor.close();
        }
    }
}
