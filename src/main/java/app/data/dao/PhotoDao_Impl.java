/*
 * Prepares the writes on election_page_state: an insert that keeps stored rows, a status update
 * for one stage of a page, and a delete of all stages of a page. updateSyncStatus is the one
 * method here that runs a statement. It binds its three arguments and runs the update in a
 * transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.ElectionImage;

/**
 * Writes election_page_state rows: one per stage ("Foto", "Kirim", "Periksa") of each page.
 */
public final class PhotoDao_Impl implements PhotoDao {
    /**
     * db and database hold the same object.
     */
    public final RoomDatabase db;
    public final l0.y.g database;
    public final EntityInsertionAdapter<ElectionImage> insertionAdapter;
    public final SharedSQLiteStatement updateStatusQuery;
    /** Deletes the stages of one page (1 page id). */
    public final l0.y.l deleteQuery;

    public PhotoDao_Impl(l0.y.g db) {
        this.db = db;
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<ElectionImage>(db) {
            @Override
            public String createQuery() {
                // A row that conflicts with a stored one is skipped, so the stored status stays as
                // it was.
                return "INSERT OR IGNORE INTO `election_page_state` (`electionId`,`electionPageId`,`type`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ElectionImage value) {
                if (value.electionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.electionId);
                }
                if (value.electionPageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.electionPageId);
                }
                if (value.type == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.type);
                }
                // status is a primitive int and is always bound, never NULL.
                stmt.bindLong(4, value.status);
            }
        };
        this.updateStatusQuery = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // A row changes only when both the page id and the type match. An unknown pair
                // updates nothing.
                return "UPDATE election_page_state SET status = ? WHERE electionPageId = ? AND type = ?";
            }
        };
        this.deleteQuery = new l0.y.l(db) {
            @Override
            public String b() {
                return "DELETE FROM election_page_state WHERE electionPageId = ?";
            }
        };
    }

    @Override
    public void updateSyncStatus(int status, String electionPageId, String type) {
        db.assertNotSuspendingTransaction();
        // The statement is shared. It is acquired here and released in finally, so the next caller
        // can reuse it even after a failure.
        SupportSQLiteStatement stmt = updateStatusQuery.acquire();
        stmt.bindLong(1, status);
        // A null argument binds SQL NULL. Because "= NULL" is never true in SQL, a null page id or
        // type updates no rows.
        if (electionPageId == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, electionPageId);
        }
        if (type == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, type);
        }
        db.beginTransaction();
        try {
            // The update runs in its own transaction, so a failure leaves no partial change.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            updateStatusQuery.release(stmt);
        }
    }
}
