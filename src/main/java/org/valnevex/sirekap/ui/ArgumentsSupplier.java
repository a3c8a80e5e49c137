package org.valnevex.sirekap.ui;

import android.os.Bundle;

import l0.o.b.m;

import q0.s.a.a;
import q0.s.b.g;

/**
 * Fails fast with IllegalStateException naming the fragment, instead of returning null arguments.
 */
public final class ArgumentsSupplier extends g implements a<Bundle> {
    public final m $this_navArgs;

    @Override
    public final Bundle a() {
        Bundle arguments = this.$this_navArgs.j_2;
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsSupplier(m fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }
}
