/*
 * Observer that republishes each database value as an ERROR resource carrying the failed
 * response's message.
 */
package app.auth;

import androidx.lifecycle.Observer;

import app.base.ApiResponse;
import app.base.ErrorResult;

public final class ErrorObserver<T> implements Observer {
    public final NetworkBoundResource2 owner;
    public final ApiResponse response;

    public ErrorObserver(NetworkBoundResource2 networkBoundResource2, ApiResponse apiResponse) {
        this.owner = networkBoundResource2;
        this.response = apiResponse;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast holds because NetworkBoundResource2 creates this observer only for an
        // ErrorResult.
        NetworkBoundResource.setValue(this.owner.mediator, new Resource<>(Status.ERROR, obj, ((ErrorResult) this.response).message));
    }
}
