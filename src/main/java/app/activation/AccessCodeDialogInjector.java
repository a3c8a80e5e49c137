/*
 * Declares one callback that receives an access-code dialog fragment so its fields can be filled.
 */
package app.activation;

import org.valnevex.sirekap.ui.AccessCodeDialogFragment;

public interface AccessCodeDialogInjector {
    void inject(AccessCodeDialogFragment instance);
}
