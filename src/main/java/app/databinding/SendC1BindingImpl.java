/*
 * Binds a SendC1ViewModel to a form screen of buttons, rows, text views and progress indicators.
 * Nine LiveData sources each own one dirty bit, from 0x1 to 0x100. 0x200 marks a new view model
 * and 0x400 a full refresh, so 0x7ff covers every external change. executeBindings takes those
 * bits, reads and combines the observed values in stages, then hands results to views only for the
 * groups whose masks matched. During a pass it also sets higher bits itself. These record which
 * side of a condition was taken, so later stages compute only the operands that side needs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.ProgressIndicator;

import java.util.Collection;
import java.util.List;

import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public class SendC1BindingImpl extends SendC1Binding {
	private static final int sLocalFieldId_correctionInProgressTrigger = 0;
	private static final int sLocalFieldId_photoPath = 1;
	private static final int sLocalFieldId_page = 2;
	private static final int sLocalFieldId_sendInProgress = 3;
	private static final int sLocalFieldId_hasPhotoPath = 4;
	private static final int sLocalFieldId_loading = 5;
	private static final int sLocalFieldId_election = 6;
	private static final int sLocalFieldId_correctionInProgress = 7;
	private static final int sLocalFieldId_errorMessage = 8;
	/**
	 * View ids with no binding expression, given fixed slots 34 to 38 in the bindings array that
	 * mapBindings fills.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();

	static {
		sViewIds.put(R.id.button_image_original, 34);
		sViewIds.put(R.id.button_image_corrected, 35);
		sViewIds.put(R.id.icon_container, 36);
		sViewIds.put(R.id.progress_bar, 37);
		sViewIds.put(R.id.button_tips, 38);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final LinearLayout rowStatus;
	@NonNull
	public final LinearLayout rowSummary;
	@NonNull
	public final LinearLayout rowCandidate;
	@NonNull
	public final LinearLayout rowPhoto;
	@NonNull
	public final TextView statusText2;
	@NonNull
	public final LinearLayout rowFooter;
	@NonNull
	public final LinearLayout rowDetail;
	@NonNull
	public final LinearLayout rowVotes;
	@NonNull
	public final LinearLayout rowNotes;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final ImageView photoView;
	@NonNull
	public final TextView subtitleText2;
	@NonNull
	public final ProgressIndicator progressIndicatorTwo;
	@NonNull
	public final TextView labelVotes;
	@NonNull
	public final TextView labelHint;
	@NonNull
	public final TextView valueVotes;
	@NonNull
	public final TextView labelStatus;
	@NonNull
	public final ProgressIndicator loadingIndicator;
	@NonNull
	public final ScrollView scrollView;
	public long mDirtyFlags = -1L;

	public SendC1BindingImpl(@NonNull l0.l.d bindingComponent, @NonNull View root) {
		// 39 slots, indices 0 to 38; the constructor below casts each index to its view type.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewIds));
	}

	// The views are mapped once and handed to the base constructor.
	private SendC1BindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
		// The 9 observed slots must match the nine sLocalFieldId constants.
		super(bindingComponent, root, 9, (MaterialButton) bindings[35],
				(MaterialButton) bindings[34],
				(Button) bindings[32],
				(Button) bindings[21],
				(Button) bindings[33],
				(Button) bindings[25],
				(Button) bindings[30],
				(Button) bindings[19],
				(Button) bindings[31],
				(Button) bindings[20],
				(MaterialButton) bindings[38],
				(MaterialButtonToggleGroup) bindings[3],
				(MaterialCardView) bindings[4],
				(TextView) bindings[24],
				(TextView) bindings[27],
				(TextView) bindings[28],
				(ImageView) bindings[36],
				(TextView) bindings[6],
				(ProgressIndicator) bindings[37]);
		this.backButton.setTag(null);
		this.cancelButton.setTag(null);
		this.confirmButton.setTag(null);
		this.saveButton.setTag(null);
		this.deleteButton.setTag(null);
		this.closeButton.setTag(null);
		this.retryButton.setTag(null);
		this.resultCard.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.statusText.setTag(null);
		this.statusText2 = (TextView) bindings[29];
		this.statusText2.setTag(null);
		this.shareButton.setTag(null);
		this.buttonGroup.setTag(null);
		this.loadingIndicator = (ProgressIndicator) bindings[1];
		this.loadingIndicator.setTag(null);
		this.labelVotes = (TextView) bindings[16];
		this.labelVotes.setTag(null);
		this.labelHint = (TextView) bindings[13];
		this.labelHint.setTag(null);
		this.labelStatus = (TextView) bindings[18];
		this.labelStatus.setTag(null);
		this.photoView = (ImageView) bindings[5];
		this.photoView.setTag(null);
		this.rowCandidate = (LinearLayout) bindings[12];
		this.rowCandidate.setTag(null);
		this.rowDetail = (LinearLayout) bindings[15];
		this.rowDetail.setTag(null);
		this.rowFooter = (LinearLayout) bindings[26];
		this.rowFooter.setTag(null);
		this.rowNotes = (LinearLayout) bindings[22];
		this.rowNotes.setTag(null);
		this.rowPhoto = (LinearLayout) bindings[23];
		this.rowPhoto.setTag(null);
		this.rowStatus = (LinearLayout) bindings[10];
		this.rowStatus.setTag(null);
		this.rowSummary = (LinearLayout) bindings[11];
		this.rowSummary.setTag(null);
		this.rowVotes = (LinearLayout) bindings[14];
		this.rowVotes.setTag(null);
		this.scrollView = (ScrollView) bindings[2];
		this.scrollView.setTag(null);
		this.subtitleText.setTag(null);
		this.subtitleText2 = (TextView) bindings[8];
		this.subtitleText2.setTag(null);
		this.progressIndicatorTwo = (ProgressIndicator) bindings[9];
		this.progressIndicatorTwo.setTag(null);
		this.titleText = (TextView) bindings[7];
		this.titleText.setTag(null);
		// This class's own titleText field hides the base class field of the same name.
		// super.titleText is the view the base received, and it is the one executeBindings passes
		// to A0.
		super.titleText.setTag(null);
		this.valueText.setTag(null);
		this.valueVotes = (TextView) bindings[17];
		this.valueVotes.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Every group mask below includes 0x600, so this bit makes the first pass fill every
			// view.
			this.mDirtyFlags = 0x400L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case sLocalFieldId_correctionInProgressTrigger:
				return onChangeViewModelCorrectionInProgressTrigger((l0.s.t) object, fieldId);
			case sLocalFieldId_photoPath:
				return onChangeViewModelPhotoPath((l0.s.t) object, fieldId);
			case sLocalFieldId_page:
				return onChangeViewModelPage((LiveData<ElectionWithRelation>) object, fieldId);
			case sLocalFieldId_sendInProgress:
				return onChangeViewModelSendInProgress((l0.s.t) object, fieldId);
			case sLocalFieldId_hasPhotoPath:
				return onChangeViewModelHasPhotoPath((LiveData<Boolean>) object, fieldId);
			case sLocalFieldId_loading:
				return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
			case sLocalFieldId_election:
				return onChangeViewModelElection((LiveData<ElectionPageWithRelation>) object, fieldId);
			case sLocalFieldId_correctionInProgress:
				return onChangeViewModelCorrectionInProgress((l0.s.t) object, fieldId);
			case sLocalFieldId_errorMessage:
				return onChangeViewModelErrorMessage((LiveData<String>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelCorrectionInProgressTrigger(final l0.s.t viewModelCorrectionInProgressTrigger,
			final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					// Bit 0x1 belongs to correctionInProgressTrigger. The handlers below follow
					// the same pattern with 0x2 up to 0x100, in slot order.
					this.mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelPhotoPath(final l0.s.t viewModelPhotoPath, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelPage(final LiveData<ElectionWithRelation> viewModelPage, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelSendInProgress(final l0.s.t viewModelSendInProgress,
			final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelHasPhotoPath(final LiveData<Boolean> viewModelHasPhotoPath, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelLoading(final LiveData<Boolean> viewModelLoading, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelElection(final LiveData<ElectionPageWithRelation> viewModelElection,
			final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelCorrectionInProgress(
		final l0.s.t viewModelCorrectionInProgress, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelErrorMessage(
		final LiveData<String> viewModelErrorMessage, final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					this.mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(final SendC1ViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x200 is included in every group mask, so a new view model recomputes everything.
			this.mDirtyFlags |= 0x200L;
		}
		this.notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Taken and cleared under the lock; local bits added later in this method never reach
			// the field.
			this.mDirtyFlags = 0;
		}
		SendC1ViewModel viewModel = this.viewModel;
		Boolean pageLocked;
		String pageTitle;
		boolean electionComplete;
		boolean electionIncomplete;
		boolean pageIncomplete;
		boolean correctionInProgress;
		boolean correctionNotInProgress;
		int hasCandidates;
		String errorMessage;
		boolean errorMessageEmpty;
		boolean sendEnabled;
		String electionDescription;
		ElectionWithRelation pageValue;
		boolean triggerOff;
		boolean photoMissing;
		boolean loading;
		boolean notLoading;
		boolean photoPathMissing;
		boolean notSending;
		boolean triggerOn;
		String photoPath;
		LiveData<ElectionPageWithRelation> viewModelElection;
		ElectionPage electionPage;
		boolean errorMessageNotEmpty;
		ElectionPageWithRelation electionValue;
		boolean pageComplete;
		boolean pageLockedValue;
		boolean triggerOffUnboxed;
		if ((dirtyFlags & 0x7ffL) != 0) {
			// 0x641 adds the election bit 0x40 to the trigger bit because the visibility flags
			// combine the trigger with page values read from the election.
			long triggerFlags = dirtyFlags & 0x641L;
			if (triggerFlags != 0) {
				LiveData viewModelCorrectionInProgressTrigger = null;
				if (viewModel != null) {
					viewModelCorrectionInProgressTrigger = viewModel.correctionInProgressTrigger;
				}
				this.updateLiveDataRegistration(sLocalFieldId_correctionInProgressTrigger, viewModelCorrectionInProgressTrigger);
				triggerOn = ViewDataBinding.safeUnbox(viewModelCorrectionInProgressTrigger != null
						? (Boolean) viewModelCorrectionInProgressTrigger.getValue() : null);
				if (triggerFlags != 0) {
					if (triggerOn) {
						dirtyFlags |= 0x4000L;
						dirtyFlags |= 0x10000L;
					} else {
						// Trigger off sets 0x2000 and 0x8000. Those bits ask the later stage to
						// read the page's locked value, which hideLockedViews and
						// hideUnlockedViews need only in this case.
						dirtyFlags |= 0x2000L;
						dirtyFlags |= 0x8000L;
					}
				}
				triggerOff = !triggerOn;
				if ((dirtyFlags & 0x641L) != 0) {
					if (triggerOff) {
						dirtyFlags |= 0x1000L;
						dirtyFlags |= 0x400000L;
					} else {
						// When triggerOff is false, 0x800 and 0x200000 ask the later stage for
						// multiStage, which decides both stage-related flags.
						dirtyFlags |= 0x800L;
						dirtyFlags |= 0x200000L;
					}
				}
				// triggerOffUnboxed is only needed for valueText and labelVotes, which use mask
				// 0x601.
				if ((dirtyFlags & 0x601L) != 0) {
					triggerOffUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(triggerOff));
				} else {
					triggerOffUnboxed = false;
				}
			} else {
				triggerOff = false;
				triggerOffUnboxed = false;
				triggerOn = false;
			}
			if ((dirtyFlags & 0x602L) != 0) {
				LiveData viewModelPhotoPath = null;
				if (viewModel != null) {
					viewModelPhotoPath = viewModel.photoPathTrigger;
				}
				this.updateLiveDataRegistration(sLocalFieldId_photoPath, viewModelPhotoPath);
				if (viewModelPhotoPath != null) {
					photoPath = (String) viewModelPhotoPath.getValue();
				} else {
					photoPath = null;
				}
				// Only a null path counts as missing; an empty string does not.
				photoPathMissing = photoPath == null;
			} else {
				photoPath = null;
				photoPathMissing = false;
			}
			long pageFlags = dirtyFlags & 0x644L;
			if (pageFlags != 0) {
				LiveData<ElectionWithRelation> viewModelPage = null;
				if (viewModel != null) {
					viewModelPage = viewModel.page;
				}
				this.updateLiveDataRegistration(sLocalFieldId_page, viewModelPage);
				if (viewModelPage != null) {
					pageValue = viewModelPage.getValue();
				} else {
					pageValue = null;
				}
				int candidatesEmpty;
				if (pageValue != null) {
					Collection candidates = pageValue.candidates;
					// A null or empty list gives 1, so hasCandidates is 0. A missing page gives 0,
					// so hasCandidates is 1 even without a page. For example, three candidates
					// give 0 and then 1.
					if (candidates == null || candidates.isEmpty()) {
						candidatesEmpty = 1;
					} else {
						candidatesEmpty = 0;
					}
				} else {
					candidatesEmpty = 0;
				}
				hasCandidates = candidatesEmpty ^ 1;
				if (pageFlags != 0) {
					if (hasCandidates != 0) {
						// 0x40000 asks for the candidate count and summary further down; 0x20000
						// marks the no-candidate side.
						dirtyFlags |= 0x40000L;
					} else {
						dirtyFlags |= 0x20000L;
					}
				}
				if ((dirtyFlags & 0x604L) != 0) {
					Election pageElection = null;
					if (pageValue != null) {
						pageElection = pageValue.election;
					}
					if (pageElection != null) {
						// The text comes from the page's election via describe with the root
						// view's Context, and is null when either link is missing.
						electionDescription = pageElection.describe(getRoot().getContext());
					} else {
						electionDescription = null;
					}
				} else {
					electionDescription = null;
				}
			} else {
				electionDescription = null;
				pageValue = null;
				hasCandidates = 0;
			}
			// sendInProgress (0x8) and election (0x40) share this stage because the send state and
			// the page completeness feed the same enable flags.
			long sendFlags = dirtyFlags & 0x648L;
			if (sendFlags != 0) {
				LiveData viewModelSendInProgress;
				if (viewModel != null) {
					viewModelSendInProgress = viewModel.sendInProgress;
					viewModelElection = viewModel.election;
				} else {
					viewModelElection = null;
					viewModelSendInProgress = null;
				}
				this.updateLiveDataRegistration(sLocalFieldId_sendInProgress, viewModelSendInProgress);
				this.updateLiveDataRegistration(sLocalFieldId_election, viewModelElection);
				Boolean sendInProgressValue = viewModelSendInProgress != null
						? (Boolean) viewModelSendInProgress.getValue() : null;
				if (viewModelElection != null) {
					electionValue = viewModelElection.getValue();
				} else {
					electionValue = null;
				}
				boolean sendInProgress = ViewDataBinding.safeUnbox(sendInProgressValue);
				if (electionValue != null) {
					electionPage = electionValue.page;
				} else {
					electionPage = null;
				}
				notSending = !sendInProgress;
				if (sendFlags != 0) {
					if (notSending) {
						// Only when not sending does 0x100000 ask for the election's finished
						// state, which saveEnabled and confirmEnabled need.
						dirtyFlags |= 0x100000L;
					} else {
						dirtyFlags |= 0x80000L;
					}
				}
				if (electionPage != null) {
					pageComplete = electionPage.isComplete();
				} else {
					pageComplete = false;
				}
				if ((dirtyFlags & 0x648L) != 0) {
					if (pageComplete) {
						dirtyFlags |= 0x4000000L;
					} else {
						dirtyFlags |= 0x2000000L;
					}
				}
				if ((dirtyFlags & 0x608L) != 0) {
					// Under 0x608 this is just notSending. It enables the action buttons, and
					// progressIndicatorTwo gets it through A0.
					sendEnabled = ViewDataBinding.safeUnbox(notSending);
				} else {
					sendEnabled = false;
				}
				// 0x640 covers the fields taken straight from the election value: page title,
				// locked flag and completeness.
				long pageFieldFlags = dirtyFlags & 0x640L;
				if (pageFieldFlags != 0) {
					pageIncomplete = !pageComplete;
				} else {
					pageIncomplete = false;
				}
				if (pageFieldFlags != 0) {
					if (electionPage != null) {
						pageTitle = electionPage.getTitle(getRoot().getContext());
						pageLocked = electionPage.locked;
					} else {
						pageLocked = null;
						pageTitle = null;
					}
					// A page with locked unset, or no page at all, unboxes to false.
					pageLockedValue = ViewDataBinding.safeUnbox(pageLocked);
				} else {
					pageLocked = null;
					pageTitle = null;
					pageLockedValue = false;
				}
				if (pageFieldFlags != 0) {
					if (electionValue != null) {
						electionComplete = electionValue.isComplete();
					} else {
						electionComplete = false;
					}
					electionIncomplete = !electionComplete;
				} else {
					electionIncomplete = false;
					electionComplete = false;
				}
			} else {
				pageLocked = null;
				viewModelElection = null;
				electionPage = null;
				pageTitle = null;
				electionValue = null;
				pageLockedValue = false;
				notSending = false;
				pageComplete = false;
				sendEnabled = false;
				electionComplete = false;
				electionIncomplete = false;
				pageIncomplete = false;
			}
			if ((dirtyFlags & 0x610L) != 0) {
				LiveData<Boolean> viewModelHasPhotoPath = null;
				if (viewModel != null) {
					viewModelHasPhotoPath = viewModel.hasPhotoPath;
				}
				this.updateLiveDataRegistration(sLocalFieldId_hasPhotoPath, viewModelHasPhotoPath);
				photoMissing = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
						viewModelHasPhotoPath != null ? viewModelHasPhotoPath.getValue() : null));
			} else {
				photoMissing = false;
			}
			if ((dirtyFlags & 0x620L) != 0) {
				LiveData<Boolean> viewModelLoading = null;
				if (viewModel != null) {
					viewModelLoading = viewModel.loading;
				}
				this.updateLiveDataRegistration(sLocalFieldId_loading, viewModelLoading);
				loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
				notLoading = ViewDataBinding.safeUnbox(!loading);
			} else {
				loading = false;
				notLoading = false;
			}
			if ((dirtyFlags & 0x680L) != 0) {
				LiveData viewModelCorrectionInProgress = null;
				if (viewModel != null) {
					viewModelCorrectionInProgress = viewModel.correctionInProgress;
				}
				this.updateLiveDataRegistration(sLocalFieldId_correctionInProgress, viewModelCorrectionInProgress);
				correctionInProgress = ViewDataBinding.safeUnbox(viewModelCorrectionInProgress != null
						? (Boolean) viewModelCorrectionInProgress.getValue() : null);
				correctionNotInProgress = ViewDataBinding.safeUnbox(!correctionInProgress);
			} else {
				correctionInProgress = false;
				correctionNotInProgress = false;
			}
			if ((dirtyFlags & 0x700L) != 0) {
				LiveData<String> viewModelErrorMessage = null;
				if (viewModel != null) {
					viewModelErrorMessage = viewModel.errorMessage;
				}
				this.updateLiveDataRegistration(sLocalFieldId_errorMessage, viewModelErrorMessage);
				if (viewModelErrorMessage != null) {
					errorMessage = viewModelErrorMessage.getValue();
				} else {
					errorMessage = null;
				}
				if (errorMessage != null) {
					errorMessageEmpty = errorMessage.isEmpty();
				} else {
					errorMessageEmpty = false;
				}
				errorMessageNotEmpty = !errorMessageEmpty;
			} else {
				errorMessage = null;
				errorMessageEmpty = false;
				errorMessageNotEmpty = false;
			}
		} else {
			errorMessage = null;
			pageValue = null;
			photoPath = null;
			viewModelElection = null;
			electionPage = null;
			electionDescription = null;
			electionValue = null;
			pageLocked = null;
			pageTitle = null;
			errorMessageEmpty = false;
			photoMissing = false;
			sendEnabled = false;
			photoPathMissing = false;
			errorMessageNotEmpty = false;
			pageComplete = false;
			triggerOff = false;
			triggerOffUnboxed = false;
			notSending = false;
			hasCandidates = 0;
			triggerOn = false;
			correctionInProgress = false;
			correctionNotInProgress = false;
			pageLockedValue = false;
			loading = false;
			notLoading = false;
			electionComplete = false;
			electionIncomplete = false;
			pageIncomplete = false;
		}
		// The branch bit is set only when hasCandidates is non-zero; a null list counts as zero.
		long candidatesFlags = dirtyFlags & 0x40000L;
		int candidateCount;
		if (candidatesFlags != 0) {
			List<Candidate> candidates;
			if (pageValue != null) {
				candidates = pageValue.candidates;
			} else {
				candidates = null;
			}
			if (candidates != null) {
				candidateCount = candidates.size();
			} else {
				candidateCount = 0;
			}
		} else {
			candidateCount = 0;
		}
		boolean hideMultiStageViews;
		boolean multiStage;
		boolean electionNotFinished;
		String pageSummary;
		boolean pageNotLocked;
		boolean electionFinished;
		Election election;
		// 0x34a800 joins the branch bits chosen above. The election LiveData is read and
		// registered again because the earlier stage may have been skipped and left
		// viewModelElection null.
		if ((dirtyFlags & 0x34a800L) != 0) {
			if (viewModel != null) {
				viewModelElection = viewModel.election;
			}
			this.updateLiveDataRegistration(sLocalFieldId_election, viewModelElection);
			if (viewModelElection != null) {
				electionValue = viewModelElection.getValue();
			}
			if ((dirtyFlags & 0x24a800L) != 0) {
				if (electionValue != null) {
					electionPage = electionValue.page;
				}
				// For example, a page with 3 candidates gets getSummary(context, 3); without the
				// candidate branch or a page, the summary stays null.
				if (candidatesFlags != 0 && electionPage != null) {
					pageSummary = electionPage.getSummary(getRoot().getContext(), candidateCount);
				} else {
					pageSummary = null;
				}
				if ((dirtyFlags & 0x200800L) != 0) {
					// Stage 2 or higher counts as multi-stage; stage 1 or no page gives false.
					multiStage = electionPage != null && electionPage.stage >= 2;
					if ((dirtyFlags & 0x800L) != 0) {
						hideMultiStageViews = !multiStage;
					} else {
						hideMultiStageViews = false;
					}
				} else {
					multiStage = false;
					hideMultiStageViews = false;
				}
				if ((dirtyFlags & 0xa000L) != 0) {
					// The current page's locked value wins, falling back to the one read earlier;
					// null becomes false.
					pageLockedValue = ViewDataBinding.safeUnbox(electionPage != null ? electionPage.locked : pageLocked);
					if ((dirtyFlags & 0x2000L) != 0) {
						pageNotLocked = !pageLockedValue;
					} else {
						pageNotLocked = false;
					}
				} else {
					pageNotLocked = false;
				}
			} else {
				pageSummary = null;
				multiStage = false;
				hideMultiStageViews = false;
				pageNotLocked = false;
			}
			if ((dirtyFlags & 0x100000L) != 0) {
				if (electionValue != null) {
					election = electionValue.election;
				} else {
					election = null;
				}
				if (election != null) {
					electionFinished = election.finished;
				} else {
					electionFinished = false;
				}
				electionNotFinished = !electionFinished;
			} else {
				election = null;
				electionFinished = false;
				electionNotFinished = false;
			}
		} else {
			pageSummary = null;
			multiStage = false;
			pageNotLocked = false;
			hideMultiStageViews = false;
			election = null;
			electionFinished = false;
			electionNotFinished = false;
		}
		long completeFlags = dirtyFlags & 0x648L;
		boolean completeAndNotSending;
		// completeAndNotSending is true only for a complete page while no send runs. It then sets
		// 0x1000000, which refreshes electionNotFinished below.
		if (completeFlags != 0) {
			if (pageComplete) {
				completeAndNotSending = notSending;
			} else {
				completeAndNotSending = false;
			}
			if (completeFlags != 0) {
				if (completeAndNotSending) {
					dirtyFlags |= 0x1000000L;
				} else {
					dirtyFlags |= 0x800000L;
				}
			}
		} else {
			completeAndNotSending = false;
		}
		long visibilityFlags = dirtyFlags & 0x641L;
		boolean hideSingleStageViews;
		boolean hideLockedViews;
		boolean hideUnlockedViews;
		// Since triggerOff is the negation of triggerOn, one of the two flag pairs is forced true.
		// For example, with the trigger off and a locked page, hideSingleStageViews and
		// hideMultiStageViews are true, hideUnlockedViews is true and hideLockedViews is false.
		if (visibilityFlags != 0) {
			if (triggerOff) {
				hideMultiStageViews = true;
			}
			hideSingleStageViews = triggerOff ? true : multiStage;
			hideLockedViews = triggerOn ? true : pageNotLocked;
			hideUnlockedViews = triggerOn ? true : pageLockedValue;
		} else {
			hideLockedViews = false;
			hideUnlockedViews = false;
			hideSingleStageViews = false;
			hideMultiStageViews = false;
		}
		long summaryFlags = dirtyFlags & 0x644L;
		// Without candidates the shown summary is null even if a summary was built.
		String shownSummary = summaryFlags != 0 && hasCandidates != 0 ? pageSummary : null;
		long enableFlags = dirtyFlags & 0x648L;
		// Parsed as (flags && notSending) ? electionNotFinished : false, so save needs both no
		// send in progress and an unfinished election.
		boolean saveEnabled = enableFlags != 0 && notSending ? electionNotFinished : false;
		if ((dirtyFlags & 0x1000000L) != 0) {
			if (electionValue != null) {
				election = electionValue.election;
			}
			// Reads finished again from the election when there is one, otherwise keeps the value
			// from the earlier stage.
			electionNotFinished = !(election != null ? election.finished : electionFinished);
		}
		// Confirm needs all three: a complete page, no send in progress, and an unfinished
		// election.
		boolean confirmEnabled = enableFlags != 0 ? completeAndNotSending ? electionNotFinished : false : false;
		if (visibilityFlags != 0) {
			// Views that share a flag change together: back and cancel, delete and close, share
			// and retry, the two text pairs.
			m0.e.a.i_2.A0(this.backButton, hideMultiStageViews);
			m0.e.a.i_2.A0(this.cancelButton, hideMultiStageViews);
			m0.e.a.i_2.A0(this.deleteButton, hideUnlockedViews);
			m0.e.a.i_2.A0(this.closeButton, hideUnlockedViews);
			m0.e.a.i_2.A0(this.shareButton, hideSingleStageViews);
			m0.e.a.i_2.A0(this.retryButton, hideSingleStageViews);
			m0.e.a.i_2.A0(super.titleText, hideUnlockedViews);
			m0.e.a.i_2.A0(this.valueVotes, hideUnlockedViews);
			m0.e.a.i_2.A0(this.labelStatus, hideLockedViews);
			m0.e.a.i_2.A0(this.statusText2, hideLockedViews);
		}
		if ((dirtyFlags & 0x608L) != 0) {
			this.backButton.setEnabled(sendEnabled);
			this.cancelButton.setEnabled(sendEnabled);
			this.deleteButton.setEnabled(sendEnabled);
			this.closeButton.setEnabled(sendEnabled);
			this.shareButton.setEnabled(sendEnabled);
			this.retryButton.setEnabled(sendEnabled);
			m0.e.a.i_2.A0(this.progressIndicatorTwo, sendEnabled);
		}
		if (enableFlags != 0) {
			this.confirmButton.setEnabled(confirmEnabled);
			this.saveButton.setEnabled(saveEnabled);
		}
		if ((dirtyFlags & 0x610L) != 0) {
			m0.e.a.i_2.A0(this.buttonGroup, photoMissing);
		}
		if ((dirtyFlags & 0x602L) != 0) {
			m0.e.a.i_2.A0(this.resultCard, photoPathMissing);
			// resultCard gets the missing flag and photoView gets the path itself, both from the
			// photoPathTrigger LiveData.
			m0.e.a.i_2.r1(this.photoView, photoPath);
		}
		if ((dirtyFlags & 0x700L) != 0) {
			l0.i.b.g.f0(this.subtitleText, errorMessage);
			// rowPhoto and rowFooter get opposite flags. A null message gives empty=false, so
			// rowFooter gets true.
			m0.e.a.i_2.A0(this.rowPhoto, errorMessageEmpty);
			m0.e.a.i_2.A0(this.rowFooter, errorMessageNotEmpty);
		}
		if ((dirtyFlags & 0x601L) != 0) {
			m0.e.a.i_2.A0(this.valueText, triggerOffUnboxed);
			m0.e.a.i_2.A0(this.labelVotes, triggerOffUnboxed);
		}
		if ((dirtyFlags & 0x620L) != 0) {
			m0.e.a.i_2.A0(this.loadingIndicator, notLoading);
			// The loading indicator and the scroll view get opposite values of the same loading
			// state.
			m0.e.a.i_2.A0(this.scrollView, loading);
		}
		if ((dirtyFlags & 0x680L) != 0) {
			m0.e.a.i_2.A0(this.rowStatus, correctionNotInProgress);
			m0.e.a.i_2.A0(this.rowSummary, correctionInProgress);
		}
		if ((dirtyFlags & 0x640L) != 0) {
			m0.e.a.i_2.A0(this.rowCandidate, electionIncomplete);
			// labelHint shares the page's locked value with the unlocked-view flag, but this runs
			// only under the election mask 0x640.
			m0.e.a.i_2.A0(this.labelHint, pageLockedValue);
			m0.e.a.i_2.A0(this.rowVotes, electionComplete);
			m0.e.a.i_2.A0(this.rowDetail, pageComplete);
			m0.e.a.i_2.A0(this.rowNotes, pageIncomplete);
			l0.i.b.g.f0(this.titleText, pageTitle);
		}
		if (summaryFlags != 0) {
			l0.i.b.g.f0(this.subtitleText2, shownSummary);
		}
		if ((dirtyFlags & 0x604L) != 0) {
			// statusText shows the election description built under mask 0x604.
			l0.i.b.g.f0(this.statusText, electionDescription);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites pending bits, but 0x400 alone already selects every group.
			mDirtyFlags = 0x400L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 51 matches the id announced by setViewModel; any other id returns false.
		if (variableId == 51) {
			setViewModel((SendC1ViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
