/*
 * Coordinates witness data between the server API and the local settings DAO through
 * NetworkBoundResource subclasses. Each loader reads in loadFromDb, decides on fetching in
 * shouldFetch, gets an ApiResponse from createCall and writes in saveCallResult by handing a
 * Runnable task to database.runInTransaction. The add and by-code loaders call the real API. The
 * create and edit loaders return a ready-made success response so their local writes take the same
 * path, and loadWitness never fetches. Each inner state exposes its repository so the tasks can
 * reach the database and saveWitnesses.
 */
package app.data;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.AppExecutors;
import app.auth.NetworkBoundResource;
import app.live.NullLiveData;
import app.auth.Resource;
import app.base.ApiResponse;
import app.base.ApiSuccessResponse;
import app.base.api.SirekapApiInterface;
import app.data.dao.ReportDatabaseImpl;
import app.election.form.Petugas;
import app.election.form.QrCodeData;

import java.util.List;

import org.valnevex.sirekap.api.response.EmptyApiResponse;
import org.valnevex.sirekap.api.response.WitnessApiResponse;
import org.valnevex.sirekap.api.response.WitnessDetailApiResponse;
import org.valnevex.sirekap.db.AppDatabase;

import q0.s.b.f;

public class WitnessRepository implements WitnessRepository2 {
    public final SirekapApiInterface api;
    public final AppDatabase database;
    public final AppExecutors appExecutors;
    /**
     * Used only to read the device's ANDROID_ID when a witness is sent to the server.
     */
    public final Context context;

    public WitnessRepository(Context context, AppDatabase database, SirekapApiInterface api, AppExecutors appExecutors) {
        f.e(context, "context");
        f.e(database, "database");
        f.e(api, "api");
        f.e(appExecutors, "appExecutors");
        this.context = context;
        this.database = database;
        this.api = api;
        this.appExecutors = appExecutors;
    }

    @Override
    public LiveData<Resource<List<QrCodeData>>> loadWitnessesByCode(String kodeTps) {
        f.e(kodeTps, "kodeTps");
        // A new resource is built on each call; nothing is kept between calls.
        return new WitnessByCodeState(kodeTps).asLiveData();
    }

    /** Loads the witnesses of a TPS from the server and stores them. */
    public final class WitnessByCodeState extends NetworkBoundResource {
        /**
         * Read by WitnessSaveTask to reach saveWitnesses.
         */
        public final WitnessRepository repository = WitnessRepository.this;
        public final String kodeTps;

        WitnessByCodeState(String kodeTps) {
            super(WitnessRepository.this.appExecutors);
            this.kodeTps = kodeTps;
        }

        @Override
        public LiveData<List<QrCodeData>> loadFromDb() {
            return ((ReportDatabaseImpl) WitnessRepository.this.database.getSettingsDao()).getByTps(kodeTps);
        }

        @Override
        public boolean shouldFetch(Object data) {
            // The server is asked on every load, whatever the database already holds.
            return true;
        }

        @Override
        public LiveData<ApiResponse<WitnessApiResponse>> createCall() {
            return WitnessRepository.this.api.getWitnesses(kodeTps);
        }

        @Override
        public void saveCallResult(Object item) {
            WitnessApiResponse response = (WitnessApiResponse) item;
            f.e(response, "item");
            List<Petugas> witnesses = response.getData();
            // The whole returned list goes to WitnessSaveTask inside one transaction, so a failure
            // partway stores none of it.
            WitnessRepository.this.database.runInTransaction(new WitnessSaveTask(witnesses, this));
        }
    }

    @Override
    public final void saveWitnesses(List<Petugas> list) {
        // Shared write path for all three witness tasks; the list goes to insertAll as given.
        f.e(list, "witnesses");
        ((ReportDatabaseImpl) this.database.getSettingsDao()).insertAll(list);
    }

    @Override
    public LiveData<Resource<QrCodeData>> loadWitnessByCode(long id, String jenisPemilihan) {
        f.e(jenisPemilihan, "jenisPemilihan");
        return new WitnessEditState(id, jenisPemilihan).asLiveData();
    }

    /** Reloads a stored witness after a local update. */
    public final class WitnessEditState extends NetworkBoundResource {
        public final WitnessRepository repository = WitnessRepository.this;
        public final long id;
        /**
         * Holds the jenisPemilihan argument.
         */
        public final String text;

        WitnessEditState(long id, String jenisPemilihan) {
            super(WitnessRepository.this.appExecutors);
            this.id = id;
            this.text = jenisPemilihan;
        }

        @Override
        public LiveData<QrCodeData> loadFromDb() {
            return ((ReportDatabaseImpl) WitnessRepository.this.database.getSettingsDao()).getById(id);
        }

        @Override
        public boolean shouldFetch(Object witness) {
            // Returns true for any witness, sending every load through createCall's ready-made
            // response.
            return true;
        }

        @Override
        public void saveCallResult(Object item) {
            f.e((EmptyApiResponse) item, "item");
            // ExecuteUpdateRunnable receives this state and runs inside a single database
            // transaction.
            WitnessRepository.this.database.runInTransaction(new ExecuteUpdateRunnable(this));
        }

