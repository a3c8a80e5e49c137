/*
 * Receives each new witness list for WitnessFragment and hands it to the adapter's f method. It
 * then sets the adapter's hasSubmitted flag and calls notifyDataSetChanged. A null value is
 * ignored and leaves the adapter unchanged. An empty list sets hasSubmitted to true.
 */
package ui.witness.nav;

import app.election.form.QrCodeData;

import java.util.Iterator;
import java.util.List;

import l0.s.u;

import org.valnevex.sirekap.ui.witness.WitnessFragment;

public final class WitnessListObserver<T> implements u {
    public final WitnessFragment fragment;

    public WitnessListObserver(WitnessFragment witnessFragment) {
        this.fragment = witnessFragment;
    }

    @Override
    public void c(Object obj) {
        boolean hasUnsubmitted;
        List list = (List) obj;
        if (list != null) {
            // The list reaches f before the flag is computed, so contents and hasSubmitted change
            // in the same call; e.g. isUploaded values [true, null, false] stop at the third item
            // and set hasSubmitted to false.
            WitnessFragment.getAdapter(this.fragment).f(list);
            WitnessAdapter adapter = WitnessFragment.getAdapter(this.fragment);
            // true when at least one witness is explicitly not submitted
            hasUnsubmitted = false;
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Only an explicit Boolean.FALSE counts; a null isUploaded is treated like
                    // submitted.
                    if (q0.s.b.f.a(((QrCodeData) it.next()).petugas.isUploaded(), Boolean.FALSE)) {
                        hasUnsubmitted = true;
                        // Stops at the first match because one unsubmitted witness decides the
                        // result.
                        break;
                    }
                }
            }
            adapter.hasSubmitted = !hasUnsubmitted;
            adapter.notifyDataSetChanged();
        }
    }
}
