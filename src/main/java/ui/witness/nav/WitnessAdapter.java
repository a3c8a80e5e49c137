/*
 * A RecyclerView adapter that builds one item_witness row per QrCodeData and binds it through
 * WitnessViewHolder. d passes each row the shared list of election types, the hasSubmitted flag, a
 * label and the click callback. e inflates the row binding.
 */
package ui.witness.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CandidateItemBinding;
import app.election.form.QrCodeData;

import id.go.kpu.sirekap.R;

import java.util.List;

/**
 * The witness list: one item_witness row per witness. items holds the selected election types
 * (WitnessValueObserver), f the witnesses shown (WitnessListObserver).
 */
public final class WitnessAdapter extends l0.x.b.x<QrCodeData, WitnessAdapter.WitnessViewHolder> {
    /**
     * Starts as q0.o.e.e and is replaced from outside. Its size picks the label in d, and an empty
     * list sets isVisible false on every row.
     */
    public List<String> items;
    /**
     * Starts true; each row gets it as isChecked and through its ShareClickListener.
     */
    public boolean hasSubmitted;
    public final q0.s.a.l<QrCodeData, q0.m> onWitnessClick;

    public WitnessAdapter(q0.s.a.l<QrCodeData, q0.m> onWitnessClick) {
        super(DIFF_CALLBACK);
        q0.s.b.f.e(onWitnessClick, "onWitnessClick");
        this.onWitnessClick = onWitnessClick;
        this.items = q0.o.e.e;
        this.hasSubmitted = true;
    }

    @Override
    public void d(WitnessViewHolder holder, int i) {
        q0.s.b.f.e(holder, "holder");
        QrCodeData item = c_3.f.get(i);
        List<String> types = this.items;
        // With one type selected, the row shows that type's option; with both, no single one.
        String label = types.size() == 1 ? types.get(0) : null;
        // For example, items ["pkwkp"] gives the label "pkwkp", while ["pkwkp", "pkwkk"] or an
        // empty list gives null.
        holder.bind(types, this.hasSubmitted, label, this.onWitnessClick, item);
    }

    @Override
    public WitnessViewHolder e(ViewGroup viewGroup, int i) {
        q0.s.b.f.e(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CandidateItemBinding binding = (CandidateItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_witness, viewGroup, false, null);
        return new WitnessViewHolder(binding);
    }

    public static final class WitnessViewHolder extends RecyclerView.ViewHolder {
        public final CandidateItemBinding binding;

        public WitnessViewHolder(CandidateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(List<String> types, boolean hasSubmitted, String label, q0.s.a.l<QrCodeData, q0.m> callback, QrCodeData witness) {
            q0.s.b.f.e(witness, "witness");
            this.binding.setCandidate(witness);
            this.binding.setTitle(label);
            this.binding.setIsChecked(hasSubmitted);
            this.binding.setIsVisible(!types.isEmpty());
            // The listener gets the same values the binding was given, so a tap acts on what this
            // row last showed.
            this.binding.getRoot().setOnClickListener(new ShareClickListener(this, types, hasSubmitted, label, callback, witness));
            // Applies the bindings at once, so a recycled row is up to date before it is drawn.
            this.binding.executePendingBindings();
        }
    }

    // a: same contents (equal witnesses); b: same item (equal witness ids)
    public static final l0.x.b.q.d DIFF_CALLBACK = new l0.x.b.q.d() {
        @Override
        public boolean a(Object oldObj, Object newObj) {
            return q0.s.b.f.a(oldObj, newObj);
        }

        @Override
        public boolean b(Object oldObj, Object newObj) {
            return ((QrCodeData) oldObj).petugas.getId() == ((QrCodeData) newObj).petugas.getId();
        }
    };
}
