/*
 * Binds fifteen mapped views to a WitnessViewModel. The constructor collects the views, partly
 * through viewIdMap, and executeBindings() reads seven LiveData fields of the model and passes the
 * derived booleans to the chips, list and card layouts. onFieldChange() turns a change of local
 * field 0 to 6 into bits 1 to 64 of dirtyFlags; setModel() adds 128 and invalidateAll() resets the
 * flags to 256. Each pass snapshots and clears the flags before testing masks. The
 * isLoadingTopCard value decides whether isSubmitEnabled is read, so those two fields together set
 * the middle card and the first chip group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.live.CombinedLiveData;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.go.kpu.sirekap.R;

import java.util.List;

import org.valnevex.sirekap.ui.witness.WitnessViewModel;

public class WitnessFragmentBinding extends AbstractWitnessBinding {

    /**
     * Maps three view ids to binding slots 12, 13 and 14, so that mapBindings can place those
     * views by their id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_witness_empty_title, 12);
        viewIdMap.put(R.id.textView, 13);
        viewIdMap.put(R.id.add_witness_button, 14);
    }

    // Views
    public final ConstraintLayout middleCardLayout;
    public final TextView emptyTitleView;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout topCardLayout;
    public final LinearLayout firstChipGroup;
    public final LinearLayout secondChipGroup;
    public final ConstraintLayout bottomCardLayout;

    public long dirtyFlags = -1L;

    public WitnessFragmentBinding(l0.l.d bindingComponent, View view) {
        // Fifteen slots, indexed 0 to 14, are filled, and viewIdMap supplies slots 12 to 14.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    private WitnessFragmentBinding(l0.l.d bindingComponent, View view, Object[] bindings) {
        // The local field count of 7 matches ids 0 to 6 handled in onFieldChange().
        super(bindingComponent, view, 7, (FloatingActionButton) bindings[14], (Chip) bindings[5], (Chip) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10]);
        this.chipFirst.setTag(null);
        this.chipSecond.setTag(null);
        this.witnessList.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.topCardLayout = (ConstraintLayout) bindings[1];
        this.topCardLayout.setTag(null);
        this.middleCardLayout = (ConstraintLayout) bindings[2];
        this.middleCardLayout.setTag(null);
        this.firstChipGroup = (LinearLayout) bindings[3];
        this.firstChipGroup.setTag(null);
        this.secondChipGroup = (LinearLayout) bindings[4];
        this.secondChipGroup.setTag(null);
        this.bottomCardLayout = (ConstraintLayout) bindings[8];
        this.bottomCardLayout.setTag(null);
        this.emptyTitleView = (TextView) bindings[9];
        this.emptyTitleView.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets it be found from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 256 is part of every mask in executeBindings(), so the first pass reads all seven
            // fields and also runs the list setup that only a full rebind triggers.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits 512 to 4096, added later in this pass, live only in this local copy and are
            // never written back to the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WitnessViewModel witnessViewModel = this.mModel;
        boolean test = false;
        boolean test2 = false;
        boolean test3 = false;
        boolean test4 = false;
        boolean test5 = false;
        boolean test6 = false;
        boolean test7 = false;
        boolean test8 = false;
        boolean loadingTopCard = false;
        boolean notLoadingTopCard = false;
        // 511 covers bits 1 to 256. Each block then needs its own field bit plus 128 or 256; for
        // isKotakabSelected that mask is 385 = 256 + 128 + 1.
        if ((511L & dirtyFlags) != 0L) {
            // observes kabkot
            if ((dirtyFlags & 385L) != 0L) {
                LiveData<Boolean> isKotakabSelected = witnessViewModel != null ? witnessViewModel.isKotakabSelected : null;
                this.updateLiveDataRegistration(0, isKotakabSelected);
                Boolean test10 = isKotakabSelected != null ? isKotakabSelected.getValue() : null;
                // A null model or value unboxes to false. This flag is later passed along with
                // chipSecond.
                test = safeUnbox(test10);
            }
            //observes provinsi
            if ((dirtyFlags & 386L) != 0L) {
                LiveData<Boolean> isProvinsiSelected = witnessViewModel != null ? witnessViewModel.isProvinsiSelected : null;
                this.updateLiveDataRegistration(1, isProvinsiSelected);
                Boolean test10 = isProvinsiSelected != null ? isProvinsiSelected.getValue() : null;
                test2 = safeUnbox(test10);
            }
            // observes recyclerview empty
            if ((dirtyFlags & 388L) != 0L) {
                LiveData<Boolean> testD = witnessViewModel != null ? witnessViewModel.isRecyclerEmpty : null;
                this.updateLiveDataRegistration(2, testD);
                Boolean test10 = testD != null ? testD.getValue() : null;
                test4 = safeUnbox(test10);
                // test4 is the model's empty flag and test3 its negation, so the list and the
                // bottom card receive opposite values. With an empty list, test4 is true and test3
                // false.
                test3 = safeUnbox(!test4);
            }
            // observes is multiple chip group visble
            if ((dirtyFlags & 392L) != 0L) {
                LiveData<Boolean> testD = witnessViewModel != null ? witnessViewModel.isMultipleChipGroup : null;
                this.updateLiveDataRegistration(3, testD);
                Boolean test10 = testD != null ? testD.getValue() : null;
                test5 = safeUnbox(test10);
                // test6, the negation of isMultipleChipGroup, is the value passed along with
                // secondChipGroup.
                test6 = safeUnbox(!test5);
            }
            // empty card layout
            if ((dirtyFlags & 416L) != 0L) {
                LiveData witnessLiveData = witnessViewModel != null ? witnessViewModel.witnesses : null;
                this.updateLiveDataRegistration(5, witnessLiveData);
                List witnessD = witnessLiveData != null ? (List) witnessLiveData.getValue() : null;
                // A null model, LiveData or list counts as size 0. For three items test7 is true
                // and test8 false; for none, test7 is false and test8 true.
                int size = witnessD != null ? witnessD.size() : 0;
                boolean test10 = size > 0;
                boolean test9 = size == 0;
                test7 = test10;
                test8 = test9;
            }
            // top card
            if ((dirtyFlags & 464L) != 0L) {
                LiveData<Boolean> testD = witnessViewModel != null ? witnessViewModel.isLoadingTopCard : null;
                this.updateLiveDataRegistration(6, testD);
                Boolean test10 = testD != null ? testD.getValue() : null;
                Boolean test9 = test10;
                boolean test11 = safeUnbox(test9);
                loadingTopCard = test11;
                if ((dirtyFlags & 464L) != 0L) {
                    if (loadingTopCard) {
                        // Loading adds bits 1024 and 4096; not loading adds 512 and 2048. Only the
                        // local copy changes, and it steers the isSubmitEnabled block and the
                        // assignments that follow in this pass.
                        dirtyFlags |= 1024L | 4096L;
                    } else {
                        dirtyFlags |= 512L | 2048L;
                    }
                }
                // Mask 448 leaves out bit 16, so a change of isSubmitEnabled alone does not
                // recompute notLoadingTopCard or update the top card.
                if ((dirtyFlags & 448L) != 0L) {
                    boolean test13 = !loadingTopCard;
                    notLoadingTopCard = safeUnbox(test13);
                }
            }
        }
        // middle card and first chip group
        boolean test14 = false;
        boolean submitEnabled = false;
        // 2560 = 2048 + 512, and those bits come only from the not-loading path above. So
        // isSubmitEnabled is read and registered as field 4 only while isLoadingTopCard is false
        // or null in this pass.
        if ((dirtyFlags & 2560L) != 0L) {
            LiveData isSubmitEnable = witnessViewModel != null ? witnessViewModel.isSubmitEnabled : null;
            this.updateLiveDataRegistration(4, isSubmitEnable);
            Boolean test11 = isSubmitEnable != null ? (Boolean) isSubmitEnable.getValue() : null;
            boolean test12 = safeUnbox(test11);
            boolean test13 = test12;
            // 512 is always set together with 2048 here, so test14 becomes the negation of the
            // value. A true isSubmitEnabled gives false for the middle card and true for the first
            // chip group; null gives the opposite.
            if ((dirtyFlags & 512L) != 0L) {
                boolean test15 = !test13;
                test14 = test15;
            }
            submitEnabled = test13;
        }
        // While loading, both values become true whatever isSubmitEnabled holds. Outside mask 464
        // both are reset to false, but the writes that use them sit behind the same mask, so no
        // view receives them then.
        if ((dirtyFlags & 464L) != 0L) {
            if (loadingTopCard) {
                test14 = true;
            }
            if (loadingTopCard) {
                submitEnabled = true;
            }
        } else {
            test14 = false;
            submitEnabled = false;
        }
        if ((dirtyFlags & 386L) != 0L) {
            // chipFirst follows isProvinsiSelected and chipSecond follows isKotakabSelected, each
            // through l0.i.b.g.S.
            l0.i.b.g.S(this.chipFirst, test2);
        }
        if ((dirtyFlags & 385L) != 0L) {
            l0.i.b.g.S(this.chipSecond, test);
        }
        if ((dirtyFlags & 256L) != 0L) {
            // Runs only on a full rebind, meaning bit 256, and not when the model or a field
            // changes.
            m0.e.a.i_2.T(this.witnessList, true);
        }
        if ((dirtyFlags & 388L) != 0L) {
            m0.e.a.i_2.A0(this.witnessList, test4);
            m0.e.a.i_2.A0(this.bottomCardLayout, test3);
        }
        if ((dirtyFlags & 448L) != 0L) {
            // The top card receives true only when isLoadingTopCard is false or null.
            m0.e.a.i_2.A0(this.topCardLayout, notLoadingTopCard);
        }
        if ((dirtyFlags & 464L) != 0L) {
            m0.e.a.i_2.A0(this.middleCardLayout, test14);
            m0.e.a.i_2.A0(this.firstChipGroup, submitEnabled);
        }
        if ((dirtyFlags & 392L) != 0L) {
            m0.e.a.i_2.A0(this.secondChipGroup, test6);
        }
        if ((dirtyFlags & 416L) != 0L) {
            // emptyTitleView receives true when the list has items; nameText and countText receive
            // true when it has none.
            m0.e.a.i_2.A0(this.emptyTitleView, test7);
            m0.e.a.i_2.A0(this.nameText, test8);
            m0.e.a.i_2.A0(this.countText, test8);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any stored bit counts as pending; the local-only bits above 256 are never stored.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n raises bit 1 << n, so witnesses at id 5 raises 32. The bit is raised
        // under the lock only for fieldId 0. Any other fieldId, or an id outside 0 to 6, returns
        // false.
        switch (localFieldId) {
            case 0 :
                LiveData<Boolean> isKotkab = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                LiveData<Boolean> isProvinsi = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                LiveData<Boolean> isRecyclerEmpty = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                LiveData<Boolean> isMultipleChipGroup = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // Field 4 is cast to CombinedLiveData, the object registered for isSubmitEnabled.
                CombinedLiveData isSelectedTwoProvinsiKotkab = (CombinedLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5 :
                LiveData witnessList = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6 :
                LiveData<Boolean> isLoadingTopCard = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setModel(WitnessViewModel model) {
        // Bit 128 is in every mask in executeBindings(), so a new model re-reads all seven fields.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        // 51 matches the only id that setVariable() accepts.
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 drops pending field bits, since 256 alone makes every block run,
            // including the list setup.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 51 is accepted, and the variable is cast to WitnessViewModel; any other id
        // returns false.
        if (variableId == 51) {
            setModel((WitnessViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
