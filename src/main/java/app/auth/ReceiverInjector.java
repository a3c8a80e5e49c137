/*
 * Component contract that injects dependencies into the logout receiver.
 */
package app.auth;

import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver;

public interface ReceiverInjector {
    void inject(AutomaticLogoutBroadcastReceiver automaticLogoutBroadcastReceiver);
}
