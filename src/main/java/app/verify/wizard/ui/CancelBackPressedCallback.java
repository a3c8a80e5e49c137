/*
 * Handles a back event in the verify wizard. On the first item it asks before leaving the wizard;
 * on any later item it moves the view model back one item. The choice is made from the view
 * model's isFirstItem value at the moment of the event.
 */
package app.verify.wizard.ui;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

public final class CancelBackPressedCallback extends l0.a.b {
    public final VerifyWizardFragment fragment;

    @Override
    public void a() {
        Boolean isFirst = this.fragment.getViewModel().isFirstItem.getValue();
        // While isFirstItem holds null, the event does nothing: no prompt and no step back.
        if (isFirst != null) {
            if (isFirst) {
                // On the first item, ask before leaving the wizard
                VerifyWizardFragment fragment = this.fragment;
                m0.d.a.c.n.b builder = new m0.d.a.c.n.b(fragment.r0());
                String message = fragment.B(R.string.verify_wizard_cancel_dialog_message);
                builder.setMessage(message);
                builder.c(fragment.B(R.string.action_no), DoNothingClickListener.instance);
                // Yes runs ConfirmExitClickListener, which navigates up out of the wizard; No uses
                // the shared DoNothingClickListener, so the wizard stays open.
                builder.e(fragment.B(R.string.action_yes), new ConfirmExitClickListener(fragment));
                builder.b();
            } else {
                this.fragment.getViewModel().moveToPreviousItem();
            }
        }
    }

    public CancelBackPressedCallback(VerifyWizardFragment verifyWizardFragment, boolean z) {
        super(z);
        this.fragment = verifyWizardFragment;
    }
}
