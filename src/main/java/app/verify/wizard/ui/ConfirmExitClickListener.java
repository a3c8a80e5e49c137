/*
 * Leaves the wizard by navigating up from the fragment when the user confirms the exit prompt.
 */
package app.verify.wizard.ui;

import android.content.DialogInterface;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

public final class ConfirmExitClickListener implements DialogInterface.OnClickListener {
    public final VerifyWizardFragment fragment;

    public ConfirmExitClickListener(VerifyWizardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            l0.i.b.g.u(this.fragment).navigateUp();
        } catch (Exception e) {
            m0.a.a.a.a.A(e, m0.d.c.h.d.a());
        }
    }
}
