/*
 * Connects the observable state of a VerifyAdministrationViewModel to the views of one screen. A
 * LiveData change comes in through onFieldChange, and a new model comes in through setViewModel.
 * Each one sets bits in dirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock. It reads only the LiveData whose bits are set, registers each
 * again under its local id, derives booleans and strings, and writes them into the views. Some
 * view values combine two sources: the error with the payload flag, submit loading with
 * checked-all, and election detail with election. A change in either source of such a pair
 * re-reads both. dirtyFlags is the only state these methods share, and each method here that
 * touches it does so under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.ProgressIndicator;

import java.util.List;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel;

import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.FormC1Error;
import app.election.form.FormC1Kesesuaian;
import id.go.kpu.sirekap.R;

/**
 * Concrete binding for the verify-administration screen. Eleven LiveData fields of the view model
 * are observed under local ids 0 to 10, and a change in one sets bit 1<<id in dirtyFlags. Bit 11
 * (0x800) marks a new view model and bit 12 (0x1000) the first pass. Bits 13 to 22 are set only
 * inside executeBindings(), to record which branch a value took.
 */
public class VerifyAdministrationBindingImpl extends VerifyAdministrationBinding {

    /**
     * Maps four layout ids to slots 33 to 36 of the object array that mapBindings fills. Those
     * four views are found by id, and the private constructor passes them to the superclass from
     * these slot numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView labelStatus;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textNotes;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView valueStatus;
    /**
     * Holds the pending dirty bits. The initial -1 is replaced by 0x1000 before the constructor
     * returns. This file stores only bits 0 to 12 here, because the branch bits are added to a
     * local copy inside executeBindings().
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ProgressIndicator progressCount;
    @NonNull
    public final ConstraintLayout containerFront;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final ConstraintLayout containerStatus;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final ProgressIndicator progressIndicator;
    @NonNull
    public final LinearLayout layoutSummary;
    @NonNull
    public final MaterialCardView cardCorrectionValid;
    @NonNull
    public final LinearLayout layoutNotes;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final ConstraintLayout containerMain;
    @NonNull
    public final MaterialCardView cardAction;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;

    static {
        sViewsWithIds.put(R.id.button_toggle_image, 33);
        sViewsWithIds.put(R.id.button_image_original, 34);
        sViewsWithIds.put(R.id.button_image_corrected, 35);
        sViewsWithIds.put(R.id.icon_container, 36);
    }

    public VerifyAdministrationBindingImpl(l0.l.d bindingComponent, View view) {
        // mapBindings fills a 37-slot array, indices 0 to 36, with the layout's views. The private
        // constructor then takes each view from a fixed slot, so these numbers must stay in step
        // with sViewsWithIds and the casts below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    private VerifyAdministrationBindingImpl(l0.l.d bindingComponent, View view, Object[] objArr) {
        // 11 is the count of observed fields. It must match the local ids handled in onFieldChange(), 0 to 10,
        // and the ids given to updateLiveDataRegistration in executeBindings().
        super(bindingComponent, view, 11, (Button) objArr[5], (MaterialButton) objArr[35],
                (MaterialButton) objArr[34], (MaterialButtonToggleGroup) objArr[33],
                (MaterialCardView) objArr[13], (MaterialCardView) objArr[18], (ImageView) objArr[36],
                (TextView) objArr[15], (RecyclerView) objArr[24], (RecyclerView) objArr[20],
                (RecyclerView) objArr[22], (RecyclerView) objArr[25], (Button) objArr[27]);
        // Each view kept by this binding has its tag reset to null once it is taken from the
        // array. The root view gets its binding tag separately, further down, under
        // R.id.dataBinding.
        this.cancelButton.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.layoutRoot = (ConstraintLayout) objArr[0];
        this.layoutRoot.setTag(null);
        this.progressCount = (ProgressIndicator) objArr[1];
        this.progressCount.setTag(null);
        this.labelStatus = (TextView) objArr[10];
        this.labelStatus.setTag(null);
        this.valueStatus = (TextView) objArr[11];
        this.valueStatus.setTag(null);
        this.containerFront = (ConstraintLayout) objArr[12];
        this.containerFront.setTag(null);
        this.imagePreview = (ImageView) objArr[14];
        this.imagePreview.setTag(null);
        this.textDescription = (TextView) objArr[16];
        this.textDescription.setTag(null);
        this.textTotal = (TextView) objArr[17];
        this.textTotal.setTag(null);
        this.layoutDetails = (LinearLayout) objArr[19];
        this.layoutDetails.setTag(null);
        this.containerStatus = (ConstraintLayout) objArr[2];
        this.containerStatus.setTag(null);
        this.layoutInfo = (LinearLayout) objArr[21];
        this.layoutInfo.setTag(null);
        this.layoutFooter = (LinearLayout) objArr[23];
        this.layoutFooter.setTag(null);
        this.layoutActions = (LinearLayout) objArr[26];
        this.layoutActions.setTag(null);
        this.progressIndicator = (ProgressIndicator) objArr[28];
        this.progressIndicator.setTag(null);
        this.layoutSummary = (LinearLayout) objArr[29];
        this.layoutSummary.setTag(null);
        this.cardCorrectionValid = (MaterialCardView) objArr[3];
        this.cardCorrectionValid.setTag(null);
        this.textTitle = (TextView) objArr[30];
        this.textTitle.setTag(null);
        this.layoutNotes = (LinearLayout) objArr[31];
        this.layoutNotes.setTag(null);
        this.textNotes = (TextView) objArr[32];
        this.textNotes.setTag(null);
        this.textLabel = (TextView) objArr[4];
        this.textLabel.setTag(null);
        this.containerMain = (ConstraintLayout) objArr[6];
        this.containerMain.setTag(null);
        this.cardAction = (MaterialCardView) objArr[7];
        this.cardAction.setTag(null);
        this.layoutLeft = (LinearLayout) objArr[8];
        this.layoutLeft.setTag(null);
        this.layoutRight = (LinearLayout) objArr[9];
        this.layoutRight.setTag(null);
        this.titleText.setTag(null);
        this.thirdList.setTag(null);
        this.secondList.setTag(null);
        this.firstList.setTag(null);
        this.fourthList.setTag(null);
        this.resetButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks for it.
        view.setTag(R.id.dataBinding, this);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // 0x1000 alone is enough because every mask tested in executeBindings() includes 0x1800. For
            // example, 0x1802 = 0x1000 | 0x800 | 0x2. Plain assignment also drops the initial -1.
            this.dirtyFlags = 4096L;
        }
        // Requests a pass of executeBindings(). With only 0x1000 set, that pass reads every
        // LiveData and writes every bound view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts. A pending first pass (0x1000) or a new model (0x800)
            // reports true just as a LiveData change does.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a LiveData change that arrives while this pass
        // runs sets its bit in the field again. The next pass then handles it, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null model every LiveData below resolves to null, so each value read is null and
        // safeUnbox turns boxed booleans into false. Negated flags such as notLoading, incomplete
        // and imageUrlMissing then come out true.
        VerifyAdministrationViewModel model = this.mViewModel;
        boolean formLacksKesesuaian;
        String electionName;
        String pageName;
        Boolean payloadNullValue;
        boolean errorCodeShown;
        ElectionPageWithRelation electionValue;
        String kesesuaianText;
        boolean correctionInvalid;
        boolean formHasKesesuaian;
        boolean complete;
        String imageUrl;
        boolean commentEmpty;
        boolean errorMissing;
        List<Candidate> candidates;
        boolean hasFormKesesuaian;
        boolean hasError;
        boolean hasCandidates;
        boolean notSubmitLoading;
        boolean imageUrlMissing;
        boolean submitIdle;
        boolean incomplete;
        String errorText;
        boolean correctionValid;
        boolean loading;
        boolean notLoading;
        LiveData<ElectionPageWithRelation> electionData;
        ElectionPage electionPage;
        String comment;
        LiveData<Boolean> payloadNullData;
        boolean payloadNull;
        // 0x1fff covers the stored bits 0 to 12. If none is set, the else branch gives every value
        // its default and no view is written, because every write below is gated by one of these
        // bits or by a branch bit derived from them.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // Each read is gated by its own field bit plus 0x1800. On the first pass or after
            // setViewModel, every LiveData is therefore read and registered again under its local
            // id; here that is id 1 at bit 0x2.
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData<Boolean> correctionValidData = model != null ? model.isElectionCorrectionValid : null;
                updateLiveDataRegistration(1, correctionValidData);
                // safeUnbox maps a null value to false, so correctionValid and correctionInvalid
                // are always opposite. cardCorrectionValid and containerMain therefore get
                // opposite values.
                correctionValid = ViewDataBinding.safeUnbox(correctionValidData != null ? correctionValidData.getValue() : null);
                correctionInvalid = ViewDataBinding.safeUnbox(!correctionValid);
            } else {
                correctionValid = false;
                correctionInvalid = false;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData<String> pageIdData = model != null ? model.pageIdTrigger : null;
                updateLiveDataRegistration(2, pageIdData);
                imageUrl = pageIdData != null ? pageIdData.getValue() : null;
                imageUrlMissing = imageUrl == null;
            } else {
                imageUrl = null;
                imageUrlMissing = false;
            }
            // Bit 0x100 (the election field) is in this mask as well. The count text for textTotal
            // needs the candidate list from this field and the page from the election field, so a
            // change in either must re-read both.
            long electionDetailDirty = dirtyFlags & 0x1908L;
            if (electionDetailDirty != 0L) {
                LiveData<ElectionWithRelation> electionDetailData = model != null ? model.electionDetailData : null;
                updateLiveDataRegistration(3, electionDetailData);
                ElectionWithRelation electionDetail = electionDetailData != null ? electionDetailData.getValue() : null;
                candidates = electionDetail != null ? electionDetail.candidates : null;
                hasCandidates = candidates != null;
                // 0x40000 records that a candidate list exists, and it is what later enables the
                // count text. 0x20000 records that there is no list.
                if (electionDetailDirty != 0L) {
                    if (hasCandidates) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The election name uses the narrower mask 0x1808. A change in the election field
                // alone re-reads the detail but leaves electionName null and does not touch
                // titleText.
                if ((dirtyFlags & 0x1808L) != 0L) {
                    Election election = electionDetail != null ? electionDetail.election : null;
                    electionName = election != null ? election.getName(getRoot().getContext()) : null;
                } else {
                    electionName = null;
                }
            } else {
                electionName = null;
                candidates = null;
                hasCandidates = false;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData<FormC1Kesesuaian> formKesesuaianData = model != null ? model.formKesesuaian : null;
                updateLiveDataRegistration(4, formKesesuaianData);
                FormC1Kesesuaian kesesuaianValue = formKesesuaianData != null ? formKesesuaianData.getValue() : null;
                hasFormKesesuaian = kesesuaianValue != null;
                comment = kesesuaianValue != null ? kesesuaianValue.komentar : null;
                // A null comment counts as not empty, so commentEmpty is true only for a comment
                // that exists and has zero length.
                commentEmpty = comment != null ? comment.isEmpty() : false;
            } else {
                comment = null;
                hasFormKesesuaian = false;
                commentEmpty = false;
            }
            long formDirty = dirtyFlags & 0x1820L;
            if (formDirty != 0L) {
                LiveData<FormC1AdministrationComplete> formData = model != null ? model.form : null;
                updateLiveDataRegistration(5, formData);
                FormC1AdministrationComplete formValue = formData != null ? formData.getValue() : null;
                FormC1Kesesuaian kesesuaian;
                if (formValue != null) {
                    kesesuaian = formValue.kesesuaian;
                    formHasKesesuaian = kesesuaian != null;
                } else {
                    kesesuaian = null;
                    formHasKesesuaian = false;
                }
                // isSesuai defaults to false when the form or its kesesuaian is null, and that
                // selects verify_option_false below.
                boolean sesuai = kesesuaian != null ? kesesuaian.isSesuai : false;
                if (formDirty != 0L) {
                    dirtyFlags |= sesuai ? 4194304L : 2097152L;
                }
                // formLacksKesesuaian is the negation of formHasKesesuaian, so layoutActions and
                // layoutSummary always receive opposite values.
                formLacksKesesuaian = !formHasKesesuaian;
                if (sesuai) {
                    kesesuaianText = this.textTitle.getResources().getString(R.string.verify_option_true);
                } else {
                    kesesuaianText = this.textTitle.getResources().getString(R.string.verify_option_false);
                }
            } else {
                kesesuaianText = null;
                formHasKesesuaian = false;
                formLacksKesesuaian = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData<Boolean> loadingData = model != null ? model.isLoading : null;
                updateLiveDataRegistration(6, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                // With a null value, loading is false and notLoading is true. progressCount and
                // containerStatus always get opposite values.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            // 0x1c80 adds bit 0x400 (isPayloadNull) to the error bit, because showFront and
            // showActionCard below combine the error with the payload flag.
            long formErrorDirty = dirtyFlags & 0x1c80L;
            if (formErrorDirty != 0L) {
                LiveData<FormC1Error> formErrorData = model != null ? model.formError : null;
                updateLiveDataRegistration(7, formErrorData);
                FormC1Error formErrorValue = formErrorData != null ? formErrorData.getValue() : null;
                errorMissing = formErrorValue == null;
                hasError = formErrorValue != null;
                if (formErrorDirty != 0L) {
                    if (errorMissing) {
                        // 0x100000 marks a missing error. It lets the block gated by 0x108000 work
                        // out showActionCard from the payload flag.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1c80L) != 0L) {
                    // 0x10000 is set when an error exists and 0x8000 when none does. 0x8000 also
                    // opens the payload re-read below.
                    dirtyFlags |= hasError ? 65536L : 32768L;
                }
                // The error text and code only feed views under 0x1880, so a change in
                // isPayloadNull alone skips them.
                if ((dirtyFlags & 0x1880L) != 0L) {
                    int errorCode;
                    if (formErrorValue != null) {
                        errorText = formErrorValue.error;
                        errorCode = formErrorValue.code;
                    } else {
                        errorText = null;
                        errorCode = 0;
                    }
                    // A null error gives code 0, so errorCodeShown is true. Only an error that
                    // exists and has code 20 gives false.
                    errorCodeShown = errorCode != 20;
                } else {
                    errorText = null;
                    errorCodeShown = false;
                }
            } else {
                errorText = null;
                errorCodeShown = false;
                errorMissing = false;
                hasError = false;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                electionData = model != null ? model.election : null;
                updateLiveDataRegistration(8, electionData);
                electionValue = electionData != null ? electionData.getValue() : null;
                // With no election value, complete is false and incomplete is true, so
                // cancelButton and textLabel always receive opposite values.
                if (electionValue != null) {
                    complete = electionValue.isComplete();
                    electionPage = electionValue.electionPage;
                } else {
                    electionPage = null;
                    complete = false;
                }
                incomplete = !complete;
                pageName = electionPage != null ? electionPage.getName(getRoot().getContext()) : null;
            } else {
                electionPage = null;
                pageName = null;
                electionData = null;
                electionValue = null;
                complete = false;
                incomplete = false;
            }
            // Bit 0x1 (isCheckedAll) is in this mask because submitEnabled combines the
            // checked-all flag with the submit loading flag.
            long submitLoadingDirty = dirtyFlags & 0x1a01L;
            if (submitLoadingDirty != 0L) {
                LiveData<Boolean> submitLoadingData = model != null ? model.isSubmitLoading : null;
                updateLiveDataRegistration(9, submitLoadingData);
                notSubmitLoading = !ViewDataBinding.safeUnbox(submitLoadingData != null ? submitLoadingData.getValue() : null);
                if (submitLoadingDirty != 0L) {
                    if (notSubmitLoading) {
                        // 0x4000 is set only while not submitting, and it alone gates the
                        // isCheckedAll read below. While submitting, that read is skipped and
                        // checkedAll stays false.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // A change in isCheckedAll alone leaves submitIdle false, and that is harmless
                // because progressIndicator is written only under 0x1a00.
                if ((dirtyFlags & 0x1a00L) != 0L) {
                    submitIdle = ViewDataBinding.safeUnbox(notSubmitLoading);
                } else {
                    submitIdle = false;
                }
            } else {
                notSubmitLoading = false;
                submitIdle = false;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                payloadNullData = model != null ? model.isPayloadNull : null;
                updateLiveDataRegistration(10, payloadNullData);
                payloadNullValue = payloadNullData != null ? payloadNullData.getValue() : null;
                // The LiveData and its raw value are kept for the later block gated by 0x108000,
                // which falls back on them.
                payloadNull = ViewDataBinding.safeUnbox(payloadNullValue);
            } else {
                payloadNull = false;
                payloadNullValue = null;
                payloadNullData = null;
            }
        } else {
            comment = null;
            pageName = null;
            imageUrl = null;
            payloadNullData = null;
            payloadNullValue = null;
            electionName = null;
            candidates = null;
            kesesuaianText = null;
            errorText = null;
            electionData = null;
            electionValue = null;
            electionPage = null;
            imageUrlMissing = false;
            notSubmitLoading = false;
            complete = false;
            commentEmpty = false;
            loading = false;
            incomplete = false;
            hasError = false;
            notLoading = false;
            hasFormKesesuaian = false;
            correctionInvalid = false;
            correctionValid = false;
            submitIdle = false;
            hasCandidates = false;
            errorMissing = false;
            formHasKesesuaian = false;
            errorCodeShown = false;
            payloadNull = false;
            formLacksKesesuaian = false;
        }
        boolean checkedAll;
        // For example, isSubmitLoading false and isCheckedAll true make checkedAll true here, and
        // submitEnabled below becomes true.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<Boolean> checkedAllData = model != null ? model.isCheckedAll : null;
            updateLiveDataRegistration(0, checkedAllData);
            checkedAll = ViewDataBinding.safeUnbox(checkedAllData != null ? checkedAllData.getValue() : null);
        } else {
            checkedAll = false;
        }
        String countText;
        // This block runs only when a candidate list exists. If only the detail bit 0x8 was dirty,
        // the 0x1900 block left electionData null, so the election LiveData is fetched and
        // registered again here. electionValue serves as the fallback when the LiveData is null.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (model != null) {
                electionData = model.election;
            }
            updateLiveDataRegistration(8, electionData);
            // For example, a list of 3 candidates passes 3, together with the election page, to
            // getCountText. With no page, the count text stays null.
            int candidateCount = candidates != null ? candidates.size() : 0;
            ElectionPageWithRelation election = electionData != null ? electionData.getValue() : electionValue;
            if (election != null) {
                electionPage = election.electionPage;
            }
            if (electionPage != null) {
                countText = electionPage.getCountText(getRoot().getContext(), candidateCount);
            } else {
                countText = null;
            }
        } else {
            countText = null;
        }
        boolean showActionCard;
        // 0x8000 and 0x100000 both mean no error. When only the error bit 0x80 was dirty, the
        // payload block was skipped, so isPayloadNull is fetched and registered again here.
        if ((dirtyFlags & 0x108000L) != 0L) {
            if (model != null) {
                payloadNullData = model.isPayloadNull;
            }
            updateLiveDataRegistration(10, payloadNullData);
            payloadNull = ViewDataBinding.safeUnbox(payloadNullData != null ? payloadNullData.getValue() : payloadNullValue);
            if ((dirtyFlags & 0x100000L) != 0L) {
                // When there is no error, the action card value is the opposite of payloadNull.
                // The next block forces it to false whenever an error exists.
                showActionCard = !payloadNull;
            } else {
                showActionCard = false;
            }
        } else {
            showActionCard = false;
        }
        long submitDirty = dirtyFlags & 0x1a01L;
        boolean submitEnabled;
        if (submitDirty != 0L) {
            // submitEnabled is true only when not submitting and everything is checked. If either
            // of notSubmitLoading or checkedAll is false, the result is false.
            submitEnabled = !notSubmitLoading ? false : checkedAll;
        } else {
            submitEnabled = false;
        }
        long frontDirty = dirtyFlags & 0x1c80L;
        boolean showFront;
        if (frontDirty != 0L) {
            // Worked cases: an error gives showFront true and showActionCard false. No error with
            // payloadNull true gives true and false. No error with payloadNull false gives false
            // and true.
            showFront = hasError ? true : payloadNull;
            if (!errorMissing) {
                showActionCard = false;
            }
        } else {
            showActionCard = false;
            showFront = false;
        }
        long totalDirty = dirtyFlags & 0x1908L;
        // Clears the count text when neither the detail bits nor the election bits were dirty, or
        // when no candidate list exists. textTotal therefore receives null whenever the list is
        // absent.
        if (totalDirty == 0L || !hasCandidates) {
            countText = null;
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            // Each write block uses the same mask as the read that feeds it, so a view is touched
            // only when one of its sources, or a setup bit, is dirty.
            m0.e.a.i_2.A0(this.cancelButton, complete);
            l0.i.b.g.f0(this.textDescription, pageName);
            m0.e.a.i_2.A0(this.textLabel, incomplete);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            m0.e.a.i_2.A0(this.firstCard, imageUrlMissing);
            // The value read from pageIdTrigger goes to imagePreview. firstCard gets
            // imageUrlMissing, which is true when that value is null.
            m0.e.a.i_2.r1(this.imagePreview, imageUrl);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            m0.e.a.i_2.A0(this.secondCard, hasFormKesesuaian);
            m0.e.a.i_2.A0(this.layoutNotes, commentEmpty);
            l0.i.b.g.f0(this.textNotes, comment);
        }
        if ((0x1840L & dirtyFlags) != 0L) {
            m0.e.a.i_2.A0(this.progressCount, notLoading);
            m0.e.a.i_2.A0(this.containerStatus, loading);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            m0.e.a.i_2.A0(this.labelStatus, errorCodeShown);
            l0.i.b.g.f0(this.valueStatus, errorText);
            m0.e.a.i_2.A0(this.layoutLeft, hasError);
        }
        if (frontDirty != 0L) {
            m0.e.a.i_2.A0(this.containerFront, showFront);
            m0.e.a.i_2.A0(this.cardAction, showActionCard);
        }
        if (totalDirty != 0L) {
            l0.i.b.g.f0(this.textTotal, countText);
        }
        if ((0x1820L & dirtyFlags) != 0L) {
            m0.e.a.i_2.A0(this.layoutActions, formHasKesesuaian);
            m0.e.a.i_2.A0(this.layoutSummary, formLacksKesesuaian);
            l0.i.b.g.f0(this.textTitle, kesesuaianText);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            m0.e.a.i_2.A0(this.progressIndicator, submitIdle);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            m0.e.a.i_2.A0(this.cardCorrectionValid, correctionValid);
            m0.e.a.i_2.A0(this.containerMain, correctionInvalid);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            // layoutRight follows payloadNull alone, while containerFront and cardAction combine
            // payloadNull with the error field.
            m0.e.a.i_2.A0(this.layoutRight, payloadNull);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            l0.i.b.g.f0(this.titleText, electionName);
        }
        // one-time setup of the lists on the first binding pass
        if ((dirtyFlags & 0x1000L) != 0L) {
            m0.e.a.i_2.T(this.thirdList, true);
            m0.e.a.i_2.T(this.secondList, true);
            m0.e.a.i_2.T(this.firstList, true);
            m0.e.a.i_2.T(this.fourthList, true);
        }
        if (submitDirty != 0L) {
            // resetButton is enabled only when not submitting and everything is checked. It is
            // rewritten whenever bit 0x1, bit 0x200 or a setup bit is dirty.
            this.resetButton.setEnabled(submitEnabled);
        }
    }

    /**
     * For a whole-value change (fieldId 0), marks bit 1<<localFieldId and returns true, which lets
     * ViewDataBinding request a rebind. Any other fieldId, or a local id outside 0 to 10, returns
     * false and marks nothing. For example, a change in isLoading arrives as local id 6 and sets
     * 0x40.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                // Local id 2 belongs to pageIdTrigger, which executeBindings registers. It is cast
                // to l0.s.t but marks its bit 0x4 just like the other cases.
                l0.s.t mutableData = (l0.s.t) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Writes the model outside the lock, then sets 0x800. The next pass then reads every LiveData
     * from the new model and moves each registration onto it. Property id 51 is the same id that
     * setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable VerifyAdministrationViewModel verifyAdministrationViewModel) {
        this.mViewModel = verifyAdministrationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    /**
     * Replaces any pending bits with 0x1000. That still re-reads and rewrites everything, and it
     * also runs the list setup gated by 0x1000 again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * Only variable id 51 is accepted, and it is routed to setViewModel. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 51) {
            setViewModel((VerifyAdministrationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
