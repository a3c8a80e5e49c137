/*
 * Turns network callback events into broadcasts: availability sends true, while loss or
 * unavailability sends false. Each value goes as a boolean extra on one fixed action.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final Context context;

    public ConnectivityCallback(Context context) {
        this.context = context;
    }

    /**
     * Uses the context given to the constructor. Receivers must read the extra under the action
     * name plus its suffix, since that is the key used here.
     */
    public final void notifyConnection(boolean z) {
        Context context = this.context;
        Intent intent = new Intent();
        intent.setAction("org.valnevex.sirekap.support.CONNECTION_CHANGES_ACTION");
        intent.putExtra("org.valnevex.sirekap.support.CONNECTION_CHANGES_ACTION_IS_AVAILABLE", z);
        context.sendBroadcast(intent);
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        notifyConnection(true);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        notifyConnection(false);
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        notifyConnection(false);
    }
}
