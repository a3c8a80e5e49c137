/*
 * Fills the views of one FormC1ListItem entry from the item plus two Boolean flags, choosing
 * texts, text colors and per-view flags for each number. Each setter stores its value, records a
 * dirty bit (0x1 item, 0x2 visible flag, 0x4 enabled flag, 0x8 full refresh) and requests a
 * rebind. executeBindings() later takes and clears those bits under the object lock and recomputes
 * and rewrites only the groups whose inputs were touched. setVariable() routes the numeric ids 19,
 * 27 and 47 to the same setters, so both entry points leave the same state.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.verify.formc1.FormC1ListItem;

import id.go.kpu.sirekap.R;

/**
 * The item and flag fields read in executeBindings() are not declared here, so they come from
 * ToggleGroupBinding, whose constructor also receives the root LinearLayout as container.
 */
public class ItemFormC1BindingImpl extends ToggleGroupBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.TextView mboundView1;
    /**
     * Suffixes match binding slots here: each mboundViewN is cast from bindings[N], and slot 0 is
     * the container.
     */
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.ImageView mboundView6;
    public final android.widget.LinearLayout mboundView7;
    public final android.view.View mboundView8;
    public final android.widget.TextView mboundView9;

    public ItemFormC1BindingImpl(l0.l.d bindingComponent, View root) {
        // 10 is the slot count for mapBindings, covering the container at 0 and the nine views at
        // 1 to 9; no includes and no extra id map are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemFormC1BindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange() has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 alone marks a full refresh; every group mask below (0xf, 0xd, 0x9, 0xb, 0xc)
                // includes it, so the first pass computes and writes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or a full refresh, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        Boolean falseValue = Boolean.FALSE;
        Boolean trueValue = Boolean.TRUE;
        long dirtyFlags;
        // Reading and resetting under one lock means a setter that runs during this pass leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The inputs are copied once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        FormC1ListItem selectedItem = mSelectedItem;
        Boolean visibleFlag = mVisibleFlag;
        Boolean enabledFlag = mEnabledFlag;
        // Never reassigned; it becomes the footer flag whenever the item passes both checks.
        boolean visible = true;
        int itemValid;
        String numberPrefix;
        String label;
        boolean noIsNull;
        boolean valueLIsNull;
        boolean valuePIsNull;
        String errorMessage;

        // 0xf covers every input bit; when none is set, all item-derived values take the defaults
        // at the end.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is item, enabled flag or full refresh; the enabled flag is included because the
            // footer flag below mixes validity with the enabled flag.
            long itemValidFlags = dirtyFlags & 0xdL;
            if (itemValidFlags != 0L) {
                // valid when both the item's own sum and the cross-item sum check out
                if (selectedItem != null && selectedItem.isArithmeticValid() && q0.s.b.f.a(selectedItem.crossItemArithmeticValid, trueValue)) {
                    itemValid = 1;
                } else {
                    itemValid = 0;
                }
                if (itemValidFlags != 0L) {
                    if (itemValid != 0) {
                        // 0x20 records a valid item and 0x10 an invalid one; 0x10 is read below to
                        // decide where checkIconVisible comes from.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                itemValid = 0;
            }
            // 0x9 is item or full refresh, because the texts and null flags depend on the item
            // alone.
            if ((dirtyFlags & 0x9L) != 0L) {
                Integer no;
                Integer valueL;
                Integer valueP;
                if (selectedItem != null) {
                    // read selectedItem.numberPrefix
                    numberPrefix = selectedItem.numberPrefix;
                    // read selectedItem.no
                    no = selectedItem.no;
                    // read selectedItem.label
                    label = selectedItem.label;
                    Context context = getRoot().getContext();
                    q0.s.b.f.e(context, "context");
                    // Error text priority: a failed own-sum check wins and uses a fixed string
                    // resource; otherwise the item's own crossItemArithmeticInvalidMessage is used
                    // unless the crossItemArithmeticValid check against TRUE passes; a fully valid
                    // item gets null.
                    if (!selectedItem.isArithmeticValid()) {
                        errorMessage = context.getString(R.string.item_form_c1_total_invalid);
                    } else if (!q0.s.b.f.a(selectedItem.crossItemArithmeticValid, trueValue)) {
                        errorMessage = selectedItem.crossItemArithmeticInvalidMessage;
                    } else {
                        errorMessage = null;
                    }
                    // read selectedItem.valueL
                    valueL = selectedItem.valueL;
                    // read selectedItem.valueP
                    valueP = selectedItem.valueP;
                } else {
                    // Without an item every text is null, and each null flag below then ends up
                    // true.
                    valueP = null;
                    numberPrefix = null;
                    no = null;
                    errorMessage = null;
                    valueL = null;
                    label = null;
                }
                // read (selectedItem.no == null)
                if (no == null) {
                    noIsNull = true;
                } else {
                    noIsNull = false;
                }
                // read (selectedItem.valueL == null)
                valueLIsNull = valueL == null;
                // read (selectedItem.valueP == null)
                valuePIsNull = valueP == null;
            } else {
                // These defaults never reach a view, because the matching writes below are guarded
                // by the same 0x9 mask.
                numberPrefix = null;
                errorMessage = null;
                label = null;
                valuePIsNull = false;
                noIsNull = false;
                valueLIsNull = false;
            }
        } else {
            numberPrefix = null;
            errorMessage = null;
            label = null;
            valuePIsNull = false;
            noIsNull = false;
            valueLIsNull = false;
            itemValid = 0;
        }
        // 0xb is item, visible flag or full refresh: the shown numbers and colors depend on the
        // item and on whether corrected values are displayed.
        long valuesFlags = dirtyFlags & 0xbL;
        int valueLColor;
        String valuePText;
        String totalText;
        int valuePColor;
        String valueLText;
        int totalColor;
        // The labeled block lets the item branch skip the null defaults with break values; falling
        // through to the end means there is no item or nothing in this group is dirty.
        values: {
            if (valuesFlags != 0L) {
                // A null visibleFlag unboxes to false, so corrected values are then never shown.
                boolean showCorrected = ViewDataBinding.safeUnbox(visibleFlag);
                if (selectedItem != null) {
                    Integer correctedTotal;
                    int total;
                    // The corrected total replaces the recorded total only when corrections are
                    // shown, the item is checked, the checkTotal check against FALSE passes and
                    // correctedTotal is non-null. Example: total 120, correctedTotal 118, all
                    // conditions met gives "118"; the same item with visibleFlag null gives "120".
                    if (showCorrected && selectedItem.isChecked && q0.s.b.f.a(selectedItem.checkTotal, falseValue) && (correctedTotal = selectedItem.correctedTotal) != null) {
                        total = correctedTotal;
                    } else {
                        total = selectedItem.total;
                    }
                    totalText = String.valueOf(total);
                    Context context = getRoot().getContext();
                    q0.s.b.f.e(context, "context");
                    // Color rule, used for all three numbers: an unchecked item uses
                    // textColorPrimary; a checked one uses colorSuccess when its check flag passes
                    // against TRUE, colorPrimary when a corrected value exists and corrections are
                    // shown, and colorError otherwise.
                    valuePColor = l0.i.c.a.b(context,
                            selectedItem.isChecked
                            ? q0.s.b.f.a(selectedItem.checkP, trueValue) ? R.color.colorSuccess
                            : selectedItem.correctedP != null && showCorrected ? R.color.colorPrimary : R.color.colorError : R.color.textColorPrimary);
                    Context context1 = getRoot().getContext();
                    q0.s.b.f.e(context1, "context");
                    totalColor = l0.i.c.a.b(context1,
                            selectedItem.isChecked
                            ? q0.s.b.f.a(selectedItem.checkTotal, trueValue) ? R.color.colorSuccess
                            : selectedItem.correctedTotal != null && showCorrected ? R.color.colorPrimary : R.color.colorError : R.color.textColorPrimary);
                    Integer correctedL;
                    if (showCorrected && selectedItem.isChecked && q0.s.b.f.a(selectedItem.checkL, falseValue) && (correctedL = selectedItem.correctedL) != null) {
                        valueLText = String.valueOf(correctedL.intValue());
                    } else {
                        // String.valueOf on a missing Integer yields the text "null"; the flag for
                        // that view comes separately from valueLIsNull in the 0x9 group.
                        valueLText = String.valueOf(selectedItem.valueL);
                    }
                    Context context2 = getRoot().getContext();
                    q0.s.b.f.e(context2, "context");
                    valueLColor = l0.i.c.a.b(context2,
                            selectedItem.isChecked
                            ? q0.s.b.f.a(selectedItem.checkL, trueValue) ? R.color.colorSuccess
                            : selectedItem.correctedL != null && showCorrected ? R.color.colorPrimary : R.color.colorError : R.color.textColorPrimary);
                    Integer correctedP;
                    if (showCorrected && selectedItem.isChecked && q0.s.b.f.a(selectedItem.checkP, falseValue) && (correctedP = selectedItem.correctedP) != null) {
                        valuePText = String.valueOf(correctedP.intValue());
                    } else {
                        valuePText = String.valueOf(selectedItem.valueP);
                    }
                    break values;
                }
            }
            valueLText = null;
            valuePText = null;
            totalText = null;
            totalColor = 0;
            valueLColor = 0;
            valuePColor = 0;
        }
        // 0xc is enabled flag or full refresh.
        long enabledFlags = dirtyFlags & 0xcL;
        boolean enabled;
        boolean notEnabled;
        if (enabledFlags != 0L) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag)
            enabled = ViewDataBinding.safeUnbox(enabledFlag);
            // The container is made clickable and focusable from this inverse, so it takes those
            // states only while the enabled flag is false or null.
            notEnabled = ViewDataBinding.safeUnbox(!enabled);
        } else {
            notEnabled = false;
            enabled = false;
        }
        // When this pass found the item invalid (0x10), the enabled flag is unboxed directly;
        // otherwise the 0xc group's value is used, which stays false if that group did not run.
        boolean checkIconVisible = (dirtyFlags & 0x10L) != 0L ? ViewDataBinding.safeUnbox(enabledFlag) : enabled;
        long footerFlags = dirtyFlags & 0xdL;
        boolean footerVisible;
        if (footerFlags != 0L) {
            // Example: an invalid item with enabledFlag TRUE gives true and with enabledFlag null
            // gives false; a valid item always gives true.
            footerVisible = itemValid == 0 ? checkIconVisible : visible;
        } else {
            footerVisible = false;
        }
        // Each write block repeats its group's mask, so a view is touched only in passes where one
        // of its inputs changed.
        if (enabledFlags != 0L) {
            this.container.setClickable(notEnabled);
            this.container.setFocusable(notEnabled);
            m0.e.a.i_2.A0(this.mboundView6, checkIconVisible);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // noIsNull is passed for both mboundView1 and mboundView8, so the number view and the
            // slot 8 view follow one flag.
            m0.e.a.i_2.A0(this.mboundView1, noIsNull);
            l0.i.b.g.f0(this.mboundView1, numberPrefix);
            l0.i.b.g.f0(this.mboundView2, label);
            m0.e.a.i_2.A0(this.mboundView3, valueLIsNull);
            m0.e.a.i_2.A0(this.mboundView4, valuePIsNull);
            m0.e.a.i_2.A0(this.mboundView8, noIsNull);
            l0.i.b.g.f0(this.mboundView9, errorMessage);
        }
        if (valuesFlags != 0L) {
            l0.i.b.g.f0(this.mboundView3, valueLText);
            this.mboundView3.setTextColor(valueLColor);
            l0.i.b.g.f0(this.mboundView4, valuePText);
            this.mboundView4.setTextColor(valuePColor);
            l0.i.b.g.f0(this.mboundView5, totalText);
            this.mboundView5.setTextColor(totalColor);
        }
        if (footerFlags != 0L) {
            m0.e.a.i_2.A0(this.mboundView7, footerVisible);
        }
    }

    /**
     * Bit 0x4 and property id 19; setVariable() maps the same id here, and setting an equal value
     * still marks the group dirty.
     */
    @Override
    public void setEnabledFlag(java.lang.Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x1 and property id 27; the item feeds every group except the 0xc enabled group.
     */
    @Override
    public void setSelectedItem(app.verify.formc1.FormC1ListItem SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x2 and property id 47; only the 0xb numbers-and-colors group depends on it.
     */
    @Override
    public void setVisibleFlag(java.lang.Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 0x8 alone, which every group mask already covers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // binding; a value of the wrong type fails the cast.
        if (variableId == 19) {
            setEnabledFlag((java.lang.Boolean) variable);
        } else if (variableId == 27) {
            setSelectedItem((app.verify.formc1.FormC1ListItem) variable);
        } else if (variableId == 47) {
            setVisibleFlag((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
