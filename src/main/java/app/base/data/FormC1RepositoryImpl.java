package app.base.data;

import app.auth.AppExecutors;
import app.data.UserRepository2;
import app.data.dao.ConfigDao;
import app.election.form.UploadImageAttempt;

import org.valnevex.sirekap.db.AppDatabase;

/**
 * Keeps the upload attempts of each election page's images (userId is the page id, index the
 * image kind). The writes run on the disk IO executor in the order they are made; findUser reads
 * at once and so must not be called on the main thread.
 */
public final class FormC1RepositoryImpl implements UserRepository2 {
    public final AppDatabase database;
    public final AppExecutors appExecutors;

    public FormC1RepositoryImpl(AppDatabase database, AppExecutors appExecutors) {
        this.database = database;
        this.appExecutors = appExecutors;
    }

    /** Forgets every attempt of the page. */
    @Override
    public void clearUser(final String userId) {
        appExecutors.diskIO.execute(new Runnable() {
            @Override
            public void run() {
                database.getConfigDao().deleteByElectionPageId(userId);
            }
        });
    }

    /** Forgets the failed attempts of the page. */
    @Override
    public void deleteUser(final String userId) {
        appExecutors.diskIO.execute(new Runnable() {
            @Override
            public void run() {
                database.getConfigDao().deleteFailed(userId);
            }
        });
    }

    /** The latest attempt for the page's image, or null before the first one. */
    @Override
    public UploadImageAttempt findUser(String userId, int index) {
        return database.getConfigDao().findLast(userId, index);
    }

    /** Records a new, not yet successful attempt, numbered after the latest. */
    @Override
    public void saveUser(final String userId, final int index) {
        appExecutors.diskIO.execute(new Runnable() {
            @Override
            public void run() {
                ConfigDao dao = database.getConfigDao();
                UploadImageAttempt last = dao.findLast(userId, index);
                dao.insert(new UploadImageAttempt(userId, index, last == null ? 1 : last.attempt + 1, false));
            }
        });
    }

    /** Marks the latest attempt as successful. */
    @Override
    public void updateUser(String userId, int index) {
        updateUserStatus(userId, index, 1);
    }

    /** Sets the latest attempt successful for status 1, failed otherwise. */
    @Override
    public void updateUserStatus(final String userId, final int index, final int status) {
        appExecutors.diskIO.execute(new Runnable() {
            @Override
            public void run() {
                ConfigDao dao = database.getConfigDao();
                UploadImageAttempt last = dao.findLast(userId, index);
                if (last != null) {
                    dao.updateStatus(userId, index, last.attempt, status == 1);
                }
            }
        });
    }
}
