/*
 * Handles Boolean values passed to c for a WitnessRegisterFragment. Kind 1 only logs the fragment
 * when the value is TRUE. Kind 0 uses a non-null flag to pick one of two Petugas type lists, turns
 * each type into a display label, and puts those labels in the fragment's witness dropdown. It
 * then gives the view model's form state a label-to-type map built from the same list, so a chosen
 * label can be looked up as its type.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.databinding.WitnessRegisterBinding;
import app.election.form.Petugas;
import app.witness.register.ui.WitnessRegisterFormState;

import id.go.kpu.sirekap.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import m0.e.a.i_2;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel;

import q0.s.b.f;

public final class WitnessRegisterObserver2<T> implements l0.s.u {
    public final int kind;

    public final Object fragment;

    @Override // l0.s.u
    public final void c(Object value) {
        int kind = this.kind;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = null;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            if (f.a((Boolean) value, Boolean.TRUE)) {
                Log.d("WitnessRegisterFragment", ((WitnessRegisterFragment) this.fragment).toString());
                return;
            }
            return;
        }
        Boolean flag = (Boolean) value;
        if (flag != null) {
            boolean flagValue = flag.booleanValue();
            WitnessRegisterFragment witnessRegisterFragment = (WitnessRegisterFragment) this.fragment;
            Objects.requireNonNull(witnessRegisterFragment);
            // FALSE selects typesWhenFalse and TRUE selects typesWhenTrue; a null value skips this
            // whole branch.
            Iterable iterable = !flagValue ? Petugas.typesWhenFalse : Petugas.typesWhenTrue;
            ArrayList labels = new ArrayList(i_2.B(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Petugas.Companion companion = Petugas.Companion;
                Context context = witnessRegisterFragment.r0();
                f.d(context, "requireContext()");
                labels.add(companion.label(context, (String) it.next()));
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(witnessRegisterFragment.r0(), R.layout.support_simple_spinner_dropdown_item, labels);
            WitnessRegisterBinding witnessRegisterBinding = witnessRegisterFragment.binding;
            // With no binding set, f.k is called with "binding" and a NullPointerException is
            // thrown before the adapter is attached.
            if (witnessRegisterBinding == null) {
                f.k("binding");
                throw null;
            }
            MaterialAutoCompleteTextView dropdown = witnessRegisterBinding.witnessDropdown;
            // witnessDropdown is declared as MaterialAutoCompleteTextView, a subclass of
            // AutoCompleteTextView, so this test fails only for null and the adapter is set only
            // on a dropdown that exists.
            if (dropdown instanceof AutoCompleteTextView) {
                materialAutoCompleteTextView = dropdown;
            }
            if (materialAutoCompleteTextView != null) {
                materialAutoCompleteTextView.setAdapter(arrayAdapter);
            }
            WitnessRegisterViewModel viewModel = witnessRegisterFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            f.e(iterable, "witnessTypes");
            // LinkedHashMap keeps the list order. If two types share a label, the later type
            // replaces the earlier one under that label, while the dropdown still shows both
            // labels.
            Map map = new LinkedHashMap();
            for (Object item : iterable) {
                Petugas.Companion companion = Petugas.Companion;
                String type = (String) item;
                map.put(companion.label(viewModel.context, type), type);
            }
            WitnessRegisterFormState witnessRegisterFormState = viewModel.selectionSource;
            // Without a form state the map is built but never stored; otherwise it is assigned to
            // jenisPemeriksaOptions and c is called with 29.
            if (witnessRegisterFormState != null) {
                f.e(map, "value");
                witnessRegisterFormState.jenisPemeriksaOptions = map;
                witnessRegisterFormState.c(29);
            }
        }
    }

    public WitnessRegisterObserver2(int kind, Object fragment) {
            this.kind = kind;
            this.fragment = fragment;
    }
}
