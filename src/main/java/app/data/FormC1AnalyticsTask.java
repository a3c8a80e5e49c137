package app.data;

public final class FormC1AnalyticsTask implements Runnable {
    public final ElectionPageFetch callback;

    public FormC1AnalyticsTask(ElectionPageFetch electionPageFetch) {
        this.callback = electionPageFetch;
    }

    @Override
    public final void run() {
        // Logs the three steps for the page in this order, then removes the page's entries, all
        // within the transaction from ElectionPageFetch.
        this.callback.repository.database.getRecordDao().logAction(1, this.callback.electionPageId, "Foto");
        this.callback.repository.database.getRecordDao().logAction(1, this.callback.electionPageId, "Kirim");
        this.callback.repository.database.getRecordDao().logAction(1, this.callback.electionPageId, "Periksa");
        this.callback.repository.database.getEntryDao().deleteByElectionPageId(this.callback.electionPageId);
    }
}
