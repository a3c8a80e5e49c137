/*
 * Drives the key setup screen from a KeySetupActivityViewModel whose eight LiveData values are
 * observed under local ids 0 to 7. A change arrives in onFieldChange(), which sets one dirty bit
 * and returns true. executeBindings() swaps the bits out under the lock, re-reads only the touched
 * groups, and records in extra branch bits which way some booleans went, so that later derived
 * flags are computed only when needed. Two listeners push the text of the two input fields back
 * into the view model's pin and confirmPin holders, while the same holders are written into those
 * fields in the other direction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.KeySetupActivityViewModel;

/**
 * Binds the key setup screen to KeySetupActivityViewModel. Low bits of mDirtyFlags: 0x1
 * isExchanging, 0x2 loading, 0x4 errorMessage, 0x8 pinMismatch, 0x10 pinInvalid, 0x20 buttonEnabled,
 * 0x40 confirmPin, 0x80 pin, 0x100 new view model, 0x200 first pass. Bits from 0x400 up are set
 * only inside executeBindings(), to record which way a boolean went.
 */
public class KeySetupBindingImpl extends KeySetupBinding  {

    /**
     * These views carry ids but no expressions; they fill slots 11 to 13 of the bindings array so
     * they can be passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 11);
        sViewsWithIds.put(R.id.textKeySetup, 12);
        sViewsWithIds.put(R.id.textStatus, 13);
    }
    // Inverse binding listeners for the two text fields
    public l0.l.f accessCodeWatcher = new l0.l.f() {
        // With no view model or no pin holder the typed text is dropped, so input entered before
        // setViewModel() is stored nowhere.
        @Override
        public void a() {
            // Writes the text of the access code field back into viewModel.pin
            java.lang.String callbackArg_0 = l0.i.b.g.F(mboundView4);
            // localize variables for thread safety
            // viewModel
            org.valnevex.sirekap.ui.KeySetupActivityViewModel viewModel = mViewModel;
            // viewModel.pin
            l0.s.t<java.lang.String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPin = viewModel.pin;

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {
                    viewModelPin.l(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same shape as accessCodeWatcher, but it reads passwordInput and writes into confirmPin.
     */
    public l0.l.f confirmWatcher = new l0.l.f() {
        @Override
        public void a() {
            // Writes the text of the confirmation field back into viewModel.confirmPin
            java.lang.String callbackArg_0 = l0.i.b.g.F(passwordInput);
            // localize variables for thread safety
            // viewModel
            org.valnevex.sirekap.ui.KeySetupActivityViewModel viewModel = mViewModel;
            // viewModel.confirmPin != null
            boolean viewModelConfirmPinJavaLangObjectNull = false;
            // viewModel.confirmPin
            l0.s.t<java.lang.String> viewModelConfirmPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelConfirmPin = viewModel.confirmPin;

                viewModelConfirmPinJavaLangObjectNull = (viewModelConfirmPin) != (null);
                if (viewModelConfirmPinJavaLangObjectNull) {
                    viewModelConfirmPin.l(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final com.google.android.material.progressindicator.ProgressIndicator mboundView6;
    public final com.google.android.material.progressindicator.ProgressIndicator mboundView7;
    public final com.google.android.material.card.MaterialCardView mboundView2;
    public final TextView mboundView3;
    public final ScrollView mboundView8;
    public final com.google.android.material.textfield.TextInputEditText mboundView4;
    public final TextInputEditText passwordInput;

    public KeySetupBindingImpl(l0.l.d bindingComponent, View root) {
        // 14 slots: indices 0 to 10 hold tagged views, and 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private KeySetupBindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed fields and must match local ids 0 to 7 in onFieldChange(). Field
        // suffixes do not match slots: mboundView6 takes slot 1, mboundView8 slot 4, mboundView4
        // slot 6 and mboundView7 slot 10. Casts follow slot order, not the names.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.keyInputLayout.setTag(null);
        this.saveButton.setTag(null);
        this.confirmInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.progressindicator.ProgressIndicator) bindings[1];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.progressindicator.ProgressIndicator) bindings[10];
        this.mboundView7.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ScrollView) bindings[4];
        this.mboundView8.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView4.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[8];
        this.passwordInput.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only 0x200 is set for the first pass. Every group mask in executeBindings() includes it, so
                // every view is written and both watchers are attached exactly once.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Only the low ten bits ever reach mDirtyFlags, because the branch bits live in the local
     * copy, so any pending input bit means a pass is due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings() passed to updateLiveDataRegistration(),
        // and each slot has one handler with one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExchanging((l0.s.t) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((l0.s.t) object, fieldId);
            case 3 :
                return onChangeViewModelPinMismatch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPinInvalid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonEnabled((l0.s.t) object, fieldId);
            case 6 :
                return onChangeViewModelConfirmPin((l0.s.t) object, fieldId);
            case 7 :
                return onChangeViewModelPin((l0.s.t) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    /**
     * Every handler below follows this pattern. Each bit must stay equal to its local id's
     * position, because executeBindings() tests exactly these bits.
     */
    private boolean onChangeViewModelIsExchanging(l0.s.t ViewModelIsExchanging, int fieldId) {
        // Only fieldId 0, the whole value changing, counts; any other id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of the 0x322 button group, and loading itself is only read after that group
     * has set a branch bit.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches both the text group (0x304) and the exchanging group (0x305), since card and
     * scroll visibility depend on the message.
     */
    private boolean onChangeViewModelErrorMessage(l0.s.t ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinMismatch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPinMismatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInvalid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPinInvalid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the 0x322 group, which in turn decides that loading is read.
     */
    private boolean onChangeViewModelButtonEnabled(l0.s.t ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the confirmation field's text.
     */
    private boolean onChangeViewModelConfirmPin(l0.s.t ViewModelConfirmPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the access code field's text.
     */
    private boolean onChangeViewModelPin(l0.s.t ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing together means a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        KeySetupActivityViewModel viewModel = mViewModel;
        boolean isExchanging;
        boolean notExchanging;
        LiveData viewModelErrorMessage;
        boolean pinMismatch;
        String confirmErrorText;
        boolean pinInvalid;
        String pinErrorText;
        boolean buttonDisabled;
        String viewModelConfirmPinGetValue;
        String viewModelPinGetValue;
        String viewModelErrorMessageGetValue;

        // 0x3ff is every input bit; when none is set, all values take the defaults in the else
        // branch.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // 0x305 is isExchanging, errorMessage, new view model or first pass. Example: the
            // error message changes, giving 0x4; the mask matches, isExchanging is false, 0x1000
            // and 0x4000 are set, and card and scroll visibility are recomputed below.
            long isExchangingFlags = dirtyFlags & 0x305L;
            if (isExchangingFlags != 0L) {
                LiveData viewModelIsExchanging;
                if (viewModel != null) {
                    // read viewModel.isExchanging
                    viewModelIsExchanging = viewModel.isExchanging;
                } else {
                    viewModelIsExchanging = null;
                }
                // Ties isExchanging to slot 0 so its changes come back through onFieldChange()
                // case 0; with no view model, null is registered in its place.
                updateLiveDataRegistration(0, viewModelIsExchanging);
                isExchanging = ViewDataBinding.safeUnbox(viewModelIsExchanging != null ? (Boolean) viewModelIsExchanging.getValue() : null);
                if (isExchangingFlags != 0L) {
                    // 0x1000 and 0x4000, set only when not exchanging, gate the card and scroll
                    // block below.
                    if (isExchanging) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // notExchanging feeds only the 0x301 write, so an error message change alone
                // leaves it false and unused.
                notExchanging = (dirtyFlags & 0x301L) != 0L ? ViewDataBinding.safeUnbox(Boolean.valueOf(!isExchanging)) : false;
            } else {
                notExchanging = false;
                isExchanging = false;
            }
            // 0x304 is errorMessage, new view model or first pass.
            if ((dirtyFlags & 0x304L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(2, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageGetValue = null;
                }
            } else {
                viewModelErrorMessage = null;
                viewModelErrorMessageGetValue = null;
            }
            // 0x308 is pinMismatch, new view model or first pass.
            long pinMismatchFlags = dirtyFlags & 0x308L;
            if (pinMismatchFlags != 0L) {
                LiveData<Boolean> viewModelPinMismatch;
                if (viewModel != null) {
                    // read viewModel.pinMismatch
                    viewModelPinMismatch = viewModel.pinMismatch;
                } else {
                    viewModelPinMismatch = null;
                }
                updateLiveDataRegistration(3, viewModelPinMismatch);
                pinMismatch = ViewDataBinding.safeUnbox(viewModelPinMismatch != null ? viewModelPinMismatch.getValue() : null);
                if (pinMismatchFlags != 0L) {
                    dirtyFlags |= pinMismatch ? 0x800L : 0x400L;
                }
                // The text is only looked up on a mismatch; otherwise null goes to setError
                // together with setErrorEnabled(false) in the 0x308 write.
                if (pinMismatch) {
                    confirmErrorText = this.confirmInputLayout.getResources().getString(R.string.error_confirmation_access_code_invalid);
                } else {
                    confirmErrorText = null;
                }
            } else {
                pinMismatch = false;
                confirmErrorText = null;
            }
            // 0x310 is pinInvalid, new view model or first pass. The branch bit is 0x80000 for true
            // and 0x40000 for false.
            long pinInvalidFlags = dirtyFlags & 0x310L;
            if (pinInvalidFlags != 0L) {
                LiveData<Boolean> viewModelPinInvalid;
                if (viewModel != null) {
                    // read viewModel.pinInvalid
                    viewModelPinInvalid = viewModel.pinInvalid;
                } else {
                    viewModelPinInvalid = null;
                }
                updateLiveDataRegistration(4, viewModelPinInvalid);
                pinInvalid = ViewDataBinding.safeUnbox(viewModelPinInvalid != null ? viewModelPinInvalid.getValue() : null);
                if (pinInvalidFlags != 0L) {
                    dirtyFlags |= pinInvalid ? 0x80000L : 0x40000L;
                }
                if (pinInvalid) {
                    pinErrorText = this.keyInputLayout.getResources().getString(R.string.error_pin_invalid);
                } else {
                    pinErrorText = null;
                }
            } else {
                pinInvalid = false;
                pinErrorText = null;
            }
            // 0x322 is buttonEnabled, loading, new view model or first pass.
            long buttonEnabledFlags = dirtyFlags & 0x322L;
            if (buttonEnabledFlags != 0L) {
                LiveData viewModelButtonEnabled;
                if (viewModel != null) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnabled = viewModel.buttonEnabled;
                } else {
                    viewModelButtonEnabled = null;
                }
                updateLiveDataRegistration(5, viewModelButtonEnabled);
                // A null or missing buttonEnabled unboxes to false, so buttonDisabled becomes
                // true.
                buttonDisabled = !ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? (Boolean) viewModelButtonEnabled.getValue() : null);
                if (buttonEnabledFlags != 0L) {
                    // Disabled sets 0x200000 and enabled sets 0x10000; together these make up the
                    // 0x210000 mask that reads loading below.
                    if (buttonDisabled) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
            } else {
                buttonDisabled = false;
            }
            // 0x340 is confirmPin, new view model or first pass.
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData viewModelConfirmPin;
                if (viewModel != null) {
                    // read viewModel.confirmPin
                    viewModelConfirmPin = viewModel.confirmPin;
                } else {
                    viewModelConfirmPin = null;
                }
                updateLiveDataRegistration(6, viewModelConfirmPin);
                if (viewModelConfirmPin != null) {
                    // read viewModel.confirmPin.getValue()
                    viewModelConfirmPinGetValue = (String) viewModelConfirmPin.getValue();
                } else {
                    viewModelConfirmPinGetValue = null;
                }
            } else {
                viewModelConfirmPinGetValue = null;
            }
            // 0x380 is pin, new view model or first pass.
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData viewModelPin;
                if (viewModel != null) {
                    // read viewModel.pin
                    viewModelPin = viewModel.pin;
                } else {
                    viewModelPin = null;
                }
                updateLiveDataRegistration(7, viewModelPin);
                if (viewModelPin != null) {
                    // read viewModel.pin.getValue()
                    viewModelPinGetValue = (String) viewModelPin.getValue();
                } else {
                    viewModelPinGetValue = null;
                }
            } else {
                viewModelPinGetValue = null;
            }
        } else {
            viewModelPinGetValue = null;
            notExchanging = false;
            viewModelErrorMessage = null;
            confirmErrorText = null;
            pinInvalid = false;
            pinErrorText = null;
            buttonDisabled = false;
            viewModelConfirmPinGetValue = null;
            pinMismatch = false;
            isExchanging = false;
            viewModelErrorMessageGetValue = null;
        }
        boolean loading;
        boolean notLoading;
        // The button group always sets 0x10000 or 0x200000, so loading is read exactly when that
        // group ran. Example: loading changes alone, giving 0x2; 0x322 matches, a branch bit is
        // set, and loading is read here.
        if ((dirtyFlags & 0x210000L) != 0L) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            updateLiveDataRegistration(1, viewModelLoading);
            loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // notLoading is only needed when the button is disabled.
            if ((dirtyFlags & 0x200000L) != 0L) {
                notLoading = !loading;
            } else {
                notLoading = false;
            }
        } else {
            loading = false;
            notLoading = false;
        }
        boolean cardVisible;
        boolean scrollVisible;
        // When only isExchanging changed (0x1), the 0x304 block skipped the message, so it is
        // fetched and registered again here.
        if ((dirtyFlags & 0x5000L) != 0L) {
            if (viewModel != null) {
                viewModelErrorMessage = viewModel.errorMessage;
            }
            updateLiveDataRegistration(2, viewModelErrorMessage);
            if (viewModelErrorMessage != null) {
                viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
            }
            // Examples while not exchanging: message null gives card true and scroll false;
            // message "x" gives card false and scroll true.
            cardVisible = (dirtyFlags & 0x1000L) != 0L && viewModelErrorMessageGetValue == null;
            if ((dirtyFlags & 0x4000L) != 0L) {
                scrollVisible = viewModelErrorMessageGetValue != null;
            } else {
                scrollVisible = false;
            }
        } else {
            cardVisible = false;
            scrollVisible = false;
        }
        // While exchanging, both flags are forced true regardless of the message.
        long exchangingViewFlags = dirtyFlags & 0x305L;
        if (exchangingViewFlags != 0L) {
            if (isExchanging) {
                cardVisible = true;
            }
            if (isExchanging) {
                scrollVisible = true;
            }
        } else {
            cardVisible = false;
            scrollVisible = false;
        }
        long inputFlags = dirtyFlags & 0x322L;
        boolean progressVisible;
        boolean inputsEnabled;
        if (inputFlags != 0L) {
            progressVisible = buttonDisabled ? loading : true;
            inputsEnabled = buttonDisabled ? notLoading : false;
        } else {
            inputsEnabled = false;
            progressVisible = false;
        }
        // Each write block repeats its group's mask, so a view is written only in passes where one
        // of its inputs changed.
        if ((dirtyFlags & 0x310L) != 0L) {
            this.keyInputLayout.setError(pinErrorText);
            this.keyInputLayout.setErrorEnabled(pinInvalid);
        }
        if (inputFlags != 0L) {
            this.saveButton.setEnabled(inputsEnabled);
            m0.e.a.i_2.A0(this.mboundView7, progressVisible);
            this.mboundView4.setEnabled(inputsEnabled);
            this.passwordInput.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.confirmInputLayout.setError(confirmErrorText);
            this.confirmInputLayout.setErrorEnabled(pinMismatch);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            m0.e.a.i_2.A0(this.mboundView6, notExchanging);
        }
        if (exchangingViewFlags != 0L) {
            m0.e.a.i_2.A0(this.mboundView2, cardVisible);
            m0.e.a.i_2.A0(this.mboundView8, scrollVisible);
        }
        // The message goes into mboundView3 whenever the 0x304 group ran, including a null
        // message.
        if ((dirtyFlags & 0x304L) != 0L) {
            l0.i.b.g.f0(this.mboundView3, viewModelErrorMessageGetValue);
        }
        // mboundView4 is the access code field that accessCodeWatcher reads, so the pin value
        // flows into the same view the listener takes it from.
        if ((dirtyFlags & 0x380L) != 0L) {
            l0.i.b.g.f0(this.mboundView4, viewModelPinGetValue);
        }
        // 0x200 comes only from the constructor and invalidateAll(), not from setViewModel(), so a
        // new view model keeps the listeners already attached.
        if ((dirtyFlags & 0x200L) != 0L) {
            l0.i.b.g.h0(this.mboundView4, null, null, null, accessCodeWatcher);
            l0.i.b.g.h0(this.passwordInput, null, null, null, confirmWatcher);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            l0.i.b.g.f0(this.passwordInput, viewModelConfirmPinGetValue);
        }
    }

    @Override
    public void setViewModel(org.valnevex.sirekap.ui.KeySetupActivityViewModel ViewModel) {
        // Bit 0x100 is in every group mask, so all eight LiveData values are re-read and
        // re-registered against the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 0x200, which every group mask includes; the listeners
            // are attached again as well.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 51 is the only variable id; any other id returns false.
        if (variableId == 51) {
            setViewModel((org.valnevex.sirekap.ui.KeySetupActivityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
