package app.data;

import app.data.dao.PhotoDao;

/**
 * Marks the photo of one election page as taken and still to be sent, keeping the stored photo.
 * loadReportForPaslon runs it inside runInTransaction.
 */
public final class ElectionPaslonSaveTask implements Runnable {
    public final ElectionRepositoryImpl repository;
    public final String electionPageId;

    public ElectionPaslonSaveTask(ElectionRepositoryImpl repository, String electionPageId) {
        this.repository = repository;
        this.electionPageId = electionPageId;
    }

    @Override
    public final void run() {
        PhotoDao recordDao = this.repository.database.getRecordDao();
        recordDao.updateSyncStatus(1, this.electionPageId, "Foto");
        recordDao.updateSyncStatus(-1, this.electionPageId, "Kirim");
    }
}
