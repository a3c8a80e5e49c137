/*
 * Flips one Boolean flag on a VerifyAdministrationFragment's view model per click: kind 0 targets
 * checkL, 1 checkP and 2 checkTotal, while any other kind throws a NullPointerException. Each
 * branch reads the flag through d and writes its negation through j, so TRUE becomes FALSE and
 * FALSE becomes TRUE.
 */
package unnamed;

import android.view.View;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

public final class ToggleClickListener2 implements View.OnClickListener {
    public final int kind;

    public final Object fragment;

    public final Object secondary;

    public final Object tertiary;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                VerifyAdministrationFragment verifyAdministrationFragment = (VerifyAdministrationFragment) this.fragment;
                int initialPage = VerifyAdministrationFragment.initialPage;
                Boolean thirdFlag = verifyAdministrationFragment.getViewModel().checkTotal.d();
                // A null flag is left as it is, so the toggle does nothing until the flag holds a
                // value.
                if (thirdFlag != null) {
                    ((VerifyAdministrationFragment) this.fragment).getViewModel().checkTotal.j(Boolean.valueOf(!thirdFlag.booleanValue()));
                    return;
                }
                return;
            }
            VerifyAdministrationFragment verifyAdministrationFragment = (VerifyAdministrationFragment) this.fragment;
            int initialPage = VerifyAdministrationFragment.initialPage;
            Boolean secondFlag = verifyAdministrationFragment.getViewModel().checkP.d();
            if (secondFlag != null) {
                ((VerifyAdministrationFragment) this.fragment).getViewModel().checkP.j(Boolean.valueOf(!secondFlag.booleanValue()));
                return;
            }
            return;
        }
        // Kind 0 falls through the nested ifs to here and toggles checkL in the same way as the
        // branches above.
        VerifyAdministrationFragment verifyAdministrationFragment = (VerifyAdministrationFragment) this.fragment;
        int initialPage = VerifyAdministrationFragment.initialPage;
        Boolean firstFlag = verifyAdministrationFragment.getViewModel().checkL.d();
        if (firstFlag != null) {
            ((VerifyAdministrationFragment) this.fragment).getViewModel().checkL.j(Boolean.valueOf(!firstFlag.booleanValue()));
        }
    }

    /**
     * fragment must be a VerifyAdministrationFragment; it is cast on every click, so a wrong type
     * fails only when clicked.
     */
    public ToggleClickListener2(int kind, Object fragment, Object secondary, Object tertiary) {
            this.kind = kind;
            this.fragment = fragment;
            this.secondary = secondary;
            this.tertiary = tertiary;
    }
}
