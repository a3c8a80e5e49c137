/*
 * Passes a clicked FormC1ListItem, with the owning VerifyTabulationFragment, to showCheckDialog.
 * Variants 0 and 1 do the same thing, and any other variant throws a NullPointerException before
 * the dialog opens.
 */
package unnamed;

import app.verify.formc1.FormC1ListItem;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

import q0.m;
import q0.s.a.l;
import q0.s.b.f;
import q0.s.b.g;

public final class TabulationDataHandler extends g implements l<FormC1ListItem, m> {
    public final int variant;
    public final Object owner;

    public TabulationDataHandler(int n, Object owner) {
        super(1);
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final m d(FormC1ListItem p1) {
        int n = this.variant;
        m unit = m.a;
        FormC1ListItem item = (FormC1ListItem)p1;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            f.e(item, "it");
            VerifyTabulationFragment.showCheckDialog((VerifyTabulationFragment)this.owner, item);
        } else {
            f.e(item, "it");
            VerifyTabulationFragment.showCheckDialog((VerifyTabulationFragment)this.owner, item);
        }
        // Both handled variants return the same m.a value.
        return unit;
    }
}
