/*
 * Declares one callback that receives the device-initialization activity so its fields can be
 * filled.
 */
package app.activation;

import org.valnevex.sirekap.ui.DeviceInitializationActivity;

public interface DeviceInitializationInjector {
    void inject(DeviceInitializationActivity instance);
}
