/*
 * Declares one callback that receives the key-setup activity so its fields can be filled.
 */
package app.activation;

import org.valnevex.sirekap.ui.KeySetupActivity;

public interface KeySetupActivityInjector {
    void inject(KeySetupActivity instance);
}
