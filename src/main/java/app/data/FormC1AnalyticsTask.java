package app.data;

public final class FormC1AnalyticsTask implements Runnable {
    public final ElectionPageFetch callback;

    public FormC1AnalyticsTask(ElectionPageFetch electionPageFetch) {
        this.callback = electionPageFetch;
    }

    @Override
    public final void run() {
        // Marks the three steps of the page done in this order, then removes the page's upload
        // attempts, all within the transaction from ElectionPageFetch.
        this.callback.repository.database.getRecordDao().updateSyncStatus(1, this.callback.electionPageId, "Foto");
        this.callback.repository.database.getRecordDao().updateSyncStatus(1, this.callback.electionPageId, "Kirim");
        this.callback.repository.database.getRecordDao().updateSyncStatus(1, this.callback.electionPageId, "Periksa");
        this.callback.repository.database.getConfigDao().deleteByElectionPageId(this.callback.electionPageId);
    }
}
