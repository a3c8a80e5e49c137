/*
 * Loads the tabulation of one image. createCall requests the form image by idImage, and
 * saveCallResult passes the response detail to ParseFormC1Task inside one transaction. loadFromDb
 * observes the stored tabulation, and shouldFetch returns true for any stored data.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.base.ApiResponse;
import app.auth.NetworkBoundResource;
import app.election.form.FormC1TabulationComplete;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

final class TabulationFetch extends NetworkBoundResource<FormC1TabulationComplete, FormC1ImageApiResponse> {
    final FormC1Repository repository;
    final int idImage;

    TabulationFetch(FormC1Repository repository, int idImage) {
        super(repository.appExecutors);
        this.repository = repository;
        this.idImage = idImage;
    }

    @Override
    public LiveData<ApiResponse<FormC1ImageApiResponse>> createCall() {
        return repository.api.getFormC1Image(idImage);
    }

    @Override
    public LiveData<FormC1TabulationComplete> loadFromDb() {
        return repository.database.getSessionDao().getTabulationComplete(idImage);
    }

    @Override
    public void saveCallResult(FormC1ImageApiResponse item) {
        FormC1ImageApiResponse.FormCImageApiResponseDetail detail = item.getDetail();
        // ParseFormC1Task reads the repository and idImage back through this object.
        repository.database.runInTransaction(new ParseFormC1Task(detail, this));
    }

    @Override
    public boolean shouldFetch(FormC1TabulationComplete data) {
        return true;
    }
}
