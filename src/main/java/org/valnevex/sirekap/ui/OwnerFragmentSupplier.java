package org.valnevex.sirekap.ui;

import l0.o.b.m;

import q0.s.a.a;
import q0.s.b.g;

/**
 * Every call returns the fragment given to the constructor.
 */
public final class OwnerFragmentSupplier extends g implements a<m> {
    public final m $this_activityViewModels;

    @Override
    public final m a() {
        return this.$this_activityViewModels;
    }

    public OwnerFragmentSupplier(m fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
