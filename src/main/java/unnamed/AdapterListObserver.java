/*
 * Pushes a list it receives through c into one of the two list adapters held by a
 * VerifyTabulationFragment. The variant picks the adapter: 1 feeds adapterSurat and 0 feeds
 * adapterPerolehanSuara, while any other variant throws a NullPointerException. A null value
 * changes nothing.
 */
package unnamed;

import java.util.List;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

import q0.s.b.f;

public final class AdapterListObserver<T> implements u {
    /**
     * Chooses the target adapter in c and is fixed at construction.
     */
    public final int variant;
    /**
     * Cast to VerifyTabulationFragment on each non-null value, so an owner of another type fails
     * with ClassCastException.
     */
    public final Object owner;

    public AdapterListObserver(int n, Object owner) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final void c(Object o) {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            if (o != null) {
                l0.x.b.x adapterSurat = ((VerifyTabulationFragment)this.owner).adapterSurat;
                // An adapter that is still null ends the call with a throw instead of quietly
                // dropping the list.
                if (adapterSurat == null) {
                    f.k("adapterSurat");
                    throw null;
                }
                adapterSurat.f((List)o);
            }
        } else if (o != null) {
            l0.x.b.x adapterPerolehanSuara = ((VerifyTabulationFragment)this.owner).adapterPerolehanSuara;
            if (adapterPerolehanSuara == null) {
                f.k("adapterPerolehanSuara");
                throw null;
            }
            adapterPerolehanSuara.f((List)o);
        }
    }
}
