/*
 * Keeps the view model's filterTypes list in step with two checkboxes, one per kind, each owning
 * one of the strings "pkwkp" and "pkwkk". On each change it builds and sets a new list instead of
 * editing the current one.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

import org.valnevex.sirekap.ui.witness.WitnessFragment;
import org.valnevex.sirekap.ui.witness.WitnessViewModel;

public final class WitnessCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final Object fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            WitnessFragment witnessFragment = (WitnessFragment) this.fragment;
            WitnessViewModel viewModel = witnessFragment.getViewModel();
            // Kind 1 owns "pkwkk": it is added when checked, and "pkwkp" stays only if it is
            // already present; a null current list means no update.
            List<String> currentTypes = viewModel.filterTypes.d();
            if (currentTypes != null) {
                ArrayList arrayList = new ArrayList();
                if (isChecked) {
                    arrayList.add("pkwkk");
                }
                if (currentTypes.contains("pkwkp")) {
                    arrayList.add("pkwkp");
                }
                viewModel.filterTypes.j(arrayList);
                return;
            }
            return;
        }
        WitnessFragment witnessFragment = (WitnessFragment) this.fragment;
        WitnessViewModel viewModel = witnessFragment.getViewModel();
        List<String> currentTypes = viewModel.filterTypes.d();
        if (currentTypes != null) {
            // The new list puts this checkbox's type first and the other type after it, dropping
            // any other entries: current ["pkwkk"] with kind 0 checked gives ["pkwkp", "pkwkk"],
            // and with kind 0 unchecked gives ["pkwkk"].
            ArrayList arrayList = new ArrayList();
            if (isChecked) {
                arrayList.add("pkwkp");
            }
            if (currentTypes.contains("pkwkk")) {
                arrayList.add("pkwkk");
            }
            viewModel.filterTypes.j(arrayList);
        }
    }

    public WitnessCheckListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
