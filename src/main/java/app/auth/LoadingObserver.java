/*
 * Wraps each observed value in a LOADING Resource with no message and sets it on the mediator.
 */
package app.auth;

import androidx.lifecycle.Observer;

public final class LoadingObserver<T> implements Observer {
    public final NetworkBoundResource mediator;

    public LoadingObserver(NetworkBoundResource networkBoundResource) {
        this.mediator = networkBoundResource;
    }

    @Override
    public final void onChanged(Object obj) {
        NetworkBoundResource.setValue(this.mediator, new Resource<>(Status.LOADING, obj, null));
    }
}
