/*
 * Synchronous contract for upload attempts identified by user id and index. findUser returns the
 * UploadImageAttempt directly rather than through LiveData.
 */
package app.data;

import app.election.form.UploadImageAttempt;

public interface UserRepository2 {
    void clearUser(String userId);

    void deleteUser(String userId);

    UploadImageAttempt findUser(String userId, int index);

    void saveUser(String userId, int index);

    void updateUser(String userId, int index);

    void updateUserStatus(String userId, int index, int status);
}
