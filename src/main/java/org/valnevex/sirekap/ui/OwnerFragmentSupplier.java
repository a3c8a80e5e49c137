/*
 * Returns, on every call, the fragment given to its constructor. AccessCodeDialogFragment passes
 * itself, so it becomes the owner for its view model.
 */
package org.valnevex.sirekap.ui;

import androidx.fragment.app.Fragment;

import q0.s.a.a;
import q0.s.b.g;

public final class OwnerFragmentSupplier extends g implements a<Fragment> {
    public final Fragment $this_activityViewModels;

    @Override
    public final Fragment a() {
        return this.$this_activityViewModels;
    }

    public OwnerFragmentSupplier(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }
}
