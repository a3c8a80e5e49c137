/*
 * Binds a Tps summary to two text views in a ConstraintLayout row: the summary's name and the text
 * from describeAddress. setSummary stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when the summary bit or the
 * full-refresh bit 0x2 is set, passes both strings to f0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.election.form.Tps;
import id.go.kpu.sirekap.R;

public class ItemInfoBinding extends ResultSummaryBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ItemInfoBinding(@androidx.annotation.Nullable l0.l.d bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views in slots 0 to 2; no id map is passed, so every slot is located by its layout
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemInfoBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleText and slot 2 subtitleText in the superclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the full-refresh bit; it is part of the 0x3 mask, so the first pass sets both
            // texts.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSummary(@androidx.annotation.Nullable Tps Summary) {
        this.summary = Summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String summaryName = null;
        Tps summary = this.summary;
        String summaryDescribeAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null summary leaves both strings null, and null is still passed to f0 so the old
            // texts are replaced.
            if (summary != null) {
                summaryName = summary.name;
                summaryDescribeAddress = summary.describeAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            l0.i.b.g.f0(this.titleText, summaryName);
            l0.i.b.g.f0(this.subtitleText, summaryDescribeAddress);
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 48) {
            setSummary((Tps) variable);
        } else {
            return false;
        }
        return true;
    }
}
