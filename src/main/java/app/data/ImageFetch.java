/*
 * Submits the kesesuaian check of one image to the API, stores the server's reply and observes the
 * administration form stored for idImage. createCall builds the correction list and adds the
 * device's ANDROID_ID. saveCallResult hands the response detail and a FormC1SaveState to
 * FormC1SaveTask inside one transaction, then sets a Crashlytics key for the page.
 */
package app.data;

import android.provider.Settings;

import androidx.lifecycle.LiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import app.base.ApiResponse;
import app.auth.NetworkBoundResource;
import app.election.form.FormC1AdministrationComplete;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

/**
 * Sends the kesesuaian flags and comment, then shows the administration stored for idImage.
 * shouldFetch is always true, so the submission is repeated on every load.
 */
final class ImageFetch extends NetworkBoundResource<FormC1AdministrationComplete, FormC1ImageApiResponse> {
    final FormC1Repository repository;
    final String electionPageId;
    final int kind;
    final boolean isSesuai;
    final List<Boolean> isSesuaiPerItem;
    final String komentar;
    final int idImage;
    final List<Integer> koreksiPerItem;

    ImageFetch(FormC1Repository repository, String electionPageId, int kind, boolean isSesuai,
            List<Boolean> isSesuaiPerItem, String komentar, int idImage, List<Integer> koreksiPerItem) {
        super(repository.appExecutors);
        this.repository = repository;
        this.electionPageId = electionPageId;
        this.kind = kind;
        this.isSesuai = isSesuai;
        this.isSesuaiPerItem = isSesuaiPerItem;
        this.komentar = komentar;
        this.idImage = idImage;
        this.koreksiPerItem = koreksiPerItem;
    }

    @Override
    public LiveData<ApiResponse<FormC1ImageApiResponse>> createCall() {
        List<Integer> list = new ArrayList<>();
        // Corrections are sent only for an administration check (kind 1); a tabulation check (kind 2)
        // sends an empty list.
        if (kind == 1) {
            // collect the corrections of the items marked as not matching
            int index = 0;
            for (Boolean sesuai : isSesuaiPerItem) {
                // Unlike buildKoreksiList, this reads koreksiPerItem at the item's own position,
                // so it must be as long as isSesuaiPerItem. Flags [true,false,false] with
                // corrections [null,4,null] send [4]. A null flag counts as matching.
                if (Boolean.FALSE.equals(sesuai)) {
                    Integer koreksi = koreksiPerItem.get(index);
                    if (koreksi != null) {
                        list.add(koreksi);
                    }
                }
                index++;
            }
        }
        // The device's ANDROID_ID is sent as the last argument of the submission.
        String androidId = Settings.Secure.getString(repository.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return repository.api.submitKesesuaian(idImage, isSesuai, isSesuaiPerItem, komentar, list, androidId);
    }

    @Override
    public LiveData<FormC1AdministrationComplete> loadFromDb() {
        return repository.database.getImageDao().observeForm(idImage);
    }

    @Override
    public void saveCallResult(FormC1ImageApiResponse item) {
        FormC1ImageApiResponse.FormCImageApiResponseDetail detail = item.getDetail();
        // FormC1SaveState carries idImage, kind and the page id so that FormC1SaveTask can use
        // them within the same transaction.
        repository.database.runInTransaction(new FormC1SaveTask(detail, new FormC1Repository.FormC1SaveState(repository, idImage, kind, electionPageId)));
        // Reached only after runInTransaction returns, so the key is set only once the write has
        // succeeded.
        FirebaseCrashlytics.getInstance().setCustomKey(electionPageId, "Image verified");
    }

    @Override
    public boolean shouldFetch(FormC1AdministrationComplete data) {
        return true;
    }
}
