/*
 * Resolves a store on demand. It asks ownerProducer for an owner, casts it to i0 (failing with
 * ClassCastException otherwise) and returns the h0 from that owner's i().
 */
package org.valnevex.sirekap.ui;

import l0.s.h0;
import l0.s.i0;

import q0.s.a.a;
import q0.s.b.f;
import q0.s.b.g;

public final class ViewModelStoreSupplier extends g implements a<h0> {
    public final a $ownerProducer;

    @Override
    public final h0 a() {
        i0 owner = (i0) this.$ownerProducer.a();
        h0 store = owner.i();
        f.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreSupplier(a ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

}
