/*
 * Turns a list of Candidate values into dropdown options on a WitnessRegisterFragment and records
 * them in the view model's form state. Each call builds a name-to-id map, sets an adapter of the
 * names on one dropdown, sets an enabled flag from the fragment's election-kind argument and
 * stores the map. Variant 1 works on districtDropdown with the pilwalkot fields, and variant 0
 * works on regionDropdown with the pilgub fields.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.databinding.WitnessRegisterBinding;

import app.election.form.Candidate;

import app.witness.register.ui.WitnessRegisterFormState;

import id.go.kpu.sirekap.R;

import java.util.LinkedHashMap;
import java.util.List;

import l0.s.u;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel;

import q0.s.b.f;

/**
 * Fills a candidate dropdown from an emitted candidate list. Variant 1 fills the district dropdown
 * for "pkwkk" elections, variant 0 the region dropdown for "pkwkp". Other variants throw.
 */
public final class PaslonOptionsObserver<T> implements u {
    public final int variant;
    /**
     * Cast to WitnessRegisterFragment for its context, binding, args and view model.
     */
    public final Object owner;

    public PaslonOptionsObserver(int n, Object owner) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final void c(Object o) {
        int n = this.variant;
        // Shared by both branches; it stays null, and setAdapter is skipped, when the binding's
        // dropdown field is null.
        MaterialAutoCompleteTextView dropdown = null;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            List list = (List)o;
            if (list != null) {
                // A LinkedHashMap keeps list order and lets a later duplicate name overwrite the
                // id. For example, [A→1, B→2, A→3] yields {A=3, B=2} and the options "A", "B".
                LinkedHashMap<String, Long> options = new LinkedHashMap<>();
                for (Candidate candidate : (Iterable<Candidate>)list) {
                    options.put(candidate.name, candidate.id);
                }
                // The names come from the map's keys, so they follow the same order and hold no
                // duplicates.
                List names = q0.o.b.m(options.keySet());
                // An empty candidate list still builds an adapter, just with no entries, and still
                // replaces the stored map.
                ArrayAdapter adapter = new ArrayAdapter<>(
                        ((WitnessRegisterFragment)this.owner).r0(),
                        R.layout.support_simple_spinner_dropdown_item,
                        names
                );
                WitnessRegisterBinding binding = ((WitnessRegisterFragment)this.owner).binding;
                // A null binding ends the call with a throw, after the map is built but before
                // anything is stored.
                if (binding == null) {
                    f.k("binding");
                    throw null;
                }
                MaterialAutoCompleteTextView districtDropdown = binding.districtDropdown;
                // MaterialAutoCompleteTextView extends AutoCompleteTextView, so this test fails
                // only when the field is null.
                if (districtDropdown instanceof AutoCompleteTextView) {
                    dropdown = districtDropdown;
                }
                if (dropdown != null) {
                    dropdown.setAdapter(adapter);
                }
                WitnessRegisterViewModel viewModel = ((WitnessRegisterFragment)this.owner).getViewModel();
                // The flag depends on the fragment's argument, not on the variant: district
                // options load even when the kind isn't "pkwkk", but pilwalkot is then set to
                // disabled.
                boolean isPilwalkot = f.a(((WitnessRegisterFragment)this.owner).getArgs().jenisPemilihan(), "pkwkk");
                // selectionSource is read and null-checked twice, and when it is null neither the
                // flag nor the map is recorded.
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.setPilwalkotEnabled(isPilwalkot);
                }
                WitnessRegisterFormState currentFormState = viewModel.selectionSource;
                if (currentFormState != null) {
                    // The map itself is assigned, so the form state holds the same name-to-id
                    // entries the dropdown shows.
                    currentFormState.pilwalkotCandidates = options;
                }
            }
        } else {
            List list = (List)o;
            if (list != null) {
                // Same steps as the other branch, applied to the region dropdown and the pilgub
                // fields.
                LinkedHashMap<String, Long> options = new LinkedHashMap<>();
                for (Candidate candidate : (Iterable<Candidate>)list) {
                    options.put(candidate.name, candidate.id);
                }
                List names = q0.o.b.m(options.keySet());
                ArrayAdapter adapter = new ArrayAdapter<>(
                        ((WitnessRegisterFragment)this.owner).r0(),
                        R.layout.support_simple_spinner_dropdown_item,
                        names
                );
                WitnessRegisterBinding binding = ((WitnessRegisterFragment)this.owner).binding;
                if (binding == null) {
                    f.k("binding");
                    throw null;
                }
                MaterialAutoCompleteTextView regionDropdown = binding.regionDropdown;
                if (regionDropdown instanceof AutoCompleteTextView) {
                    dropdown = regionDropdown;
                }
                if (dropdown != null) {
                    dropdown.setAdapter(adapter);
                }
                WitnessRegisterViewModel viewModel = ((WitnessRegisterFragment)this.owner).getViewModel();
                // Here "pkwkp" sets pilgub enabled, and any other kind sets it disabled while the
                // region options still load.
                boolean isPilgub = f.a(((WitnessRegisterFragment)this.owner).getArgs().jenisPemilihan(), "pkwkp");
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.setPilgubEnabled(isPilgub);
                }
                WitnessRegisterFormState currentFormState = viewModel.selectionSource;
                if (currentFormState != null) {
                    currentFormState.pilgubCandidates = options;
                }
            }
        }
    }
}
