/*
 * Marks an election page as verified without any network request and then shows the administration
 * form stored for the image. createCall hands back a response that has already succeeded.
 * saveCallResult records the completion in one database transaction and sets a Crashlytics key,
 * and loadFromDb observes the form by idImage.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.base.ApiResponse;
import app.base.ApiSuccessResponse;
import app.auth.NetworkBoundResource;
import app.election.form.FormC1AdministrationComplete;

import org.valnevex.sirekap.api.response.EmptyApiResponse;

final class ElectionPageFetch extends NetworkBoundResource<FormC1AdministrationComplete, EmptyApiResponse> {
    final FormC1Repository repository;
    final String electionPageId;
    final int idImage;

    ElectionPageFetch(FormC1Repository repository, String electionPageId, int idImage) {
        super(repository.appExecutors);
        this.repository = repository;
        this.electionPageId = electionPageId;
        this.idImage = idImage;
    }

    @Override
    public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
        // no request is made; an empty success response is returned right away
        return new MutableLiveData<>(new ApiSuccessResponse<>(new EmptyApiResponse(true, "", "", null), ""));
    }

    @Override
    public void saveCallResult(EmptyApiResponse item) {
        // FormC1AnalyticsTask reads the repository and electionPageId back through this object, so
        // Room commits or rolls back its writes together.
        repository.database.runInTransaction(new FormC1AnalyticsTask(this));
        FirebaseCrashlytics.getInstance().setCustomKey(electionPageId, "Image verified");
    }

    @Override
    public LiveData<FormC1AdministrationComplete> loadFromDb() {
        return repository.database.getImageDao().observeForm(idImage);
    }

    @Override
    public boolean shouldFetch(FormC1AdministrationComplete data) {
        // Returns true for any stored form, including null.
        return true;
    }
}
