/*
 * Main-thread task used when the network source reports loading. It attaches a freshly loaded
 * database LiveData to the mediator and publishes every value that source emits as SUCCESS, with
 * no message.
 */
package app.auth;

import androidx.lifecycle.Observer;

public final class FetchTask implements Runnable {
    public final NetworkBoundResource2 owner;

    public FetchTask(NetworkBoundResource2 networkBoundResource2) {
        this.owner = networkBoundResource2;
    }

    @Override
    public final void run() {
        NetworkBoundResource networkBoundResource = this.owner.mediator;
        networkBoundResource.mediator.addSource(networkBoundResource.loadFromDb(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                NetworkBoundResource.setValue(FetchTask.this.owner.mediator, new Resource<>(Status.SUCCESS, obj, null));
            }
        });
    }
}
