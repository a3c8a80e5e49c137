/*
 * Loads the administration form keyed by tpsId. createCall requests getFormC1Image with tpsId as
 * the image id, and saveCallResult stores the response detail through FormC1ResponseTask inside
 * one transaction. loadFromDb observes the form with the same id.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.base.ApiResponse;
import app.auth.NetworkBoundResource;
import app.election.form.FormC1AdministrationComplete;

import org.valnevex.sirekap.api.response.FormC1ImageApiResponse;

final class TpsFetch extends NetworkBoundResource<FormC1AdministrationComplete, FormC1ImageApiResponse> {
    final FormC1Repository repository;
    final int tpsId;

    TpsFetch(FormC1Repository repository, int tpsId) {
        super(repository.appExecutors);
        this.repository = repository;
        this.tpsId = tpsId;
    }

    @Override
    public LiveData<ApiResponse<FormC1ImageApiResponse>> createCall() {
        return repository.api.getFormC1Image(tpsId);
    }

    @Override
    public LiveData<FormC1AdministrationComplete> loadFromDb() {
        return repository.database.getImageDao().observeForm(tpsId);
    }

    @Override
    public void saveCallResult(FormC1ImageApiResponse item) {
        FormC1ImageApiResponse.FormCImageApiResponseDetail detail = item.getDetail();
        // ImageCallback hands the repository and tpsId to FormC1ResponseTask, which runs inside
        // this transaction.
        repository.database.runInTransaction(new FormC1ResponseTask(detail, new FormC1Repository.ImageCallback(repository, tpsId)));
    }

    @Override
    public boolean shouldFetch(FormC1AdministrationComplete data) {
        // Returns true for any stored form.
        return true;
    }
}
