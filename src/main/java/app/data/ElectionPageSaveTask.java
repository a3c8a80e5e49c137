/*
 * Writes a photo path, name and time onto one election page through the entry DAO's shared update
 * statement. The repository's loadReport builds this task from its last four arguments inside
 * saveCallResult and runs it under runInTransaction. The statement's own transaction nests inside
 * that one, so an exception from the update rolls back both.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.ElectionDao;
import app.data.dao.ElectionPageDao_Impl;

public final class ElectionPageSaveTask implements Runnable {
    public final ElectionRepositoryImpl repository;
    public final String electionPageId;
    public final String photoPath;
    public final String photoName;
    public final String photoTime;

    public ElectionPageSaveTask(ElectionRepositoryImpl repository, String electionPageId, String photoPath, String photoName, String photoTime) {
        this.repository = repository;
        this.electionPageId = electionPageId;
        this.photoPath = photoPath;
        this.photoName = photoName;
        this.photoTime = photoTime;
    }

    @Override
    public final void run() {
        ElectionDao entryDao = this.repository.database.getEntryDao();
        String electionPageId = this.electionPageId;
        String photoPath = this.photoPath;
        String photoName = this.photoName;
        String photoTime = this.photoTime;
        ElectionPageDao_Impl electionPageDao_Impl = (ElectionPageDao_Impl) entryDao;
        electionPageDao_Impl.database.assertNotSuspendingTransaction();
        // The statement fixes the order: path, name and time fill positions 1 to 3 and the page id
        // goes last at 4, so reordering these binds puts values into the wrong parameters.
        SupportSQLiteStatement compileStatement = electionPageDao_Impl.updateFieldsQuery.acquire();
        // Each null value is bound as SQL NULL rather than skipped, so every position is set
        // before the statement runs.
        if (photoPath == null) {
            compileStatement.bindNull(1);
        } else {
            compileStatement.bindString(1, photoPath);
        }
        if (photoName == null) {
            compileStatement.bindNull(2);
        } else {
            compileStatement.bindString(2, photoName);
        }
        if (photoTime == null) {
            compileStatement.bindNull(3);
        } else {
            compileStatement.bindString(3, photoTime);
        }
        if (electionPageId == null) {
            compileStatement.bindNull(4);
        } else {
            compileStatement.bindString(4, electionPageId);
        }
        electionPageDao_Impl.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            electionPageDao_Impl.database.setTransactionSuccessful();
        } finally {
            electionPageDao_Impl.database.endTransaction();
            electionPageDao_Impl.updateFieldsQuery.release(compileStatement);
        }
    }
}
