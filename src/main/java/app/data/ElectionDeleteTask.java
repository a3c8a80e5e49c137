/*
 * Applies the entry DAO's shared reset statement to one election id, binding 1 at position 1 and
 * the id at position 2. The repository's deleteWitness builds it only for a non-null id and passes
 * it to runInTransaction, so the statement's own begin and end nest inside that outer transaction
 * and a throw rolls back both.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.ElectionDao;
import app.data.dao.ElectionPageDao_Impl;

public final class ElectionDeleteTask implements Runnable {
    public final String electionId;
    public final ElectionRepositoryImpl repository;

    public ElectionDeleteTask(String str, ElectionRepositoryImpl electionRepositoryImpl) {
        this.electionId = str;
        this.repository = electionRepositoryImpl;
    }

    @Override
    public final void run() {
        ElectionDao entryDao = this.repository.database.getEntryDao();
        String str = this.electionId;
        // The cast reaches the statement fields of the concrete DAO; any other ElectionDao
        // implementation would throw ClassCastException here.
        ElectionPageDao_Impl electionPageDao_Impl = (ElectionPageDao_Impl) entryDao;
        electionPageDao_Impl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compileStatement = electionPageDao_Impl.resetQuery.acquire();
        compileStatement.bindLong(1, 1);
        if (str == null) {
            compileStatement.bindNull(2);
        } else {
            compileStatement.bindString(2, str);
        }
        electionPageDao_Impl.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            electionPageDao_Impl.database.setTransactionSuccessful();
        } finally {
            electionPageDao_Impl.database.endTransaction();
            electionPageDao_Impl.resetQuery.release(compileStatement);
        }
    }
}
