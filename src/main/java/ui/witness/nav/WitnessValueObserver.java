/*
 * Replaces the WitnessFragment adapter's items with each non-null list it receives and calls
 * notifyDataSetChanged. Unlike WitnessListObserver, it neither calls f nor changes hasSubmitted.
 */
package ui.witness.nav;

import java.util.List;

import l0.s.u;

import org.valnevex.sirekap.ui.witness.WitnessFragment;

public final class WitnessValueObserver<T> implements u {
    public final WitnessFragment fragment;

    public WitnessValueObserver(WitnessFragment witnessFragment) {
        this.fragment = witnessFragment;
    }

    @Override
    public void c(Object obj) {
        List list = (List) obj;
        if (list != null) {
            WitnessAdapter adapter = WitnessFragment.getAdapter(this.fragment);
            q0.s.b.f.e(list, "value");
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }
}
