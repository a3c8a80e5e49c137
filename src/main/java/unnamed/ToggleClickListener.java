/*
 * Click handler that flips one Boolean check flag in a VerifyTabulationFragment's view model.
 * Variant 0 flips checkL, 1 flips checkP and 2 flips checkTotal, while any other variant throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final int variant;
    public final Object arg1;
    public final Object arg2;
    /**
     * Cast to VerifyTabulationFragment on each click to reach its view model.
     */
    public final Object owner;

    public ToggleClickListener(int n, Object owner, Object arg1, Object arg2) {
        this.variant = n;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onClick(View it) {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw null;
                }
                // The current value is read with d(), and when it is null the click changes
                // nothing.
                Boolean checked = ((VerifyTabulationFragment)this.owner).getViewModel().checkTotal.d();
                // Writes the negation back through j, so true becomes false and false becomes
                // true.
                if (checked != null) {
                    ((VerifyTabulationFragment)this.owner).getViewModel().checkTotal.j(!checked);
                }
            } else {
                Boolean checked = ((VerifyTabulationFragment)this.owner).getViewModel().checkP.d();
                if (checked != null) {
                    ((VerifyTabulationFragment)this.owner).getViewModel().checkP.j(!checked);
                }
            }
        } else {
            Boolean checked = ((VerifyTabulationFragment)this.owner).getViewModel().checkL.d();
            if (checked != null) {
                ((VerifyTabulationFragment)this.owner).getViewModel().checkL.j(!checked);
            }
        }
    }
}
