/*
 * Single injection entry point that PasswordDialogFragmentBase casts its component to.
 */
package app.activation;

import org.valnevex.sirekap.ui.PasswordDialogFragment;

public interface PasswordDialogInjector {
    void inject(PasswordDialogFragment passwordDialogFragment);
}
