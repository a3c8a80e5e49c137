/*
 * Submits the wizard's correction when the keyboard's done action fires in a text field.
 */
package app.verify.wizard.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final VerifyWizardFragment fragment;

    public EditorDoneListener(VerifyWizardFragment verifyWizardFragment) {
        this.fragment = verifyWizardFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        // Returning true consumes the done action; any other action returns false so the text view
        // applies its default handling.
        if (action == EditorInfo.IME_ACTION_DONE) {
            this.fragment.submitCorrection();
            return true;
        }
        return false;
    }
}
