/*
 * Declares the injection entry point the base fragment calls for VerifyWizardFragment.
 */
package app.verify.wizard.ui;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

public interface VerifyWizardComponent {
    void inject(VerifyWizardFragment verifyWizardFragment);
}
