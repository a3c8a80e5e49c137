/*
 * Copies the checked flag of each observed check item onto the answer group of the fragment's
 * binding. A null item is ignored.
 */
package app.verify.wizard.ui;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

public final class CheckStateObserver<T> implements u {
    public final VerifyWizardFragment fragment;

    public CheckStateObserver(VerifyWizardFragment verifyWizardFragment) {
        this.fragment = verifyWizardFragment;
    }

    @Override
    public final void c(Object t) {
        FormC1CheckItem formC1CheckItem = (FormC1CheckItem) t;
        if (formC1CheckItem != null) {
            if (formC1CheckItem.checked != null) {
                // True selects button_check_true and false selects button_check_false.
                this.fragment.getBinding().answerGroup.check(q0.s.b.f.a(formC1CheckItem.checked, Boolean.TRUE) ? R.id.button_check_true : R.id.button_check_false);
            } else {
                // An unanswered item clears the group, so the previous item's selection does not
                // carry over.
                this.fragment.getBinding().answerGroup.clearChecked();
            }
        }
    }
}
