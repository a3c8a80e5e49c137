/*
 * Carries out the Form C1 reads and writes of TpsRepository against the API and the Room database.
 * Each load method builds a NetworkBoundResource subclass around this repository and returns its
 * LiveData, and those subclasses read the api, database and appExecutors fields directly. Each
 * save method posts a task to appExecutors.diskIO that opens its own transaction.
 * saveKesesuaianAndKoreksi and saveStatusError open none, so ParseFormC1Task calls them inside its
 * transaction.
 */
package app.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.base.api.SirekapApiInterface;
import app.auth.AppExecutors;
import app.auth.Resource;
import app.data.dao.FormC1CandidateVoteDaoMarker;
import app.election.form.FormC1Administration;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.FormC1Error;
import app.election.form.FormC1KesesuaianTabulation;
import app.election.form.FormC1KesesuaianTabulationCandidateVote;
import app.election.form.FormC1Tabulation;
import app.election.form.FormC1TabulationComplete;
import app.election.form.KesesuaianAdministration;

import org.valnevex.sirekap.db.AppDatabase;

public class FormC1Repository implements TpsRepository {
    public final Context context;
    public final SirekapApiInterface api;
    public final AppDatabase database;
    public final AppExecutors appExecutors;

    public FormC1Repository(Context context, SirekapApiInterface api, AppDatabase database, AppExecutors appExecutors) {
        this.context = context;
        this.api = api;
        this.database = database;
        this.appExecutors = appExecutors;
    }

    /**
     * Fetches the form image by idImage and observes its stored tabulation; ParseFormC1Task turns
     * the response into rows.
     */
    @Override
    public LiveData<Resource<FormC1TabulationComplete>> loadRegion(final int idImage) {
        final TabulationFetch callback = new TabulationFetch(this, idImage);
        return callback.asLiveData();
    }

    /**
     * Runs on the disk executor; only the first five flags are written, through SesuaiWriteTask.
     */
    @Override
    public void saveFlags(int idImage, List<Boolean> isSesuaiPerItem) {
        appExecutors.diskIO.execute(new SesuaiTask(this, idImage, isSesuaiPerItem));
    }

    /**
     * Writes the flag of one candidate vote at the given index on the disk executor.
     */
    @Override
    public void saveVote(int idImage, int index, Boolean value) {
        appExecutors.diskIO.execute(new SesuaiItemTask(this, idImage, index, value));
    }

    /**
     * Stores the flags and corrections as one KesesuaianAdministration row on the disk executor.
     */
    @Override
    public void saveVotes(int idImage, List<Boolean> isSesuaiPerItem, List<Integer> koreksiPerItem) {
        appExecutors.diskIO.execute(new KoreksiTask(this, idImage, isSesuaiPerItem, koreksiPerItem));
    }

    /**
     * Submits the verification through ImageFetch and observes the administration stored for
     * idImage.
     */
    @Override
    public LiveData<Resource<FormC1AdministrationComplete>> loadVotes(int kind, String electionPageId, int idImage, boolean isSesuai, List<Boolean> isSesuaiPerItem, String komentar, List<Integer> koreksiPerItem) {
        final ImageFetch callback = new ImageFetch(this, electionPageId, kind, isSesuai, isSesuaiPerItem, komentar, idImage, koreksiPerItem);
        return callback.asLiveData();
    }

    /**
     * Observes the administration form keyed by tpsId, which is also the id passed to
     * getFormC1Image.
     */
    @Override
    public LiveData<Resource<FormC1AdministrationComplete>> loadTpsVotes(final int tpsId) {
        final TpsFetch callback = new TpsFetch(this, tpsId);
        return callback.asLiveData();
    }

    /**
     * Marks the page verified locally through ElectionPageFetch, with no request sent.
     */
    @Override
    public LiveData<Resource<FormC1AdministrationComplete>> loadTpsByCode(String electionPageId, int idImage) {
        final ElectionPageFetch callback = new ElectionPageFetch(this, electionPageId, idImage);
        return callback.asLiveData();
    }

