/*
 * Runs on the disk executor after a successful network call. It stores the response body through
 * saveCallResult, then moves to the main thread to observe a freshly loaded database LiveData and
 * publish each of its values as SUCCESS. Saving before reloading means the new observer reads the
 * stored result, not the earlier database contents.
 */
package app.auth;

import androidx.lifecycle.Observer;

import app.base.ApiResponse;
import app.base.ApiSuccessResponse;

public final class SuccessTask implements Runnable {
    public final NetworkBoundResource2 owner;
    public final ApiResponse response;

    public SuccessTask(NetworkBoundResource2 networkBoundResource2, ApiResponse apiResponse) {
        this.owner = networkBoundResource2;
        this.response = apiResponse;
    }

    @Override
    public final void run() {
        // The cast relies on the caller building this task only for an ApiSuccessResponse.
        this.owner.mediator.saveCallResult(((ApiSuccessResponse) this.response).body);
        // back on the main thread, the database source is observed again and reported as successful
        this.owner.mediator.appExecutors.mainThread.execute(new Runnable() {
            @Override
            public final void run() {
                NetworkBoundResource networkBoundResource = SuccessTask.this.owner.mediator;
                networkBoundResource.mediator.addSource(networkBoundResource.loadFromDb(), new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        NetworkBoundResource.setValue(SuccessTask.this.owner.mediator, new Resource<>(Status.SUCCESS, obj, null));
                    }
                });
            }
        });
    }
}
