package app.data.dao;

/**
 * The election_page_state table: the stages of each election page (PhotoDao_Impl).
 */
public interface PhotoDao {
    void updateSyncStatus(int status, String electionPageId, String type);
}
