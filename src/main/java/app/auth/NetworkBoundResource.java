package app.auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.base.ApiResponse;

/**
 * Serves data from the database and, when shouldFetch says so, refreshes it from the network
 * first: the stored data is shown as LOADING while the call runs, NetworkBoundResource2 handles
 * its answer (saveCallResult on disk IO, then SUCCESS from the database; or ERROR with the stored
 * data). The flow starts on the first asLiveData() call, on the main thread, once the subclass's
 * own fields are set.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {
    public final AppExecutors appExecutors;
    public final MediatorLiveData<Resource<ResultType>> mediator = new MediatorLiveData<>();
    private boolean started;

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    public static void setValue(NetworkBoundResource resource, Resource newValue) {
        if (!java.util.Objects.equals(resource.mediator.getValue(), newValue)) {
            resource.mediator.setValue(newValue);
        }
    }

    private void start() {
        started = true;
        mediator.setValue(new Resource<>(Status.LOADING, null, null));
        final LiveData<ResultType> dbSource = loadFromDb();
        mediator.addSource(dbSource, new Observer<ResultType>() {
            @Override
            public void onChanged(ResultType data) {
                mediator.removeSource(dbSource);
                if (shouldFetch(data)) {
                    fetchFromNetwork(dbSource);
                } else {
                    mediator.addSource(dbSource, new Observer<ResultType>() {
                        @Override
                        public void onChanged(ResultType newData) {
                            setValue(NetworkBoundResource.this, new Resource<>(Status.SUCCESS, newData, null));
                        }
                    });
                }
            }
        });
    }

    private void fetchFromNetwork(LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        mediator.addSource(dbSource, new LoadingObserver<>(this));
        mediator.addSource(apiResponse, new NetworkBoundResource2<>(this, apiResponse, dbSource));
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            start();
        }
        return mediator;
    }

    public abstract LiveData<ResultType> loadFromDb();

    public abstract boolean shouldFetch(ResultType data);

    public abstract LiveData<ApiResponse<RequestType>> createCall();

    public abstract void saveCallResult(RequestType item);
}
