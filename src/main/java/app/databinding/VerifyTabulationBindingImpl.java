/*
 * Drives the tabulation verification screen from a VerifyTabulationViewModel. setViewModel sets
 * bit 0x1000, and onFieldChange sets one of bits 0x1 to 0x800 when the matching LiveData emits.
 * executeBindings snapshots and clears these bits, then re-registers and reads only the LiveData
 * whose masks are hit. It derives booleans and strings from them and hands each with its view to
 * A0, f0, r1 or T. Several outputs combine two LiveData, so their masks join bits, and extra bits
 * from 0x4000 upward, set only on the local copy, carry branch results from the read phase to the
 * write phase of the same pass. Bits 0x1000 and 0x2000 lie in every 0x3xxx mask, so either one
 * reruns each of those steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.ProgressIndicator;

import java.util.List;

import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.FormC1Error;
import app.election.form.FormC1Kesesuaian;
import app.election.form.FormC1TabulationComplete;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel;

public class VerifyTabulationBindingImpl extends VerifyTabulationBinding {
    /**
     * Maps four view ids to binding slots 28 to 31 so that mapBindings also places these views;
     * all four are passed to the superclass constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Bits 0-11: observed LiveData fields, 0x1000: view model, 0x2000: initial bind
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ProgressIndicator loadingIndicator;
    public final TextView errorTitleText;
    public final TextView errorText;
    public final ConstraintLayout statusLayout;
    public final ImageView formImage;
    public final TextView pageTitleText;
    public final TextView candidateCountText;
    public final ConstraintLayout contentLayout;
    public final LinearLayout kesesuaianLayout;
    public final ProgressIndicator submitProgress;
    public final LinearLayout noKesesuaianLayout;
    public final TextView kesesuaianText;
    public final LinearLayout emptyCommentLayout;
    public final TextView commentText;
    public final MaterialCardView infoCard;
    public final TextView incompleteText;
    public final ConstraintLayout formLayout;
    public final MaterialCardView warningCard;
    public final LinearLayout errorLayout;
    public final LinearLayout missingFormLayout;

    static {
        viewIdMap.put(R.id.button_toggle_image, 28);
        viewIdMap.put(R.id.button_image_original, 29);
        viewIdMap.put(R.id.button_image_corrected, 30);
        viewIdMap.put(R.id.icon_container, 31);
    }

    public VerifyTabulationBindingImpl(l0.l.d local, View view) {
        // 32 is the slot count, covering indices 0 through 31 used below.
        this(local, view, mapBindings(local, view, 32, null, viewIdMap));
    }

    private VerifyTabulationBindingImpl(l0.l.d local, View view, Object[] bindings) {
        // 12 is the number of observed LiveData fields, matching local ids 0 to 11 in
        // onFieldChange and updateLiveDataRegistration. Fields such as bottomButton, cardOriginal
        // and listItems are read right after this call returns, so the superclass constructor must
        // set them.
        super(local, view, 12, (Button) bindings[5], (MaterialButton) bindings[30], (MaterialButton) bindings[29],
                (MaterialButtonToggleGroup) bindings[28], (MaterialCardView) bindings[13], (MaterialCardView) bindings[18],
                (ImageView) bindings[31], (TextView) bindings[15], (RecyclerView) bindings[19], (RecyclerView) bindings[20],
                (Button) bindings[22]);

        bottomButton.setTag(null);
        cardOriginal.setTag(null);
        cardCorrected.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.loadingIndicator = (ProgressIndicator) bindings[1];
        loadingIndicator.setTag(null);
        this.errorTitleText = (TextView) bindings[10];
        errorTitleText.setTag(null);
        this.errorText = (TextView) bindings[11];
        errorText.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[12];
        statusLayout.setTag(null);
        this.formImage = (ImageView) bindings[14];
        formImage.setTag(null);
        this.pageTitleText = (TextView) bindings[16];
        pageTitleText.setTag(null);
        this.candidateCountText = (TextView) bindings[17];
        candidateCountText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        contentLayout.setTag(null);
        this.kesesuaianLayout = (LinearLayout) bindings[21];
        kesesuaianLayout.setTag(null);
        this.submitProgress = (ProgressIndicator) bindings[23];
        submitProgress.setTag(null);
        this.noKesesuaianLayout = (LinearLayout) bindings[24];
        noKesesuaianLayout.setTag(null);
        this.kesesuaianText = (TextView) bindings[25];
        kesesuaianText.setTag(null);
        this.emptyCommentLayout = (LinearLayout) bindings[26];
        emptyCommentLayout.setTag(null);
        this.commentText = (TextView) bindings[27];
        commentText.setTag(null);
        this.infoCard = (MaterialCardView) bindings[3];
        infoCard.setTag(null);
        this.incompleteText = (TextView) bindings[4];
        incompleteText.setTag(null);
        this.formLayout = (ConstraintLayout) bindings[6];
        formLayout.setTag(null);
        this.warningCard = (MaterialCardView) bindings[7];
        warningCard.setTag(null);
        this.errorLayout = (LinearLayout) bindings[8];
        errorLayout.setTag(null);
        this.missingFormLayout = (LinearLayout) bindings[9];
        missingFormLayout.setTag(null);
        textTitle.setTag(null);
        listItems.setTag(null);
        listStatus.setTag(null);
        resetButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);

        // 0x2000 is part of every 0x3xxx mask, so the first executeBindings runs every read step
        // and also the one-time list calls.
        synchronized (this) { dirtyFlags = 0x2000L; }
        requestRebind();
    }

    @Override
    public void setViewModel(VerifyTabulationViewModel vm) {
        this.viewModel = vm;
        // 0x1000 is in every 0x3xxx mask, so a new view model, or null, makes the next pass
        // re-register and reread its LiveData. 51 is the id setVariable accepts.
        synchronized (this) { dirtyFlags |= 0x1000L; }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VerifyTabulationViewModel vm = this.viewModel;

        boolean isKesesuaianPresent;
        boolean isNotSubmitting;
        boolean isTabulationMissing;
        String errorMessage;
        boolean isFormVisible;
        boolean isCommentEmpty;
        Boolean isFormC1MissingValue;
        String kesesuaianOption;
        boolean isImageMissing;
        String imageUrl;
        boolean isPageIncomplete;
        boolean isErrorMissing;
        String electionName;
        boolean hasError;
        boolean isInfoCardVisible;
        boolean isPageComplete;
        boolean hasCandidates;
        boolean hasTabulationKesesuaian;
        String komentar;
        List<Candidate> candidates;
        String pageTitle;
        boolean isErrorTypeVisible;
        boolean isSubmitProgressVisible;
        ElectionPageWithRelation electionPageWithRelation;
        boolean isContentVisible;
        boolean isLoadingVisible;
        LiveData<ElectionPageWithRelation> electionResource;
        ElectionPage electionPage;
        LiveData<Boolean> isFormC1Missing;
        boolean isFormC1MissingFlag;

        // 0x3fff covers the twelve field bits plus 0x1000 and 0x2000. If none of them is set,
        // every value takes its default and no derived bit is set, so nothing below touches a
        // view.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // The candidate count needs both the list and the page from electionResource, so 0x100
            // joins this mask. The result is recorded as 0x20000 (list present) or 0x10000 (list
            // null) for the count step further down.
            long candidatesDirty = dirtyFlags & 0x3101L;
            if (candidatesDirty != 0L) {
                LiveData<List<Candidate>> candidatesData = vm != null ? vm.candidates : null;
                updateLiveDataRegistration(0, candidatesData);
                candidates = candidatesData != null ? candidatesData.getValue() : null;
                hasCandidates = candidates != null;
                if (candidatesDirty != 0L) {
                    dirtyFlags |= hasCandidates ? 0x20000L : 0x10000L;
                }
            } else {
                candidates = null;
                hasCandidates = false;
            }

            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData<Boolean> infoCardData = vm != null ? vm.isElectionCorrectionValid : null;
                updateLiveDataRegistration(2, infoCardData);
                // safeUnbox turns null into false, so a missing view model, LiveData or value
                // gives isInfoCardVisible false and isFormVisible true.
                isInfoCardVisible = ViewDataBinding.safeUnbox(infoCardData != null ? infoCardData.getValue() : null);
                isFormVisible = ViewDataBinding.safeUnbox(!isInfoCardVisible);
            } else {
                isInfoCardVisible = false;
                isFormVisible = false;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData pendingPageIdLiveData = vm != null ? vm.pendingPageId : null;
                updateLiveDataRegistration(3, pendingPageIdLiveData);
                // The pendingPageId value is cast to String and used as the image URL.
                // isImageMissing is true exactly when that value is null, which includes a null
                // view model.
                imageUrl = pendingPageIdLiveData != null ? (String) pendingPageIdLiveData.getValue() : null;
                isImageMissing = imageUrl == null;
            } else {
                imageUrl = null;
                isImageMissing = false;
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<ElectionWithRelation> candidateLiveData = vm != null ? vm.candidateData : null;
                updateLiveDataRegistration(4, candidateLiveData);
                ElectionWithRelation relation = candidateLiveData != null ? candidateLiveData.getValue() : null;
                Election election = relation != null ? relation.election : null;
                // The display name needs the root view's Context. A null at any link (view model,
                // LiveData, relation or election) leaves electionName null.
                electionName = election != null ? election.getDisplayName(getRoot().getContext()) : null;
            } else {
                electionName = null;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<FormC1Kesesuaian> formC1Kesesuaian = vm != null ? vm.formC1Kesesuaian : null;
                updateLiveDataRegistration(5, formC1Kesesuaian);
                FormC1Kesesuaian data = formC1Kesesuaian != null ? formC1Kesesuaian.getValue() : null;
                isKesesuaianPresent = data != null;
                komentar = data != null ? data.komentar : null;
                // isCommentEmpty is true only for a non-null, empty komentar. A null komentar, or
                // no FormC1Kesesuaian at all, gives false.
                isCommentEmpty = komentar != null ? komentar.isEmpty() : false;
            } else {
                komentar = null;
                isKesesuaianPresent = false;
                isCommentEmpty = false;
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<Boolean> isFormC1LoadingLiveData = vm != null ? vm.isFormC1Loading : null;
                updateLiveDataRegistration(6, isFormC1LoadingLiveData);
                // isContentVisible carries the isFormC1Loading value itself and isLoadingVisible
                // carries its negation; a null value counts as false.
                isContentVisible = ViewDataBinding.safeUnbox(isFormC1LoadingLiveData != null ? isFormC1LoadingLiveData.getValue() : null);
                isLoadingVisible = ViewDataBinding.safeUnbox(!isContentVisible);
            } else {
                isContentVisible = false;
                isLoadingVisible = false;
            }

            // This mask includes 0x800 because the status and warning results combine the error
            // with isFormC1Missing. A null error sets 0x200000 and 0x40000; a present error sets
            // 0x100000 and 0x80000.
            long errorDirty = dirtyFlags & 0x3880L;
            if (errorDirty != 0L) {
                LiveData<FormC1Error> formC1Error = vm != null ? vm.formC1Error : null;
                updateLiveDataRegistration(7, formC1Error);
                FormC1Error errorData = formC1Error != null ? formC1Error.getValue() : null;
                isErrorMissing = errorData == null;
                hasError = errorData != null;
                if (errorDirty != 0L) {
                    dirtyFlags |= isErrorMissing ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x3880L) != 0L) {
                    dirtyFlags |= hasError ? 0x80000L : 0x40000L;
                }
                // The message and error-type flag depend only on the error, so a change to
                // isFormC1Missing alone skips them. With no error, errorType defaults to 0, which
                // is not 20, so isErrorTypeVisible is true.
                if ((dirtyFlags & 0x3080L) != 0L) {
                    int errorType;
                    if (errorData != null) {
                        errorMessage = errorData.error;
                        errorType = errorData.errorType;
                    } else {
                        errorMessage = null;
                        errorType = 0;
                    }
                    isErrorTypeVisible = errorType != 20;
                } else {
                    errorMessage = null;
                    isErrorTypeVisible = false;
                }
            } else {
                errorMessage = null;
                isErrorTypeVisible = false;
                isErrorMissing = false;
                hasError = false;
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                electionResource = vm != null ? vm.electionResource : null;
                updateLiveDataRegistration(8, electionResource);
                electionPageWithRelation = electionResource != null ? electionResource.getValue() : null;
                if (electionPageWithRelation != null) {
                    isPageComplete = electionPageWithRelation.isComplete();
                    electionPage = electionPageWithRelation.electionPage;
                } else {
                    electionPage = null;
                    isPageComplete = false;
                }
                // A null page relation counts as incomplete, and isPageIncomplete is always the
                // negation of isPageComplete. The page title uses the root Context.
                isPageIncomplete = !isPageComplete;
                pageTitle = electionPage != null ? electionPage.getDisplayName(getRoot().getContext()) : null;
            } else {
                electionPage = null;
                pageTitle = null;
                electionResource = null;
                electionPageWithRelation = null;
                isPageComplete = false;
                isPageIncomplete = false;
            }

            // The mask includes 0x2 (isSendValid) because the reset button's enabled state
            // combines both values. isNotSubmitting true, which includes a null isSubmitLoading,
            // sets 0x8000, and only then is isSendValid read.
            long submitDirty = dirtyFlags & 0x3202L;
            if (submitDirty != 0L) {
                LiveData<Boolean> isSubmitLoading = vm != null ? vm.isSubmitLoading : null;
                updateLiveDataRegistration(9, isSubmitLoading);
                isNotSubmitting = !ViewDataBinding.safeUnbox(isSubmitLoading != null ? isSubmitLoading.getValue() : null);
                if (submitDirty != 0L) {
                    dirtyFlags |= isNotSubmitting ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x3200L) != 0L) {
                    // isSubmitProgressVisible takes the isNotSubmitting value unchanged.
                    isSubmitProgressVisible = ViewDataBinding.safeUnbox(isNotSubmitting);
                } else {
                    isSubmitProgressVisible = false;
                }
            } else {
                isNotSubmitting = false;
                isSubmitProgressVisible = false;
            }

            long tabulationDirty = dirtyFlags & 0x3400L;
            if (tabulationDirty != 0L) {
                LiveData<FormC1TabulationComplete> formC1Tabulation = vm != null ? vm.formC1Tabulation : null;
                updateLiveDataRegistration(10, formC1Tabulation);
                FormC1TabulationComplete tabulationComplete = formC1Tabulation != null ? formC1Tabulation.getValue() : null;
                FormC1Kesesuaian kesesuaian;
                if (tabulationComplete != null) {
                    kesesuaian = tabulationComplete.kesesuaian;
                    hasTabulationKesesuaian = kesesuaian != null;
                } else {
                    kesesuaian = null;
                    hasTabulationKesesuaian = false;
                }
                // isSesuai is false whenever the tabulation or its kesesuaian is null, so the text
                // falls back to verify_option_false. hasTabulationKesesuaian and
                // isTabulationMissing are always opposites here.
                boolean isSesuai = kesesuaian != null ? kesesuaian.isSesuai : false;
                if (tabulationDirty != 0L) {
                    dirtyFlags |= isSesuai ? 0x800000L : 0x400000L;
                }
                isTabulationMissing = !hasTabulationKesesuaian;
                if (isSesuai) {
                    kesesuaianOption = this.kesesuaianText.getResources().getString(R.string.verify_option_true);
                } else {
                    kesesuaianOption = this.kesesuaianText.getResources().getString(R.string.verify_option_false);
                }
            } else {
                kesesuaianOption = null;
                hasTabulationKesesuaian = false;
                isTabulationMissing = false;
            }

            if ((dirtyFlags & 0x3800L) != 0L) {
                isFormC1Missing = vm != null ? vm.isFormC1Missing : null;
                updateLiveDataRegistration(11, isFormC1Missing);
                // The raw Boolean is kept next to its unboxed form and serves as the fallback when
                // the warning step rereads this LiveData.
                isFormC1MissingValue = isFormC1Missing != null ? isFormC1Missing.getValue() : null;
                isFormC1MissingFlag = ViewDataBinding.safeUnbox(isFormC1MissingValue);
            } else {
                isFormC1MissingFlag = false;
                isFormC1MissingValue = null;
                isFormC1Missing = null;
            }
        } else {
            komentar = null;
            pageTitle = null;
            imageUrl = null;
            candidates = null;
            isFormC1Missing = null;
            isFormC1MissingValue = null;
            electionName = null;
            kesesuaianOption = null;
            errorMessage = null;
            electionResource = null;
            electionPage = null;
            electionPageWithRelation = null;
            isImageMissing = false;
            isPageComplete = false;
            isCommentEmpty = false;
            isPageIncomplete = false;
            hasError = false;
            isLoadingVisible = false;
            isContentVisible = false;
            isKesesuaianPresent = false;
            isFormVisible = false;
            isInfoCardVisible = false;
            isSubmitProgressVisible = false;
            hasCandidates = false;
            isErrorMissing = false;
            hasTabulationKesesuaian = false;
            isErrorTypeVisible = false;
            isNotSubmitting = false;
            isFormC1MissingFlag = false;
            isTabulationMissing = false;
        }

        boolean isSendValid;
        // isSendValid is read and registered only when 0x8000 was set, that is, when no submit is
        // in progress. Otherwise it stays false.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData<Boolean> isSendValidLiveData = vm != null ? vm.isSendValid : null;
            updateLiveDataRegistration(1, isSendValidLiveData);
            isSendValid = ViewDataBinding.safeUnbox(isSendValidLiveData != null ? isSendValidLiveData.getValue() : null);
        } else {
            isSendValid = false;
        }

        String candidateCountValue;
        // This runs only when the candidate list is non-null. The page is reread from
        // electionResource because, when only the candidates changed (0x1), the page step above
        // was skipped and left electionPage null. For example, three candidates and a loaded page
        // give getCandidateCountText(context, 3).
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (vm != null) {
                electionResource = vm.electionResource;
            }
            updateLiveDataRegistration(8, electionResource);
            int candidatesSize = candidates != null ? candidates.size() : 0;
            ElectionPageWithRelation data2 = electionResource != null ? electionResource.getValue() : electionPageWithRelation;
            if (data2 != null) {
                electionPage = data2.electionPage;
            }
            candidateCountValue = electionPage != null ? electionPage.getCandidateCountText(getRoot().getContext(), candidatesSize) : null;
        } else {
            candidateCountValue = null;
        }

        boolean showWarning;
        // 0x240000 joins 0x200000 and 0x40000, which are always set together, so this runs exactly
        // when the error step saw a null error. isFormC1Missing is reread because a change to the
        // error alone (0x80) skipped its own step and left the flag false. showWarning is then
        // true only when the form is not marked missing.
        if ((dirtyFlags & 0x240000L) != 0L) {
            if (vm != null) {
                isFormC1Missing = vm.isFormC1Missing;
            }
            updateLiveDataRegistration(11, isFormC1Missing);
            isFormC1MissingFlag = ViewDataBinding.safeUnbox(isFormC1Missing != null ? isFormC1Missing.getValue() : isFormC1MissingValue);
            if ((dirtyFlags & 0x200000L) != 0L) {
                showWarning = !isFormC1MissingFlag;
            } else {
                showWarning = false;
            }
        } else {
            showWarning = false;
        }

        long submitFlags = dirtyFlags & 0x3202L;
        boolean isSendEnabled;
        if (submitFlags != 0L) {
            // Enabled only when not submitting and isSendValid is true. For example,
            // isSubmitLoading true makes isNotSubmitting false, so the reset button is disabled
            // whatever isSendValid holds.
            isSendEnabled = !isNotSubmitting ? false : isSendValid;
        } else {
            isSendEnabled = false;
        }

        long candidateFlags = dirtyFlags & 0x3101L;
        // Clears the count when the list is null or its step did not run, so the count view gets
        // null rather than a stale value.
        if (candidateFlags == 0L || !hasCandidates) {
            candidateCountValue = null;
        }

        long errorFlags = dirtyFlags & 0x3880L;
        boolean isStatusVisible;
        boolean isWarningVisible;
        if (errorFlags != 0L) {
            // Status is true when there is an error or the form is marked missing; the warning is
            // true only when there is neither. For example, a null error with isFormC1Missing
            // false gives status false and warning true, while any error gives status true and
            // warning false.
            isStatusVisible = hasError ? true : isFormC1MissingFlag;
            isWarningVisible = isErrorMissing ? showWarning : false;
        } else {
            isStatusVisible = false;
            isWarningVisible = false;
        }

        // Each write step reuses the mask of the read step that produced its values, so a view is
        // touched only when one of its inputs, the view model or the initial-bind bit changed.
        if ((dirtyFlags & 0x3100L) != 0L) {
            m0.e.a.i_2.A0(this.bottomButton, isPageComplete);
            l0.i.b.g.f0(this.pageTitleText, pageTitle);
            m0.e.a.i_2.A0(this.incompleteText, isPageIncomplete);
        }

        if ((dirtyFlags & 0x3008L) != 0L) {
            m0.e.a.i_2.A0(this.cardOriginal, isImageMissing);
            m0.e.a.i_2.r1(this.formImage, imageUrl);
        }

        if ((dirtyFlags & 0x3020L) != 0L) {
            m0.e.a.i_2.A0(this.cardCorrected, isKesesuaianPresent);
            m0.e.a.i_2.A0(this.emptyCommentLayout, isCommentEmpty);
            l0.i.b.g.f0(this.commentText, komentar);
        }

        if ((dirtyFlags & 0x3040L) != 0L) {
            m0.e.a.i_2.A0(this.loadingIndicator, isLoadingVisible);
            m0.e.a.i_2.A0(this.contentLayout, isContentVisible);
        }

        if ((dirtyFlags & 0x3080L) != 0L) {
            m0.e.a.i_2.A0(this.errorTitleText, isErrorTypeVisible);
            l0.i.b.g.f0(this.errorText, errorMessage);
            m0.e.a.i_2.A0(this.errorLayout, hasError);
        }

        if (errorFlags != 0L) {
            m0.e.a.i_2.A0(this.statusLayout, isStatusVisible);
            m0.e.a.i_2.A0(this.warningCard, isWarningVisible);
        }

        if (candidateFlags != 0L) {
            l0.i.b.g.f0(this.candidateCountText, candidateCountValue);
        }

        if ((dirtyFlags & 0x3400L) != 0L) {
            m0.e.a.i_2.A0(this.kesesuaianLayout, hasTabulationKesesuaian);
            m0.e.a.i_2.A0(this.noKesesuaianLayout, isTabulationMissing);
            l0.i.b.g.f0(this.kesesuaianText, kesesuaianOption);
        }

        if ((dirtyFlags & 0x3200L) != 0L) {
            m0.e.a.i_2.A0(this.submitProgress, isSubmitProgressVisible);
        }

        if ((dirtyFlags & 0x3004L) != 0L) {
            m0.e.a.i_2.A0(this.infoCard, isInfoCardVisible);
            m0.e.a.i_2.A0(this.formLayout, isFormVisible);
        }

        if ((dirtyFlags & 0x3800L) != 0L) {
            m0.e.a.i_2.A0(this.missingFormLayout, isFormC1MissingFlag);
        }

        if ((dirtyFlags & 0x3010L) != 0L) {
            l0.i.b.g.f0(this.textTitle, electionName);
        }

        // These T calls run only on the initial bind or after invalidateAll, never on view model
        // or LiveData changes.
        if ((dirtyFlags & 0x2000L) != 0L) {
            m0.e.a.i_2.T(this.listItems, true);
            m0.e.a.i_2.T(this.listStatus, true);
        }

        if (submitFlags != 0L) {
            // Keyed on the submit mask, so the button updates when isSubmitLoading, isSendValid,
            // the view model or the initial-bind bit changes.
            this.resetButton.setEnabled(isSendEnabled);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local LiveData id from 0 to 11 to bit 1 << id. Any other id returns false.
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            case 6:
                flag = 0x40L;
                break;
            case 7:
                flag = 0x80L;
                break;
            case 8:
                flag = 0x100L;
                break;
            case 9:
                flag = 0x200L;
                break;
            case 10:
                flag = 0x400L;
                break;
            case 11:
                flag = 0x800L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the binding dirty. Returning true lets the base class schedule the
        // rebind; this method does not call requestRebind itself.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setViewModel,
            // LiveData change or invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2000, which reruns every 0x3xxx step and the one-time
            // list calls.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 51 is accepted and cast to VerifyTabulationViewModel. Any other id returns
        // false.
        if (variableId == 51) {
            setViewModel((VerifyTabulationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
