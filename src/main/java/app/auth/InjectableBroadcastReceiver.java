/*
 * Performs Hilt member injection lazily on the first onReceive. Double-checked locking on the
 * volatile flag makes concurrent deliveries inject only once. The application's generated
 * component must implement ReceiverInjector. The receiver is cast to
 * AutomaticLogoutBroadcastReceiver, so any other subclass fails with ClassCastException.
 */
package app.auth;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;

import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver;

public abstract class InjectableBroadcastReceiver extends BaseBroadcastReceiver {
    public volatile boolean injected;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    Application applicationContext = (Application) context.getApplicationContext();
                    if (applicationContext instanceof GeneratedComponentManager) {
                        ((ReceiverInjector) ((GeneratedComponentManager<?>) applicationContext).generatedComponent()).inject((AutomaticLogoutBroadcastReceiver) this);
                        this.injected = true;
                    } else {
                        // The flag stays false after this exception, so the next delivery tries
                        // injection again.
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", new Object[]{applicationContext.getClass()}));
                    }
                }
            }
        }
    }
}
