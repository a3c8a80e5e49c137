/*
 * Records a newly taken photo for one election page in a fixed order: two sync-status updates on
 * the record DAO, the photo update on the entry DAO, then the config DAO's deleteByElectionPageId
 * call. Every step is keyed on the same electionPageId. The repository's loadReportWithNik builds
 * this task from its arguments and runs it through runInTransaction, which makes the steps commit
 * or roll back together; run itself opens no outer transaction.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.ConfigDao;
import app.data.dao.ConfigDao_Impl;
import app.data.dao.ElectionDao;
import app.data.dao.ElectionPageDao_Impl;
import app.data.dao.PhotoDao;
import app.data.dao.PhotoDao_Impl;

public final class ElectionPhotoInsertTask implements Runnable {
    public final ElectionRepositoryImpl repository;
    public final String electionPageId;
    public final String photoPath;
    public final String photoName;
    public final int photoIndex;
    public final String photoTime;

    public ElectionPhotoInsertTask(ElectionRepositoryImpl repository, String electionPageId, String photoPath, String photoName, int photoIndex, String photoTime) {
        this.repository = repository;
        this.electionPageId = electionPageId;
        this.photoPath = photoPath;
        this.photoName = photoName;
        this.photoIndex = photoIndex;
        this.photoTime = photoTime;
    }

    @Override
    public final void run() {
        // Foto is set to 1 for this page, while the next call sets Kirim to -1; saveNote later
        // sets both to 1.
        PhotoDao recordDao = this.repository.database.getRecordDao();
        ((PhotoDao_Impl) recordDao).updateSyncStatus(1, this.electionPageId, "Foto");
        PhotoDao recordDao2 = this.repository.database.getRecordDao();
        // The new photo still has to be sent
        ((PhotoDao_Impl) recordDao2).updateSyncStatus(-1, this.electionPageId, "Kirim");
        ElectionDao entryDao = this.repository.database.getEntryDao();
        String electionPageId = this.electionPageId;
        String photoPath = this.photoPath;
        String photoName = this.photoName;
        int photoIndex = this.photoIndex;
        String photoTime = this.photoTime;
        ElectionPageDao_Impl electionPageDao_Impl = (ElectionPageDao_Impl) entryDao;
        electionPageDao_Impl.database.assertNotSuspendingTransaction();
        // Five positions: path, name, the photo index as a long at 3, time, then the page id at 5;
        // for an index of 2 the value bound is 2L. Strings that are null go in as SQL NULL, while
        // the int index can never be null.
        SupportSQLiteStatement compileStatement = electionPageDao_Impl.updatePhotoQuery.acquire();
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
        compileStatement.bindLong(3, (long) photoIndex);
        if (photoTime == null) {
            compileStatement.bindNull(4);
        } else {
            compileStatement.bindString(4, photoTime);
        }
        if (electionPageId == null) {
            compileStatement.bindNull(5);
        } else {
            compileStatement.bindString(5, electionPageId);
        }
        electionPageDao_Impl.database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            electionPageDao_Impl.database.setTransactionSuccessful();
        } finally {
            electionPageDao_Impl.database.endTransaction();
            electionPageDao_Impl.updatePhotoQuery.release(compileStatement);
        }
        // The config delete comes last, after the photo row is written, and uses the same page id
        // as the earlier steps.
        ConfigDao configDao = this.repository.database.getConfigDao();
        ((ConfigDao_Impl) configDao).deleteByElectionPageId(this.electionPageId);
    }
}
