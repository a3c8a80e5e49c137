/*
 * Binds a settings screen to a SettingsViewModel, showing the selected election's label in one
 * text and passing the reset loading state for another. The binding observes two LiveData fields
 * of the view model: isResetLoading in slot 0 and selectedElection in slot 1. A change in either
 * sets its dirty bit through onFieldChange, while setViewModel sets 0x4, which touches both.
 * executeBindings reads the view model, re-registers each LiveData it reads, and recomputes only
 * the text whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.settings.SettingsViewModel;

import app.election.form.Election;
import app.election.form.ElectionWithRelation;

public class SettingsResetBinding extends SettingsBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two rows are placed by id into slots 3 and 4, which the superclass keeps as
        // electionLayout and resetLayout.
        sViewsWithIds.put(R.id.item_change_election_type, 3);
        sViewsWithIds.put(R.id.item_reset_data, 4);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView electionTypeText;
    @androidx.annotation.NonNull
    public final TextView resetDataText;

    public SettingsResetBinding(@androidx.annotation.Nullable l0.l.d bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingsResetBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observer slots, one for each LiveData field.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.electionTypeText = (TextView) bindings[1];
        this.electionTypeText.setTag(null);
        this.resetDataText = (TextView) bindings[2];
        this.resetDataText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x8L;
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
    public void setViewModel(@androidx.annotation.Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsResetLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedElection((LiveData<ElectionWithRelation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsResetLoading(LiveData<Boolean> ViewModelIsResetLoading, int fieldId) {
        // fieldId 0 stands for the whole value changing; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedElection(LiveData<ElectionWithRelation> ViewModelSelectedElection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<Boolean> viewModelIsResetLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsResetLoadingD = false;
        LiveData<ElectionWithRelation> viewModelSelectedElection = null;
        ElectionWithRelation electionWithRelation = null;
        Election election = null;
        SettingsViewModel viewModel = this.mViewModel;
        String electionTypeElectionGetLabelRootLayoutContext = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers isResetLoading, viewModel and full refresh, so a new view model also
            // swaps which LiveData is observed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsResetLoading = viewModel.isResetLoading;
                }
                // Registering null when there is no view model drops the earlier observer in slot
                // 0.
                updateLiveDataRegistration(0, viewModelIsResetLoading);

                // the in-progress text is gone while no reset is loading (the row's label stays)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsResetLoadingD = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsResetLoading != null ? viewModelIsResetLoading.getValue() : null));
            }
            // 0xe covers selectedElection, viewModel and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSelectedElection = viewModel.selectedElection;
                }
                updateLiveDataRegistration(1, viewModelSelectedElection);

                if (viewModelSelectedElection != null) {
                    electionWithRelation = viewModelSelectedElection.getValue();
                }

                if (electionWithRelation != null) {
                    election = electionWithRelation.election;
                }

                // A null anywhere in the chain of view model, LiveData value, relation and
                // election leaves the label null, and null is still passed to f0.
                if (election != null) {
                    electionTypeElectionGetLabelRootLayoutContext = election.getLabel(getRoot().getContext());
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            l0.i.b.g.f0(this.electionTypeText, electionTypeElectionGetLabelRootLayoutContext);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: isResetLoading holding true gives false; holding false or null, or having
            // no view model, gives true.
            m0.e.a.i_2.A0(this.resetDataText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsResetLoadingD);
        }
    }

    /**
     * Starts with all bits set; the constructor replaces it with 0x8, the full-refresh bit that
     * every mask here includes.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isResetLoading
        flag 1 (0x2L): viewModel.selectedElection
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 51) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
