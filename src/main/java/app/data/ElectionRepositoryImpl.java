/*
 * Serves election and polling-station data to the UI from the local Room database and applies
 * local status changes to it. Every database write here goes through database.runInTransaction,
 * either with an inline Runnable or with one of the task classes, and the statements run inside
 * open their own transactions nested in that one. Each load method returns a NetworkBoundResource
 * built on appExecutors: loadFromDb reads from the cache or entry DAO, and where shouldFetch
 * returns true, createCall builds a ready success response in memory and saveCallResult does the
 * database write. The two nested holder classes carry arguments into ResetFormTask and
 * SubmitStatusTask.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import app.activation.SecurePreferences;
import app.base.ApiResponse;
import app.base.ApiSuccessResponse;
import app.auth.AppExecutors;
import app.auth.NetworkBoundResource;
import app.auth.Resource;
import app.live.NullLiveData;
import app.data.dao.ElectionDao;
import app.data.dao.ElectionDaoImpl;
import app.data.dao.ElectionPageDao_Impl;
import app.data.dao.FormC1CandidateVoteDao;
import app.data.dao.FormC1TabulationDao;
import app.data.dao.KesesuaianAdministrationDao;
import app.data.dao.PhotoDao;
import app.data.dao.PhotoDao_Impl;
import app.data.dao.TpsDao;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import kotlin.text.StringsKt;

import org.valnevex.sirekap.api.response.EmptyApiResponse;
import org.valnevex.sirekap.api.response.WilayahApiResponse;
import org.valnevex.sirekap.db.AppDatabase;

public final class ElectionRepositoryImpl implements ReportRepository {
    /**
     * Handed to every NetworkBoundResource this class builds; the repository uses it for nothing
     * else.
     */
    public final AppExecutors appExecutors;
    public final AppDatabase database;
    /**
     * Read only by loadWitnesses and loadWitnessesFor, for the stored electionType1 value.
     */
    public final SecurePreferences encryptedSharedPreferences;

    @Override
    public void deleteByCode(final String electionId) {
        // The outer runInTransaction wraps the statement's own begin and end, so the inner
        // transaction nests; an exception from the update leaves run and the outer unit rolls
        // back.
        this.database.runInTransaction(new Runnable() {
            @Override
            public final void run() {
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                // Casting getCacheDao's TpsDao to ElectionDaoImpl reaches markPdfQuery; a
                // different TpsDao implementation would throw ClassCastException.
                ElectionDaoImpl electionDaoImpl = (ElectionDaoImpl) cacheDao;
                electionDaoImpl.database.assertNotSuspendingTransaction();
                // The compiled statement is shared, so it must go back through release. The
                // finally block does this even when the update throws.
                SupportSQLiteStatement compileStatement = electionDaoImpl.markPdfQuery.acquire();
                // Marks the election's PDF as made. A null code is bound as SQL NULL rather than
                // skipped, so the statement still runs.
                if (electionId == null) {
                    compileStatement.bindNull(1);
                } else {
                    compileStatement.bindString(1, electionId);
                }
                electionDaoImpl.database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    electionDaoImpl.database.setTransactionSuccessful();
                } finally {
                    electionDaoImpl.database.endTransaction();
                    electionDaoImpl.markPdfQuery.release(compileStatement);
                }
            }
        });
    }

    @Override
    public void deleteTps(final String str) {
        // Same nested-transaction pattern as deleteByCode, marking the election's documents as
        // zipped.
        this.database.runInTransaction(new Runnable() {
            @Override
            public final void run() {
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                ElectionDaoImpl electionDaoImpl = (ElectionDaoImpl) cacheDao;
                electionDaoImpl.database.assertNotSuspendingTransaction();
                // markZippedQuery takes the code at position 1, as SQL NULL when str is null, and
                // goes back through release in finally like markPdfQuery.
                SupportSQLiteStatement compileStatement = electionDaoImpl.markZippedQuery.acquire();
                if (str == null) {
                    compileStatement.bindNull(1);
                } else {
                    compileStatement.bindString(1, str);
                }
                electionDaoImpl.database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    electionDaoImpl.database.setTransactionSuccessful();
                } finally {
                    electionDaoImpl.database.endTransaction();
                    electionDaoImpl.markZippedQuery.release(compileStatement);
                }
            }
        });
    }

    @Override
    public void deleteWitness(final String str) {
        // A null id returns without opening a transaction, so ElectionDeleteTask only ever
        // receives a non-null id from here.
        if (str != null) {
            this.database.runInTransaction(new ElectionDeleteTask(str, this));
        }
    }

    @Override
    public void updateWitness(final String str, final String str2) {
        // A null str2 makes the call do nothing; otherwise the Kirim sync status for str2 is set
        // to 0 within one transaction.
        if (str2 != null) {
            this.database.runInTransaction(new Runnable() {
                @Override
                public final void run() {
                    // Kirim gets 0 here, 1 in saveNote and -1 in ElectionPhotoInsertTask.
                    PhotoDao recordDao = ElectionRepositoryImpl.this.database.getRecordDao();
                    ((PhotoDao_Impl) recordDao).updateSyncStatus(0, str2, "Kirim");
                }
            });
        }
    }

    @Override
    public void saveNote(final String str, final String str2, final Integer num) {
        // Runs a fixed order inside one transaction: Foto and Kirim for str2 both go to 1, the
        // entry DAO's form statement takes num and str2, and only when num is non-null do three
        // deletes keyed on num follow. With num null the form statement binds SQL NULL at position
        // 1 and the deletes are skipped.
        this.database.runInTransaction(new Runnable() {
            @Override
            public final void run() {
                PhotoDao recordDao = ElectionRepositoryImpl.this.database.getRecordDao();
                ((PhotoDao_Impl) recordDao).updateSyncStatus(1, str2, "Foto");
                PhotoDao recordDao2 = ElectionRepositoryImpl.this.database.getRecordDao();
                ((PhotoDao_Impl) recordDao2).updateSyncStatus(1, str2, "Kirim");
                ElectionDao entryDao = ElectionRepositoryImpl.this.database.getEntryDao();
                ElectionPageDao_Impl electionPageDao_Impl = (ElectionPageDao_Impl) entryDao;
                electionPageDao_Impl.database.assertNotSuspendingTransaction();
                // Position 1 is the nullable num and position 2 is str2; for num = 7 the value
                // bound is 7L.
                SupportSQLiteStatement compileStatement = electionPageDao_Impl.updateFormQuery.acquire();
                if (num == null) {
                    compileStatement.bindNull(1);
                } else {
                    compileStatement.bindLong(1, (long) num.intValue());
                }
                if (str2 == null) {
                    compileStatement.bindNull(2);
                } else {
                    compileStatement.bindString(2, str2);
                }
                electionPageDao_Impl.database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    electionPageDao_Impl.database.setTransactionSuccessful();
                } finally {
                    electionPageDao_Impl.database.endTransaction();
                    electionPageDao_Impl.updateFormQuery.release(compileStatement);
                }
                // The deletes use the unboxed value; unboxing a null num would throw
                // NullPointerException, which is why they sit behind this check.
                if (num != null) {
                    int intValue = num.intValue();
                    // Each of the tally, sync and device DAOs is cast to its concrete class to
                    // reach its delete statement, and each delete gets its own nested transaction
                    // and releases its statement in finally.
                    KesesuaianAdministrationDao kesesuaianAdministrationDao = (KesesuaianAdministrationDao) ElectionRepositoryImpl.this.database.getTallyDao();
                    kesesuaianAdministrationDao.database.assertNotSuspendingTransaction();
                    SupportSQLiteStatement a = kesesuaianAdministrationDao.deleteAdapter.acquire();
                    a.bindLong(1, (long) intValue);
                    kesesuaianAdministrationDao.database.beginTransaction();
                    try {
                        a.executeUpdateDelete();
                        kesesuaianAdministrationDao.database.setTransactionSuccessful();
                    } finally {
                        kesesuaianAdministrationDao.database.endTransaction();
                        kesesuaianAdministrationDao.deleteAdapter.release(a);
                    }
                    FormC1TabulationDao formC1TabulationDao = (FormC1TabulationDao) ElectionRepositoryImpl.this.database.getSyncDao();
                    formC1TabulationDao.__db.assertNotSuspendingTransaction();
                    SupportSQLiteStatement a2 = formC1TabulationDao.__preparedStmtOfDeleteTabulationFor.acquire();
                    a2.bindLong(1, (long) intValue);
                    formC1TabulationDao.__db.beginTransaction();
                    try {
                        a2.executeUpdateDelete();
                        formC1TabulationDao.__db.setTransactionSuccessful();
                    } finally {
                        formC1TabulationDao.__db.endTransaction();
                        formC1TabulationDao.__preparedStmtOfDeleteTabulationFor.release(a2);
                    }
                    FormC1CandidateVoteDao formC1CandidateVoteDao = (FormC1CandidateVoteDao) ElectionRepositoryImpl.this.database.getDeviceDao();
                    formC1CandidateVoteDao.__db.assertNotSuspendingTransaction();
                    SupportSQLiteStatement a3 = formC1CandidateVoteDao.__preparedStmtOfDeleteAllVotesFor.acquire();
                    a3.bindLong(1, (long) intValue);
                    formC1CandidateVoteDao.__db.beginTransaction();
                    try {
                        a3.executeUpdateDelete();
                        formC1CandidateVoteDao.__db.setTransactionSuccessful();
                    } finally {
                        formC1CandidateVoteDao.__db.endTransaction();
                        formC1CandidateVoteDao.__preparedStmtOfDeleteAllVotesFor.release(a3);
                    }
                }
            }
        });
        // Set after runInTransaction returns, so an exception in the transaction skips it; the key
        // is str2 and the value is the fixed text.
        FirebaseCrashlytics.getInstance().setCustomKey(str2, "Image sent");
    }

    /**
     * Reads the election for str through the cache DAO. shouldFetch always answers true and
     * createCall returns a success response built in memory with no network request, so the only
     * work behind a fetch is the page write in saveCallResult, where str2 to str5 become the page
     * id, photo path, name and time.
     */
    @Override
    public LiveData<Resource<ElectionWithRelation>> loadReport(final String str, final String str2, final String str3, final String str4, final String str5) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<ElectionWithRelation, EmptyApiResponse>(appExecutors2) {
            @Override
            public LiveData<ElectionWithRelation> loadFromDb() {
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                return ((ElectionDaoImpl) cacheDao).getElectionById(str);
            }

            @Override
            public boolean shouldFetch(ElectionWithRelation electionWithRelation) {
                return true;
            }

            @Override
            public void saveCallResult(EmptyApiResponse emptyApiResponse) {
                // ElectionPageSaveTask opens no outer transaction of its own, so this
                // runInTransaction is what groups its update.
                ElectionRepositoryImpl.this.database.runInTransaction(new ElectionPageSaveTask(ElectionRepositoryImpl.this, str2, str3, str4, str5));
            }

            @Override
            public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
                return new MutableLiveData<>(new ApiSuccessResponse(new EmptyApiResponse(true, "", null, null), ""));
            }
        }.asLiveData();
    }

    /**
     * Read-only: shouldFetch always returns false and createCall returns NullLiveData.empty(), so
     * the result comes from the cached election for str alone.
     */
    @Override
    public LiveData<Resource<ElectionWithRelation>> loadReportByTps(final String str) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<ElectionWithRelation, WilayahApiResponse>(appExecutors2) {
            @Override
            public LiveData<ElectionWithRelation> loadFromDb() {
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                return ((ElectionDaoImpl) cacheDao).getElectionById(str);
            }

            @Override
            public boolean shouldFetch(ElectionWithRelation electionWithRelation) {
                return false;
            }

            @Override
            public void saveCallResult(WilayahApiResponse wilayahApiResponse) {
                // Nothing is fetched, so nothing is saved
            }

            @Override
            public LiveData<ApiResponse<WilayahApiResponse>> createCall() {
                return NullLiveData.empty();
            }
        }.asLiveData();
    }

    /**
     * Same in-memory fetch shape as loadReport, but saveCallResult runs SubmitStatusTask with a
     * SubmitCallback carrying str2, then tags str2 in Crashlytics with Image taken after the
     * transaction returns.
     */
    @Override
    public LiveData<Resource<ElectionWithRelation>> loadReportForPaslon(final String str, final String str2) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<ElectionWithRelation, EmptyApiResponse>(appExecutors2) {
            @Override
            public LiveData<ElectionWithRelation> loadFromDb() {
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                return ((ElectionDaoImpl) cacheDao).getElectionById(str);
            }

            @Override
            public boolean shouldFetch(ElectionWithRelation electionWithRelation) {
                return true;
            }

            @Override
            public void saveCallResult(EmptyApiResponse emptyApiResponse) {
                // SubmitStatusTask receives only the callback, which holds this repository and
                // str2.
                ElectionRepositoryImpl.this.database.runInTransaction(new SubmitStatusTask(new SubmitCallback(ElectionRepositoryImpl.this, str2)));
                FirebaseCrashlytics.getInstance().setCustomKey(str2, "Image taken");
            }

            @Override
            public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
                return new MutableLiveData<>(new ApiSuccessResponse(new EmptyApiResponse(true, "", null, null), ""));
            }
        }.asLiveData();
    }

    /**
     * Reads the election for str; saveCallResult passes str2 as the page id, str3 and str4 as
     * photo path and name, i as the photo index and str5 as the time, all to
     * ElectionPhotoInsertTask in one transaction.
     */
    @Override
    public LiveData<Resource<ElectionWithRelation>> loadReportWithNik(final String str, final String str2, final String str3, final String str4, final int i, final String str5) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<ElectionWithRelation, EmptyApiResponse>(appExecutors2) {
            @Override
            public LiveData<ElectionWithRelation> loadFromDb() {
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                return ((ElectionDaoImpl) cacheDao).getElectionById(str);
            }

            @Override
            public boolean shouldFetch(ElectionWithRelation electionWithRelation) {
                return true;
            }

            @Override
            public void saveCallResult(EmptyApiResponse emptyApiResponse) {
                ElectionRepositoryImpl.this.database.runInTransaction(new ElectionPhotoInsertTask(ElectionRepositoryImpl.this, str2, str3, str4, i, str5));
                // Reached only when runInTransaction returns normally, so a failed photo insert
                // leaves this key unset.
                FirebaseCrashlytics.getInstance().setCustomKey(str2, "Image taken");
            }

            @Override
            public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
                return new MutableLiveData<>(new ApiSuccessResponse(new EmptyApiResponse(true, "", null, null), ""));
            }
        }.asLiveData();
    }

    /**
     * Reads one election page by str from the entry DAO rather than the cache DAO, with
     * shouldFetch always false.
     */
    @Override
    public LiveData<Resource<ElectionPageWithRelation>> loadTps(final String str) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<ElectionPageWithRelation, EmptyApiResponse>(appExecutors2) {
            @Override
            public LiveData<ElectionPageWithRelation> loadFromDb() {
                ElectionDao entryDao = ElectionRepositoryImpl.this.database.getEntryDao();
                return ((ElectionPageDao_Impl) entryDao).getElectionPage(str);
            }

            @Override
            public boolean shouldFetch(ElectionPageWithRelation electionPageWithRelation) {
                return false;
            }

            @Override
            public void saveCallResult(EmptyApiResponse emptyApiResponse) {
                // Nothing is fetched, so nothing is saved
            }

            @Override
            public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
                return NullLiveData.empty();
            }
        }.asLiveData();
    }

    /**
     * Same query as loadTps, getElectionPage(str); only the response type parameter differs,
     * WilayahApiResponse instead of EmptyApiResponse.
     */
    @Override
    public LiveData<Resource<ElectionPageWithRelation>> loadTpsSummary(final String str) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<ElectionPageWithRelation, WilayahApiResponse>(appExecutors2) {
            @Override
            public LiveData<ElectionPageWithRelation> loadFromDb() {
                ElectionDao entryDao = ElectionRepositoryImpl.this.database.getEntryDao();
                return ((ElectionPageDao_Impl) entryDao).getElectionPage(str);
            }

            @Override
            public boolean shouldFetch(ElectionPageWithRelation electionPageWithRelation) {
                return false;
            }

            @Override
            public void saveCallResult(WilayahApiResponse wilayahApiResponse) {
                // Nothing is fetched, so nothing is saved
            }

            @Override
            public LiveData<ApiResponse<WilayahApiResponse>> createCall() {
                return NullLiveData.empty();
            }
        }.asLiveData();
    }

    /**
     * Lists the elections for polling-station code str filtered by the stored electionType1 value,
     * read-only since shouldFetch returns false.
     */
    @Override
    public LiveData<Resource<List<ElectionWithRelation>>> loadWitnesses(final String str) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<List<ElectionWithRelation>, WilayahApiResponse>(appExecutors2) {
            @Override
            public LiveData<List<ElectionWithRelation>> loadFromDb() {
                // The R passed here covers an absent key; the check below also maps a null or
                // blank stored value to R, so a saved value of two spaces still queries with R.
                String encrypted = ElectionRepositoryImpl.this.encryptedSharedPreferences.getEncrypted("electionType1", "R");
                if (encrypted == null || StringsKt.isBlank(encrypted)) {
                    encrypted = "R";
                }
                TpsDao cacheDao = ElectionRepositoryImpl.this.database.getCacheDao();
                return ((ElectionDaoImpl) cacheDao).getElectionsByTps(str, encrypted);
            }

            @Override
            public boolean shouldFetch(List<ElectionWithRelation> list) {
                return false;
            }

            @Override
            public void saveCallResult(WilayahApiResponse wilayahApiResponse) {
                // Nothing is fetched, so nothing is saved
            }

            @Override
            public LiveData<ApiResponse<WilayahApiResponse>> createCall() {
                return NullLiveData.empty();
            }
        }.asLiveData();
    }

    /**
     * Reloads the list for the polling station taken from the given elections, and on the
     * in-memory fetch path runs ResetFormTask over those same elections through ElectionsCallback.
     */
    @Override
    public LiveData<Resource<List<ElectionWithRelation>>> loadWitnessesFor(final List<ElectionWithRelation> list) {
        final AppExecutors appExecutors2 = this.appExecutors;
        return new NetworkBoundResource<List<ElectionWithRelation>, EmptyApiResponse>(appExecutors2) {
            @Override
            public LiveData<List<ElectionWithRelation>> loadFromDb() {
                // The tps code is read through election.tps.kodeTps of an element taken from the
                // passed list, so this query depends on that list's contents rather than on an
                // argument.
                String str = ((ElectionWithRelation) q0.o.b.a(list)).election.tps.kodeTps;
                // Same electionType1 lookup and blank fallback as loadWitnesses, so both queries
                // filter the same way.
                String encrypted = ElectionRepositoryImpl.this.encryptedSharedPreferences.getEncrypted("electionType1", "R");
                if (encrypted == null || StringsKt.isBlank(encrypted)) {
                    encrypted = "R";
                }
                return ((ElectionDaoImpl) ElectionRepositoryImpl.this.database.getCacheDao()).getElectionsByTps(str, encrypted);
            }

            @Override
            public boolean shouldFetch(List<ElectionWithRelation> list) {
                return true;
            }

            @Override
            public void saveCallResult(EmptyApiResponse emptyApiResponse) {
                // ResetFormTask receives only the callback holding this repository and the
                // original list, not the list reloaded by loadFromDb.
                ElectionRepositoryImpl.this.database.runInTransaction(new ResetFormTask(new ElectionsCallback(ElectionRepositoryImpl.this, list)));
            }

            @Override
            public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
                return new MutableLiveData<>(new ApiSuccessResponse(new EmptyApiResponse(true, "", null, null), ""));
            }
        }.asLiveData();
    }

    /**
     * No method checks these for null, so a null database fails with NullPointerException at the
     * first call that uses it.
     */
    public ElectionRepositoryImpl(AppDatabase appDatabase, AppExecutors appExecutors2, SecurePreferences securePreferences) {
        this.database = appDatabase;
        this.appExecutors = appExecutors2;
        this.encryptedSharedPreferences = securePreferences;
    }

    /** The elections of loadWitnessesFor that ResetFormTask clears, with this repository. */
    public static final class ElectionsCallback {
        /**
         * Named this$0 but set from a constructor argument, not from an enclosing instance, since
         * the class is static.
         */
        public final ElectionRepositoryImpl this$0;
        public final List<ElectionWithRelation> elections;

        public ElectionsCallback(ElectionRepositoryImpl repository, List<ElectionWithRelation> elections) {
            this.this$0 = repository;
            this.elections = elections;
        }
    }

    /** The page code of loadReportForPaslon whose submit SubmitStatusTask records, with this repository. */
    public static final class SubmitCallback {
        public final ElectionRepositoryImpl this$0;
        public final String electionCode;

        public SubmitCallback(ElectionRepositoryImpl repository, String electionCode) {
            this.this$0 = repository;
            this.electionCode = electionCode;
        }
    }
}
