/*
 * Binds the election page screen: a message line and a detail line driven by the model's election.
 * The four other views, the capture and witness buttons, the page list and the status area, come
 * from a static id map and are handed to WitnessListBinding. setModel sets bit 1 and invalidateAll
 * sets bit 2, and executeBindings only touches the two text views when either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import id.go.kpu.sirekap.R;

public class ElectionPageBinding extends WitnessListBinding {

    /**
     * Gives slots 3 to 6 of the 7-slot array to views found by id. Slots 0 to 2 hold the root and
     * the two text views kept here.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.status_area, 3);
        viewIdMap.put(R.id.recycler_view_election_pages, 4);
        viewIdMap.put(R.id.button_capture_c1, 5);
        viewIdMap.put(R.id.button_witness, 6);
    }

    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final TextView detailText;
    public long dirtyFlags;

    public ElectionPageBinding(l0.l.d component, View root) {
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    private ElectionPageBinding(l0.l.d component, View root, Object[] bindings) {
        // The superclass takes the mapped capture button, witness button, page list and status
        // area from slots 5, 6, 4 and 3.
        super(component, root, 0, (Button) bindings[5],
                (Button) bindings[6],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[3]
        );

        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);

        this.detailText = (TextView) bindings[2];
        this.detailText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Bit 2 is the full-rebind bit. It is included in the 3L mask, so the first bind fills
        // both texts even before a model is set.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // mModel is inherited. executeBindings reads it once, so a model set during binding is
        // picked up on the next pass through bit 1.
        ElectionWithRelation model = this.mModel;
        Election store = null;
        String messageString = null, storeState = null;
        boolean messageVisible = false;

        if ((dirtyFlags & 3L) != 0L) {
            store = (model != null)
                    ? model.election
                    : null;

            if (store != null) {
                messageString = store.getMessage(getRoot().getContext());
                // messageVisible briefly holds isMessageHidden; the negation below turns it into
                // the flag passed to A0. With no election it stays false before negation, so the
                // flag ends up true.
                messageVisible = store.isMessageHidden();
                storeState = store.getDetail(getRoot().getContext());
            }
            // gone unless the election is a PSU (and gone with no election)
            messageVisible = !messageVisible;
        }

        // Both the message and detail are written even when null. This clears text left from an
        // earlier model.
        if ((dirtyFlags & 3L) != 0L) {
            m0.e.a.i_2.A0(messageText, messageVisible);
            l0.i.b.g.f0(messageText, messageString);
            l0.i.b.g.f0(detailText, storeState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable ElectionWithRelation model) {
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 10) {
            setModel((ElectionWithRelation) variable);
        } else {
            return false;
        }
        return true;
    }
}
