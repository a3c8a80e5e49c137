package app.data.dao;

import app.election.form.UploadImageAttempt;

/**
 * The upload_image_attempt table: the uploads tried for each election page (ConfigDao_Impl).
 */
public interface ConfigDao {
    void deleteByElectionPageId(String electionPageId);

    void deleteFailed(String electionPageId);

    UploadImageAttempt findLast(String electionPageId, int jenisImage);

    void insert(UploadImageAttempt attempt);

    void updateStatus(String electionPageId, int jenisImage, int attempt, boolean isSuccess);
}
