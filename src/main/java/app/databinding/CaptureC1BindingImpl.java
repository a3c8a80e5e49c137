/*
 * Binds a CaptureC1ViewModel to the views of a capture screen. It reads four LiveData values from
 * the view model: the election with its relations, the photo-taken flag, the PDF-loading flag and
 * the loading flag. From these it derives strings and booleans and passes them to text views,
 * progress indicators, buttons and layouts. The dirtyFlags bit mask is the shared state:
 * onFieldChange, setViewModel, the constructor and invalidateAll set bits, and executeBindings
 * takes and clears them under the object's lock, then refreshes only the view groups whose inputs
 * are dirty.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import app.election.form.Tps;

import com.google.android.material.progressindicator.ProgressIndicator;

import id.go.kpu.sirekap.R;

import java.util.List;

import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public class CaptureC1BindingImpl extends CaptureC1Binding {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndexMap;
    public final TextView candidateCountText;
    public final LinearLayout contentLayout;
    public final TextView codeText;
    public final TextView detailText;
    public final TextView instructionText;
    public final TextView labelText;
    public final TextView nameText;
    /**
     * Bits of inputs changed since the last pass: 1 election, 2 photo-taken, 4 PDF-loading, 8
     * loading, 16 view model, 32 full refresh. It is always read and written inside synchronized
     * (this).
     */
    public long dirtyFlags;
    public final ProgressIndicator progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView secondaryLabel;
    public final ProgressIndicator secondaryProgress;
    public final ProgressIndicator sendProgress;
    public final NestedScrollView scrollView;
    public final ProgressIndicator tertiaryProgress;

    static {
        // Slots 16 to 18 hold views that have ids but no expressions; the base constructor
        // receives them as the card layout, the copy button and the recycler.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.card_info, 16);
        viewIdIndexMap.put(R.id.button_copy_kode_tps, 17);
        viewIdIndexMap.put(R.id.recycler_view_election_pages, 18);
    }

    public CaptureC1BindingImpl(l0.l.d component, View view) {
        // 19 is the size of the bindings array: slots 0 to 15 are filled from the layout's bound
        // views, and slots 16 to 18 come from viewIdIndexMap.
        this(component, view, mapBindings(component, view, 19, null, viewIdIndexMap));
    }

    private CaptureC1BindingImpl(l0.l.d component, View view, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, which matches localFieldId 0 to 3 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(component, view, 4, (Button) bindings[17], (Button) bindings[11], (Button) bindings[12], (LinearLayout) bindings[16], (RecyclerView) bindings[18]);
        this.dirtyFlags = -1L;
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ProgressIndicator progressIndicator = (ProgressIndicator) bindings[1];
        this.progressBar = progressIndicator;
        progressIndicator.setTag(null);
        TextView textView = (TextView) bindings[10];
        this.labelText = textView;
        textView.setTag(null);
        ProgressIndicator progressIndicator2 = (ProgressIndicator) bindings[13];
        this.secondaryProgress = progressIndicator2;
        progressIndicator2.setTag(null);
        TextView textView2 = (TextView) bindings[14];
        this.secondaryLabel = textView2;
        textView2.setTag(null);
        ProgressIndicator progressIndicator3 = (ProgressIndicator) bindings[15];
        this.tertiaryProgress = progressIndicator3;
        progressIndicator3.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[2];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ProgressIndicator progressIndicator4 = (ProgressIndicator) bindings[3];
        this.sendProgress = progressIndicator4;
        progressIndicator4.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.nameText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.detailText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.codeText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) bindings[7];
        this.candidateCountText = textView6;
        textView6.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView7 = (TextView) bindings[9];
        this.instructionText = textView7;
        textView7.setTag(null);
        // Keeping the binding under the dataBinding key lets it be found again from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 32 is part of every group mask in executeBindings (49, 50, 52, 56, 57), so the first
            // pass fills every view.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is copied and cleared together under the lock, so a change that arrives
            // during the pass sets a fresh bit for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once per pass; when it is null, each LiveData slot is registered
        // with null and every derived value stays at its default.
        CaptureC1ViewModel viewModel = this.viewModel;
        String detail;
        int candidateCount;
        boolean notFilledNorCompleted;
        boolean notCompleted;
        boolean loading;
        boolean notAllPagesFilled;
        boolean notLoading;
        boolean completed;
        String label;
        boolean pdfNotLoading;
        String kodeTps;
        String instruction;
        LiveData<ElectionWithRelation> electionLiveData;
        boolean notLoadingValue;
        ElectionWithRelation electionWithRelation;
        boolean photoNotTaken;
        // 63 is the union of the six stored bits; when none of them is set, every value takes the
        // default in the final else.
        if ((flags & 63L) != 0L) {
            // 49 = election (1) + view model (16) + full refresh (32); values derived from the
            // election are recomputed only in these cases.
            if ((flags & 49L) != 0L) {
                electionLiveData = viewModel != null ? viewModel.election : null;
                // Slot 0 ties the election LiveData to onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, electionLiveData);
                electionWithRelation = electionLiveData != null ? electionLiveData.getValue() : null;
                Election election;
                List<Candidate> candidates;
                boolean filledOrCompleted;
                boolean allPagesFilled;
                if (electionWithRelation != null) {
                    election = electionWithRelation.getElection();
                    candidates = electionWithRelation.getCandidates();
                    // filledOrCompleted is true when every page is filled or the election is
                    // completed; its negation goes to contentLayout further down.
                    filledOrCompleted = electionWithRelation.allPagesFilled() || electionWithRelation.getElection().isCompleted();
                    allPagesFilled = electionWithRelation.allPagesFilled();
                } else {
                    candidates = null;
                    filledOrCompleted = false;
                    election = null;
                    allPagesFilled = false;
                }
                Tps tps;
                if (election != null) {
                    Context context = getRoot().getContext();
                    // The PDF instruction text depends on the election type
                    switch (election.getType()) {
                        case "pkwkp":
                            instruction = context.getString(R.string.create_pdf_instruction_pkwkp);
                            break;
                        case "pkwkk":
                            instruction = context.getString(R.string.create_pdf_instruction_pkwkk);
                            break;
                        default:
                            instruction = context.getString(R.string.create_pdf_instruction);
                            break;
                    }
                    label = election.getLabel();
                    tps = election.getTps();
                    completed = election.isCompleted();
                    detail = election.getDetail(getRoot().getContext());
                } else {
                    instruction = null;
                    label = null;
                    tps = null;
                    completed = false;
                    detail = null;
                }
                // A null candidate list counts as 0, so the count text is still written, with 0.
                candidateCount = candidates != null ? candidates.size() : 0;
                notFilledNorCompleted = !filledOrCompleted;
                notAllPagesFilled = !allPagesFilled;
                if ((flags & 49L) != 0L) {
                    flags |= notAllPagesFilled ? 128L : 64L;
                }
                kodeTps = tps != null ? tps.getKodeTps() : null;
                notCompleted = !completed;
            } else {
                instruction = null;
                label = null;
                kodeTps = null;
                notCompleted = false;
                completed = false;
                electionLiveData = null;
                electionWithRelation = null;
                candidateCount = 0;
                notFilledNorCompleted = false;
                detail = null;
                notAllPagesFilled = false;
            }
            // 50 = photo-taken (2) + 16 + 32.
            if ((flags & 50L) != 0L) {
                LiveData<Boolean> isPhotoTaken = viewModel != null ? viewModel.isPhotoTaken : null;
                updateLiveDataRegistration(1, isPhotoTaken);
                // safeUnbox turns a null LiveData or a null value into false, so photoNotTaken is
                // true until isPhotoTaken holds true.
                photoNotTaken = safeUnbox(!safeUnbox(isPhotoTaken != null ? (Boolean) isPhotoTaken.getValue() : null));
            } else {
                photoNotTaken = false;
            }
            if ((flags & 52L) != 0L) {
                LiveData<Boolean> isPdfLoading = viewModel != null ? viewModel.isPdfLoading : null;
                updateLiveDataRegistration(2, isPdfLoading);
                // pdfNotLoading is true unless isPdfLoading holds true; it also decides below
                // whether the second button is enabled.
                pdfNotLoading = safeUnbox(!safeUnbox(isPdfLoading != null ? (Boolean) isPdfLoading.getValue() : null));
            } else {
                pdfNotLoading = false;
            }
            // 57 = election (1) + loading (8) + 16 + 32. The loading flag is read again when the
            // election changes because the two are combined below.
            if ((flags & 57L) != 0L) {
                LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(3, isLoading);
                loading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((flags & 57L) != 0L) {
                    // These bits exist only in the local copy: 512 for loading or 256 for not, and
                    // below 2048 for not loading or 1024 for loading. They never reach dirtyFlags.
                    flags |= loading ? 512L : 256L;
                }
                notLoading = !loading;
                if ((flags & 57L) != 0L) {
                    flags |= notLoading ? 2048L : 1024L;
                }
                // 56 = loading (8) + 16 + 32; this copy is used only for sendProgress.
                if ((flags & 56L) != 0L) {
                    notLoadingValue = safeUnbox(notLoading);
                } else {
                    notLoadingValue = false;
                }
            } else {
                loading = false;
                notLoading = false;
                notLoadingValue = false;
            }
        } else {
            loading = false;
            pdfNotLoading = false;
            instruction = null;
            notCompleted = false;
            photoNotTaken = false;
            label = null;
            kodeTps = null;
            completed = false;
            candidateCount = 0;
            notFilledNorCompleted = false;
            detail = null;
            notLoadingValue = false;
            electionWithRelation = null;
            notLoading = false;
            electionLiveData = null;
            notAllPagesFilled = false;
        }
        boolean notLoadingOrHasElection;
        boolean loadingWithoutElection;
        // 1536 = 512 + 1024. Both bits are set only when loading is true, so the election value is
        // fetched here only in that case.
        if ((flags & 1536L) != 0L) {
            if (viewModel != null) {
                electionLiveData = viewModel.election;
            }
            updateLiveDataRegistration(0, electionLiveData);
            if (electionLiveData != null) {
                electionWithRelation = electionLiveData.getValue();
            }
            // Example: isLoading holds true and the election holds null. The flags gain 512 and
            // 1024, so loadingWithoutElection becomes true and notLoadingOrHasElection becomes
            // false.
            loadingWithoutElection = (flags & 512L) != 0L && electionWithRelation == null;
            notLoadingOrHasElection = (flags & 1024L) != 0L && electionWithRelation != null;
        } else {
            loadingWithoutElection = false;
            notLoadingOrHasElection = false;
        }
        boolean notAllFilledOrCompleted;
        if ((flags & 49L) != 0L) {
            // True when some page is still unfilled or the election is completed; it is passed to
            // A0 along with secondButton.
            notAllFilledOrCompleted = notAllPagesFilled || completed;
        } else {
            notAllFilledOrCompleted = false;
        }
        // After this block, loadingWithoutElection is loading with no election, and
        // notLoadingOrHasElection is not loading or an election present. When isLoading holds
        // false, the second one is true whatever the election is.
        if ((flags & 57L) != 0L) {
            if (!loading) {
                loadingWithoutElection = false;
            }
            if (notLoading) {
                notLoadingOrHasElection = true;
            }
        } else {
            loadingWithoutElection = false;
            notLoadingOrHasElection = false;
        }
        // Election-derived values reach the views only when bit 1, 16 or 32 is dirty, so a change
        // to loading alone leaves these views as they are.
        if ((flags & 49L) != 0L) {
            m0.e.a.i_2.A0(this.secondButton, notAllFilledOrCompleted);
            m0.e.a.i_2.A0(this.thirdButton, notCompleted);
            m0.e.a.i_2.A0(this.labelText, notCompleted);
            l0.i.b.g.f0(this.nameText, kodeTps);
            l0.i.b.g.f0(this.detailText, detail);
            l0.i.b.g.f0(this.codeText, label);
            TextView textView = this.candidateCountText;
            Integer count = candidateCount;
            // count is boxed from an int and is never null here. For example, 3 candidates passes
            // 3 into the candidate_num_value format string.
            if (textView != null && count != null) {
                textView.setText(textView.getContext().getString(R.string.candidate_num_value, count));
            }
            m0.e.a.i_2.A0(this.contentLayout, notFilledNorCompleted);
            // instructionText gets two values: completed through A0, and the instruction chosen by
            // election type through f0.
            m0.e.a.i_2.A0(this.instructionText, completed);
            l0.i.b.g.f0(this.instructionText, instruction);
        }
        if ((flags & 52L) != 0L) {
            // The second button is disabled while isPdfLoading holds true and enabled otherwise,
            // including when the value is null.
            this.secondButton.setEnabled(pdfNotLoading);
            m0.e.a.i_2.A0(this.secondaryProgress, pdfNotLoading);
            m0.e.a.i_2.A0(this.secondaryLabel, pdfNotLoading);
        }
        if ((flags & 57L) != 0L) {
            m0.e.a.i_2.A0(this.progressBar, notLoadingOrHasElection);
            m0.e.a.i_2.A0(this.scrollView, loadingWithoutElection);
        }
        if ((flags & 50L) != 0L) {
            m0.e.a.i_2.A0(this.tertiaryProgress, photoNotTaken);
        }
        if ((flags & 56L) != 0L) {
            m0.e.a.i_2.A0(this.sendProgress, notLoadingValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including the full-refresh bit 32 left by the
            // constructor or invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 election, 1 photo-taken,
        // 2 PDF-loading, 3 loading. Only fieldId 0 sets a bit and returns true, which reports that
        // a rebind is needed; every other combination returns false and leaves the mask unchanged.
        if (localFieldId == 0) {
            LiveData<ElectionWithRelation> liveData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            l0.s.t observableValue = (l0.s.t) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        } else if (localFieldId == 2) {
            l0.s.t observableValue2 = (l0.s.t) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 3) {
            return false;
        } else {
            LiveData<Boolean> liveData2 = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(CaptureC1ViewModel captureC1ViewModel) {
        // Bit 16 is in every group mask, so the next pass recomputes everything and registers each
        // LiveData of the new model. 51 is the variable id that setVariable also matches.
        this.viewModel = captureC1ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, because bit 32 alone already marks every group
            // dirty.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 51, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (variableId == 51) {
            setViewModel((CaptureC1ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