        @Override
        public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
            // No request is made: the LiveData already holds a success wrapping
            // EmptyApiResponse(true, ...), the same canned response WitnessCreateState uses.
            return new MutableLiveData<>(new ApiSuccessResponse(new EmptyApiResponse(true, "", "", null), ""));
        }
    }

    @Override
    public LiveData<Resource<QrCodeData>> loadWitness(long id) {
        // Anonymous read-only resource: shouldFetch is false, so the witness comes straight from
        // the database by id.
        return new NetworkBoundResource(this.appExecutors) {
            @Override
            public boolean shouldFetch(Object witness) {
                return false;
            }

            @Override
            public void saveCallResult(Object item) {
                f.e((EmptyApiResponse) item, "item");
            }

            @Override
            public LiveData<QrCodeData> loadFromDb() {
                return ((ReportDatabaseImpl) WitnessRepository.this.database.getSettingsDao()).getById(id);
            }

            @Override
            public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
                return NullLiveData.empty();
            }
        }.asLiveData();
    }

    @Override
    public LiveData<Resource<List<QrCodeData>>> loadWitnessesByAdd(WitnessRepository2.AddWitnessModel witness, long id) {
        f.e(witness, "witness");
        // id is later passed by WitnessCreateTask as the first constructor value of the Petugas
        // and of each PetugasPemeriksa.
        return new WitnessCreateState(witness, id).asLiveData();
    }

    /** Stores a newly added witness locally, without calling the server. */
    public final class WitnessCreateState extends NetworkBoundResource {
        public final WitnessRepository repository = WitnessRepository.this;
        public final WitnessRepository2.AddWitnessModel model;
        public final long id;

        WitnessCreateState(WitnessRepository2.AddWitnessModel model, long id) {
            super(WitnessRepository.this.appExecutors);
            this.model = model;
            this.id = id;
        }

        @Override
        public boolean shouldFetch(Object witness) {
            return true;
        }

        @Override
        public LiveData<List<QrCodeData>> loadFromDb() {
            // Observes the whole TPS list, not just the added witness.
            return ((ReportDatabaseImpl) WitnessRepository.this.database.getSettingsDao()).getByTps(model.tpsCode);
        }

        @Override
        public void saveCallResult(Object item) {
            f.e((EmptyApiResponse) item, "item");
            // The create task reads model and id from this state inside the transaction.
            WitnessRepository.this.database.runInTransaction(new WitnessCreateTask(this));
        }

        @Override
        public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
            return new MutableLiveData<>(new ApiSuccessResponse(new EmptyApiResponse(true, "", "", null), ""));
        }
    }

    @Override
    public LiveData<Resource<List<QrCodeData>>> loadWitnessAdd(WitnessRepository2.AddWitnessModel witness,
                                                               Long addId) {
        f.e(witness, "witness");
        // addId may be null; WitnessUpdateTask binds it to its pooled statement only when it is
        // present.
        return new WitnessAddState(witness, addId).asLiveData();
    }

    /** Sends a witness to the server and stores the returned record. */
    public final class WitnessAddState extends NetworkBoundResource {
        public final WitnessRepository repository = WitnessRepository.this;
        public final WitnessRepository2.AddWitnessModel model;
        public final Long addId;

        WitnessAddState(WitnessRepository2.AddWitnessModel model, Long addId) {
            super(WitnessRepository.this.appExecutors);
            this.model = model;
            this.addId = addId;
        }

        @Override
        public boolean shouldFetch(Object codeData) {
            return true;
        }

        @Override
        public LiveData<List<QrCodeData>> loadFromDb() {
            return ((ReportDatabaseImpl) WitnessRepository.this.database.getSettingsDao()).getByTps(model.tpsCode);
        }

        @Override
        public void saveCallResult(Object item) {
            f.e((WitnessDetailApiResponse) item, "item");
            // Only the single Petugas in the response is saved, by WitnessUpdateTask inside one
            // transaction.
            Petugas data = ((WitnessDetailApiResponse) item).getData();
            WitnessRepository.this.database.runInTransaction(new WitnessUpdateTask(data, this));
        }

        @Override
        public LiveData<ApiResponse<WitnessDetailApiResponse>> createCall() {
            SirekapApiInterface api = WitnessRepository.this.api;
            String tpsCode = model.tpsCode;
            String name = model.name;
            String examinerType = model.examinerType;
            String idNumber = model.idNumber;
            String phoneNumber = model.phoneNumber;
            long candidatePairId = model.candidatePairId;
            boolean hasPkwkk = model.hasPkwkk;
            boolean hasPkwkp = model.hasPkwkp;
            Context context = WitnessRepository.this.context;
            f.e(context, "context");
            // The device's ANDROID_ID goes with the request, and a fixed 1 is sent after the
            // candidate pair id.
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            f.d(androidId, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
            return api.addWitness(tpsCode, name, examinerType, idNumber, phoneNumber, candidatePairId, 1, hasPkwkk, hasPkwkp, androidId);
        }
    }

}
