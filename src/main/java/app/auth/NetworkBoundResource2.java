/*
 * Handles the network response for one load. It detaches both the network and database sources
 * from the mediator, then picks a path by response type. A success is saved on the disk executor
 * before the database is reloaded. A loading result makes the main thread attach a fresh database
 * source as SUCCESS. An error is logged, and the database is reattached so it emits ERROR with the
 * message.
 */
package app.auth;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.base.ApiResponse;
import app.base.ApiSuccessResponse;
import app.base.ErrorResult;
import app.base.LoadingResult;

public final class NetworkBoundResource2<T> implements Observer {
    public final LiveData dbSource;
    public final NetworkBoundResource mediator;
    public final LiveData networkSource;

    public NetworkBoundResource2(NetworkBoundResource networkBoundResource, LiveData networkSource, LiveData dbSource) {
        this.mediator = networkBoundResource;
        this.networkSource = networkSource;
        this.dbSource = dbSource;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // Removing both sources first stops the old database observer from emitting after the
        // outcome is known. It also lets dbSource be added again with a new observer. Any other
        // ApiResponse type adds nothing back, leaving the mediator with neither source.
        this.mediator.mediator.removeSource(this.networkSource);
        this.mediator.mediator.removeSource(this.dbSource);
        if (apiResponse instanceof ApiSuccessResponse) {
            this.mediator.appExecutors.diskIO.execute(new SuccessTask(this, apiResponse));
        } else if (apiResponse instanceof LoadingResult) {
            this.mediator.appExecutors.mainThread.execute(new FetchTask(this));
        } else if (apiResponse instanceof ErrorResult) {
            Log.wtf("NetworkBoundResource", ((ErrorResult) apiResponse).message);
            this.mediator.mediator.addSource(this.dbSource, new ErrorObserver<>(this, apiResponse));
        }
    }
}
