/*
 * Supplies a fragment's arguments bundle on demand for navArgsLazy. It checks on every call and
 * throws an IllegalStateException naming the fragment when it has none.
 */
package org.valnevex.sirekap.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import q0.s.a.a;
import q0.s.b.g;

public final class ArgumentsSupplier extends g implements a<Bundle> {
    public final Fragment $this_navArgs;

    @Override
    public final Bundle a() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }
}
