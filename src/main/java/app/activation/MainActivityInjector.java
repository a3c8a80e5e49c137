/*
 * Declares one callback that receives the main activity so its fields can be filled.
 */
package app.activation;

import org.valnevex.sirekap.ui.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity instance);
}
