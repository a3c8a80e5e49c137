/*
 * Implements the repository over a Retrofit API interface, a Room database and encrypted
 * preferences. Session state lives in the preferences under userIdStr1 and related token keys;
 * isLoggedIn and getUserId read it and clearSession wipes it. getTpsByEmail and checkEmail make
 * blocking calls and turn outcomes inside their try blocks into result objects instead of
 * throwing. getTpsImages returns LiveData that reads a TPS's elections from the cache and requests
 * the region tree on every call, saving it through WilayahSyncTask in one transaction.
 * createUploadAttempts builds the page and image rows for one election.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;
import app.base.ApiResponse;
import app.api.ApiResult;
import app.base.api.SirekapApiInterface;
import app.auth.AppExecutors;
import app.auth.NetworkBoundResource;
import app.auth.Resource;
import app.data.dao.ElectionDaoImpl;
import app.data.dao.ElectionPageDao_Impl;
import app.data.dao.PhotoDao_Impl;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;
import app.election.form.ElectionImage;
import app.election.form.Tps;
import app.result.EmailCheckResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.valnevex.sirekap.api.response.CheckEmailApiResponse;
import org.valnevex.sirekap.api.response.GetTpsByEmailApiResponse;
import org.valnevex.sirekap.api.response.WilayahApiResponse;
import org.valnevex.sirekap.db.AppDatabase;

import retrofit2.Response;

public class SirekapRepositoryImpl implements SirekapRepository {
    public final AppExecutors appExecutors;
    public final SirekapApiInterface api;
    public final AppDatabase database;
    /**
     * Holds the session keys userIdStr1, kodeAkses1, accessToken1 and accessTokenUp1, plus
     * electionType1, the stored election type.
     */
    public final SecurePreferences encryptedSharedPreferences;

    @Override
    public ApiResult<List<Tps>> getTpsByEmail( String email) {
        q0.s.b.f.e(email, "email");
        try {
            // The email is lower-cased with Locale.ROOT so the request does not vary with the
            // device locale, and execute() blocks the calling thread until the reply arrives.
            Response<GetTpsByEmailApiResponse> result = api.getTpsByEmail(email.toLowerCase(Locale.ROOT)).execute();

            if (result.isSuccessful()) {
                ApiResult<List<Tps>> list;

                GetTpsByEmailApiResponse apiResponse = result.body();

                // A 2xx reply with no body is still an Error, while a body whose data is null
                // yields a Success with an empty list.
                if (apiResponse != null) {
                    List<GetTpsByEmailApiResponse.TpsByEmailApiResponse> responseTpsData = apiResponse.getData();
                    List<Tps> tpsList = null;

                    if (responseTpsData != null) {
                        tpsList = new ArrayList<>(responseTpsData.size());
                        for (GetTpsByEmailApiResponse.TpsByEmailApiResponse response : responseTpsData) {
                            // Each API entry becomes a Tps through buildWilayahTree, keeping the
                            // server's order.
                            tpsList.add(response.buildWilayahTree());
                        }
                    } else tpsList = Collections.emptyList();

                    list = new ApiResult.Success(tpsList);
                }
                else{
                    list = new ApiResult.Error(new Exception("Error fetching TPS: " + result.message()));
                }

                return list;
            } else {
                return new ApiResult.Error(new Exception("Error fetching TPS: " + result.message()));
            }
        } catch (Exception e) {
            // Network failures and runtime errors from parsing or conversion become an Error
            // wrapping an IOException that keeps the original cause.
            return new ApiResult.Error(new IOException("Error fetching TPS: " + e.getMessage(), e));
        }
    }

    @Override
    public EmailCheckResult checkEmail(String email) {
        try {
            Response<CheckEmailApiResponse> result = api.checkEmail(email.toLowerCase(Locale.ROOT)).execute();
            // Retrofit leaves body() null for non-2xx replies, so HTTP errors and empty bodies
            // both end in Failed; a null email also ends in Failed through the catch below.
            CheckEmailApiResponse body = result.body();
            // The server refuses an unknown email with success false.
            return body != null ? new EmailCheckResult.Found(body.isSuccess())
                    : new EmailCheckResult.Failed(new Exception("Error checking email: " + result.message()));
        } catch (Exception e) {
            return new EmailCheckResult.Failed(e);
        }
    }

    @Override
    public boolean isLoggedIn(){
        String userId = encryptedSharedPreferences.getEncrypted("userIdStr1", null);
        // A missing id, or one for which q0.x.f.i returns true, counts as logged out.
        return !(userId == null || q0.x.f.i(userId));
    }


    @Override
    public String getUserId(){
        return encryptedSharedPreferences.getEncrypted("userIdStr1", null);
    }

    @Override
    public void clearSession() {
        // Removes the user id and three access-related keys; electionType1 stays, so a later
        // loadFromDb still reads the last election type.
        encryptedSharedPreferences.remove("userIdStr1");
        encryptedSharedPreferences.remove("kodeAkses1");
        encryptedSharedPreferences.remove("accessToken1");
        encryptedSharedPreferences.remove("accessTokenUp1");
    }

    public SirekapRepositoryImpl( SirekapApiInterface api, AppDatabase database, SecurePreferences encryptedSharedPreferences, AppExecutors appExecutors) {
        q0.s.b.f.e(api, "api");
        q0.s.b.f.e(database, "database");
        q0.s.b.f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
        q0.s.b.f.e(appExecutors, "appExecutors");

        this.api = api;
        this.database = database;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        this.appExecutors = appExecutors;
    }


    @Override
    public LiveData<Resource<List<ElectionWithRelation>>> getTpsImages(String kodeTps, boolean forceUpdate) {
        q0.s.b.f.e(kodeTps, "kodeTps");

        // shouldFetch always returns true, so the region tree is requested on every call whatever
        // the cache holds; forceUpdate only reaches the sync task.
        NetworkBoundResource<List<ElectionWithRelation>, WilayahApiResponse> networkBoundResource = new NetworkBoundResource<List<ElectionWithRelation>, WilayahApiResponse>(appExecutors) {

            @Override
            public boolean shouldFetch(List<ElectionWithRelation> data) {
                return true;
            }

            @Override
            public LiveData<List<ElectionWithRelation>> loadFromDb() {
                String electionType = encryptedSharedPreferences.getEncrypted("electionType1", "R");
                // Falls back to R both when the key is absent and when the stored value is null or
                // matched by q0.x.f.i.
                String et = !(electionType == null || q0.x.f.i(electionType)) ? electionType : "R";

                return ((ElectionDaoImpl)database.getCacheDao()).getElectionsByTps(kodeTps, et);
            }

            @Override
            public LiveData<ApiResponse<WilayahApiResponse>> createCall() {
                return api.getWilayah();
            }

            @Override
            public void saveCallResult(WilayahApiResponse item) {
                WilayahApiResponse.WilayahDetailApiResponse providence = item.getData();

                // The whole region tree is written inside one runInTransaction call, so an
                // exception in WilayahSyncTask rolls back all of its writes.
                database.runInTransaction(new WilayahSyncTask(providence, new SyncRepository.SyncParent(SirekapRepositoryImpl.this, kodeTps, forceUpdate)));
            }
        };

        return networkBoundResource.asLiveData();
    }

    /**
     * Creates the page rows and the image rows for one election at one TPS. maxPhotos sets how
     * many kind 20 pages are made: 0 gives none, 1-3 one, 4-7 two, 8-10 three, and any other value
     * throws. Example: kodeTps T1, electionId E, electionType R and maxPhotos 5 give pages
     * T1-E-10-1R, T1-E-20-1R, T1-E-20-2R and T1-E-30-1R, and ten image rows.
     */
    public final void createUploadAttempts(String kodeTps, int maxPhotos, String electionId, String electionType) {
        int photoSectionPagesCount = -1;

        q0.s.b.f.e(kodeTps, "kodeTps");
        q0.s.b.f.e(electionId, "electionId");
        q0.s.b.f.e(electionType, "electionType");

        // number of type 20 pages, from the candidate count
        if (maxPhotos == 0) photoSectionPagesCount = 0;
        else if (1 <= maxPhotos && 3 >= maxPhotos) photoSectionPagesCount = 1;
        else if (4 <= maxPhotos && 7 >= maxPhotos) photoSectionPagesCount = 2;
        else if (8 <= maxPhotos && 10 >= maxPhotos) photoSectionPagesCount = 3;
        else throw sneakyThrow(new Exception("Candidate number should be between 1 and 10. Value: " + maxPhotos));

        // one page of type 10, the type 20 pages, then one page of type 30
        List<ElectionPage> electionPages = new ArrayList<>();
        // Page ids join kodeTps, electionId, page kind and index, with the election type appended
        // last; the kind 10 and kind 30 pages always get index 1.
        electionPages.add(new ElectionPage(
                kodeTps + "-" + electionId + "-10-" + 1 + electionType,
                electionId,
                10,
                1
        ));
        int d1idx = 1;

        // When photoSectionPagesCount is 0 the loop is skipped and only the kind 10 and kind 30
        // pages exist.
        if (d1idx <= photoSectionPagesCount) for (int idx = d1idx; idx <= photoSectionPagesCount; idx++) {
            electionPages.add(new ElectionPage(
                kodeTps + "-" + electionId + "-20-" + idx + electionType,
                electionId,
                20,
                idx
        ));
        }
        electionPages.add(new ElectionPage(
                kodeTps + "-" + electionId + "-30-" + 1 + electionType,
                electionId,
                30,
                1
        ));

        // insert pages into database
        ElectionPageDao_Impl pageDao = (ElectionPageDao_Impl) database.getEntryDao();
        pageDao.db.assertNotSuspendingTransaction();
        // Pages and images are committed in two separate transactions, so a failure while
        // inserting images leaves the pages already stored.
        pageDao.db.beginTransaction();
        try {
            pageDao.insertionAdapter.insert(electionPages);
            pageDao.db.setTransactionSuccessful();
        } finally {
            pageDao.db.endTransaction();
        }
        // Foto and Kirim entries for every page, Periksa for all but type 20 pages
        List<ElectionImage> images = new ArrayList<>();
        // Each page gets a Foto and a Kirim row and each page but kind 20 a Periksa row, so with
        // two kind 20 pages the total is 4 × 2 + 2 = 10.
        for (ElectionPage page : electionPages) {
            images.add(new ElectionImage(electionId, page.id, "Foto", -1));
            images.add(new ElectionImage(electionId, page.id, "Kirim", -1));

            if (page.kind != 20) {
                images.add(new ElectionImage(electionId, page.id, "Periksa", -1));
            }
        }

        PhotoDao_Impl photoDao = (PhotoDao_Impl) database.getRecordDao();
        photoDao.db.assertNotSuspendingTransaction();
        photoDao.db.beginTransaction();
        try {
            photoDao.insertionAdapter.insert(images);
            photoDao.db.setTransactionSuccessful();
        } finally {
            photoDao.db.endTransaction();
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