    public final void saveKesesuaianAndKoreksi(final int tpsId, List<Boolean> isSesuaiPerItem, List<Integer> listIndexes) {
        // Needs at least five flags: the first five go into one FormC1KesesuaianTabulation row,
        // otherwise get throws IndexOutOfBoundsException.
        database.getSyncDao().insertAll(Collections.singletonList(new FormC1KesesuaianTabulation(tpsId, isSesuaiPerItem.get(0), isSesuaiPerItem.get(1), isSesuaiPerItem.get(2), isSesuaiPerItem.get(3), isSesuaiPerItem.get(4))));
        FormC1CandidateVoteDaoMarker deviceDao = this.database.getDeviceDao();
        // the items after the first five belong to the candidate votes
        List<Boolean> drop = new ArrayList<>();
        if (isSesuaiPerItem.size() > 5) {
            drop.addAll(isSesuaiPerItem.subList(5, isSesuaiPerItem.size()));
        }
        // listIndexes must hold one index for every flag past the fifth, because the flag at
        // position 5 + i is paired with listIndexes.get(i). For example, flags [t,t,t,t,t,f,t]
        // with indexes [3,8] give the votes (3,false) and (8,true).
        ArrayList candidateVotes = new ArrayList(drop.size());
        int i = 0;
        for (Object obj : drop) {
            int next = i + 1;
            candidateVotes.add(new FormC1KesesuaianTabulationCandidateVote(tpsId, ((Number) listIndexes.get(i)).intValue(), (Boolean) obj));
            i = next;
        }
        deviceDao.insertAll(candidateVotes);
    }

    /**
     * Spreads the corrections back over all items. The counter moves only on non-matching items,
     * so koreksiPerItem holds one entry per false flag, in order. Flags [true,false,true,false]
     * with corrections [7,9] give [null,7,null,9], and a null koreksiPerItem gives all nulls.
     * Every flag must be non-null so that it can unbox.
     */
    public final List<Integer> buildKoreksiList(List<Boolean> isSesuaiPerItem, List<Integer> koreksiPerItem) {
        ArrayList koreksiList = new ArrayList(isSesuaiPerItem.size());
        Iterator<Boolean> it = isSesuaiPerItem.iterator();
        int i = 0;
        while (it.hasNext()) {
            boolean value = it.next().booleanValue();
            Integer num = null;
            if (!value) {
                if (koreksiPerItem != null) {
                    num = koreksiPerItem.get(i);
                }
                i++;
            }
            koreksiList.add(num);
        }
        return koreksiList;
    }

    public final void saveKoreksi(int idImage, List<Boolean> isSesuaiPerItem, List<Integer> koreksiPerItem) {
        // Makes the same write as KoreksiWriteTask, but without a transaction or an executor, so
        // the caller chooses the thread.
        this.database.getTallyDao().insertAll(Collections.singletonList(KesesuaianAdministration.fromLists(idImage, isSesuaiPerItem, koreksiPerItem)));
    }

    public final void saveStatusError(int tpsId, int formType, int scannerType, String error) {
        // formType 1 stores an administration row with type 1 and zeros, and any other value
        // stores a tabulation row typed 2 with zeros. In both cases the FormC1Error row keeps the
        // formType that was given.
        if (formType == 1) {
            this.database.getImageDao().insertAdministrations(Collections.singletonList(new FormC1Administration(tpsId, 1,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0)));
        } else {
            this.database.getSessionDao().insertTabulations(Collections.singletonList(new FormC1Tabulation(tpsId, 2, 0, 0, 0, 0, 0)));
        }
        this.database.getResultDao().insertAll(Collections.singletonList(new FormC1Error(tpsId, formType, scannerType, error)));
    }

    /** The image whose administration form FormC1ResponseTask stores, with this repository. */
    public static final class ImageCallback {
        public final FormC1Repository this$0;
        /**
         * Holds the idImage passed in; TpsFetch passes its tpsId here.
         */
        public final int tpsId;

        public ImageCallback(FormC1Repository repository, int idImage) {
            this.this$0 = repository;
            this.tpsId = idImage;
        }
    }

    /** The verification of one image that FormC1SaveTask stores: its kind (1 administration) and page. */
    public static final class FormC1SaveState {
        public final FormC1Repository repository;
        public final int idImage;
        public final int kind;
        public final String tpsCode;

        public FormC1SaveState(FormC1Repository repository, int idImage, int kind, String electionPageId) {
            this.repository = repository;
            this.idImage = idImage;
            this.kind = kind;
            this.tpsCode = electionPageId;
        }
    }
}
