/*
 * Declares one callback that receives the key-setup receiver so its fields can be filled.
 */
package app.activation;

import org.valnevex.sirekap.ui.KeySetupReceiver;

public interface KeySetupReceiverInjector {
    void inject(KeySetupReceiver instance);
}
