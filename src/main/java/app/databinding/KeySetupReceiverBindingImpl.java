/*
 * Binds a KeySetupReceiverViewModel to a status text view and a card view. Two LiveData sources
 * are observed: errorMessage feeds the text and hasError feeds the card. Dirty bits record what
 * changed: 0x1 for errorMessage, 0x2 for hasError, 0x4 for a new view model and 0x8 for a full
 * refresh. Observer callbacks and setViewModel set these bits under the object lock.
 * executeBindings later takes and clears them, and updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.KeySetupReceiverViewModel;

public class KeySetupReceiverBindingImpl extends KeySetupReceiverBinding {
	/**
	 * Slot numbers under which each LiveData is registered with updateLiveDataRegistration;
	 * onFieldChange gets the same number back when that LiveData changes.
	 */
	private static final int sLocalFieldId_statusText = 0;
	private static final int sLocalFieldId_hasError = 1;
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final TextView statusText;
	/**
	 * Starts with every bit set until the constructor narrows it to 0x8. It is always read and
	 * written inside synchronized(this).
	 */
	public long mDirtyFlags = -1L;

	public KeySetupReceiverBindingImpl(@NonNull l0.l.d bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
	}

	// The views are mapped before the base constructor runs.
	private KeySetupReceiverBindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed slots and must match the two sLocalFieldId constants.
		super(bindingComponent, root, 2);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.cardView = (MaterialCardView) bindings[1];
		this.cardView.setTag(null);
		this.statusText = (TextView) bindings[2];
		this.statusText.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// 0x8 is part of both group masks (0xd and 0xe), so the first bind fills both views.
			this.mDirtyFlags = 0x8L;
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
			case sLocalFieldId_statusText:
				return onChangeViewModelStatusText((l0.s.t) object, fieldId);
			case sLocalFieldId_hasError:
				return onChangeViewModelHasError((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelStatusText(final l0.s.t viewModelStatusText,
			final int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					// Only fieldId 0, meaning the whole value changed, marks the binding dirty;
					// any other id returns false and changes nothing.
					this.mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelHasError(final LiveData<Boolean> viewModelHasError, final int fieldId) {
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

	@Override
	public void setViewModel(final KeySetupReceiverViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x4L;
		}
		// 51 is the same variable id that setVariable accepts.
		this.notifyPropertyChanged(51);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock means a change that arrives during this
			// pass sets bits for the next pass rather than being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		KeySetupReceiverViewModel viewModel = this.viewModel;
		boolean cardViewHidden = false;
		LiveData<Boolean> viewModelHasError = null;
		LiveData viewModelStatusText = null;
		String viewModelStatusTextGet = null;
		Boolean viewModelHasErrorGetJavaLangBooleanFalse = null;
		if ((dirtyFlags & 0xfL) != 0) {
			// 0xd is 0x1|0x4|0x8: the message changed, the view model was replaced, or everything
			// was invalidated.
			if ((dirtyFlags & 0xdL) != 0) {
				if (viewModel != null) {
					viewModelStatusText = viewModel.errorMessage;
				}
				// This runs again on each pass so the observer follows whichever LiveData the
				// current view model holds; with no view model it gets null.
				this.updateLiveDataRegistration(sLocalFieldId_statusText, viewModelStatusText);
				if (viewModelStatusText != null) {
					viewModelStatusTextGet = (String) viewModelStatusText.getValue();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {
				if (viewModel != null) {
					viewModelHasError = viewModel.hasError;
				}
				this.updateLiveDataRegistration(sLocalFieldId_hasError, viewModelHasError);
				if (viewModelHasError != null) {
					viewModelHasErrorGetJavaLangBooleanFalse = viewModelHasError.getValue();
				}
				// true when hasError is false or unset. For example, a null value unboxes to false
				// and is negated to true.
				cardViewHidden = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelHasErrorGetJavaLangBooleanFalse));
			}
		}
		if ((dirtyFlags & 0xeL) != 0) {
			m0.e.a.i_2.A0(this.cardView, cardViewHidden);
		}
		if ((dirtyFlags & 0xdL) != 0) {
			l0.i.b.g.f0(this.statusText, viewModelStatusTextGet);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites rather than ORs, but 0x8 alone already selects both groups.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other id returns false and leaves the view model unchanged.
		if (variableId == 51) {
			setViewModel((KeySetupReceiverViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
