/*
 * Forwards a clicked FormC1ListItem, together with the owning fragment, to
 * VerifyAdministrationFragment.showCheckFormDialog. Variants 0 through 3 take identical paths, so
 * the variant only decides whether the call happens at all. Any value outside 0..3 throws a
 * NullPointerException before the dialog is shown.
 */
package unnamed;

import app.verify.formc1.FormC1ListItem;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

import q0.m;
import q0.s.a.l;
import q0.s.b.f;
import q0.s.b.g;

public final class AdministrationDataHandler extends g implements l<FormC1ListItem, m> {
    public final int variant;
    /**
     * Must be a VerifyAdministrationFragment, because it is cast on every call.
     */
    public final Object owner;

    public AdministrationDataHandler(int n, Object owner) {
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
                if (n != 2) {
                    if (n != 3) {
                        throw null;
                    }
                    f.e(item, "it");
                    VerifyAdministrationFragment.showCheckFormDialog((VerifyAdministrationFragment)this.owner, item);
                } else {
                    f.e(item, "it");
                    VerifyAdministrationFragment.showCheckFormDialog((VerifyAdministrationFragment)this.owner, item);
                }
            } else {
                f.e(item, "it");
                VerifyAdministrationFragment.showCheckFormDialog((VerifyAdministrationFragment)this.owner, item);
            }
        } else {
            f.e(item, "it");
            VerifyAdministrationFragment.showCheckFormDialog((VerifyAdministrationFragment)this.owner, item);
        }
        // Every handled variant returns the same m.a value, so callers can't tell the variants
        // apart by the result.
        return unit;
    }
}
