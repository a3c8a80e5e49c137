/*
 * Two-way binding for the login form. Nine LiveData fields of LoginViewModel feed the buttons,
 * loading indicators, form and success layouts, the TPS inputs and their error states. Two text
 * watchers send edits in the region dropdown and the TPS text field back into the view model's
 * tpsCodeInput and searchQuery. Each LiveData owns a registration slot 0–8 and a dirty bit 1 <<
 * slot. The view model itself is bit 0x200 and a full rebind is 0x400. executeBindings snapshots
 * the bits, re-reads and re-registers only the LiveData whose bits are pending, then updates only
 * the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public class LoginFragmentBinding extends AbstractLoginBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Supplies slots 14 to 19 of the 20-slot array for views found by id. The constructor
        // passes the refresh button, logo, name, email card, error message and input container
        // from these slots to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_logo, 14);
        viewIdMap.put(R.id.app_name, 15);
        viewIdMap.put(R.id.entered_email, 16);
        viewIdMap.put(R.id.error_message, 17);
        viewIdMap.put(R.id.button_refresh, 18);
        viewIdMap.put(R.id.tps_input_container, 19);
    }

    public final ScrollView scrollView;
    public final ProgressIndicator loadingIndicator;
    public final TextView errorMessageText;
    public final ProgressIndicator tpsLoadingIndicator;
    public final ConstraintLayout successLayout;
    /**
     * Bits: 0x1 searchQuery, 0x2 emailError, 0x4 tpsCodeInput, 0x8 isSearching, 0x10 isPinValid,
     * 0x20 isSubmitLoading, 0x40 isFormValid, 0x80 formEmail, 0x100 isRefreshing, 0x200 view
     * model, 0x400 full rebind. Bits from 0x800 up are only set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;


    /**
     * Reads the dropdown through l0.i.b.g.F and passes the value to tpsCodeInput.l. Nothing
     * happens when the view model or that field is null. executeBindings writes tpsCodeInput back
     * into the same dropdown, which closes the two-way loop.
     */
    public l0.l.f regionWatcher = () -> {
        String value = l0.i.b.g.F(regionDropdown);
        LoginViewModel vm = viewModel;
        boolean callbackNN = vm != null;
        if (callbackNN) {
            l0.s.t<String> store = vm.tpsCodeInput;

            boolean storeNN = store != null;
            if (storeNN) {
                store.l(value);
            }
        }
    };

    /**
     * Same pattern for the TPS text field: its value goes to searchQuery, which executeBindings
     * later writes back into tpsEditText under bit 0x1.
     */
    public l0.l.f tpsWatcher = () -> {
        String value = l0.i.b.g.F(tpsEditText);
        LoginViewModel vm = viewModel;
        boolean callbackNN = vm != null;
        if (callbackNN) {
            l0.s.t<String> store = vm.searchQuery;

            boolean storeNN = store != null;
            if (storeNN) {
                store.l(value);
            }
        }

    };


    public LoginFragmentBinding(l0.l.d component, View root) {
        this(component, root, mapBindings(component, root, 20, null, viewIdMap));
    }

    private LoginFragmentBinding(l0.l.d component, View root, Object[] bindings) {
        // The 9 sets the number of LiveData registration slots. It must match the slots 0–8 used
        // by updateLiveDataRegistration and by the switch in onFieldChange.
        super(component, root, 9,
                (ImageView) bindings[14],
                (TextView) bindings[15],
                (Button) bindings[10],
                (Button) bindings[11],
                (Button) bindings[18],
                (MaterialCardView) bindings[16],
                (TextView) bindings[17],
                (ConstraintLayout) bindings[5],
                (TextInputLayout) bindings[6],
                (MaterialAutoCompleteTextView) bindings[7],
                (ConstraintLayout) bindings[19],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[12]
        );
        this.dirtyFlags = -1L;

        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);

        this.formLayout.setTag(null);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.loadingIndicator = (ProgressIndicator) bindings[1];
        this.loadingIndicator.setTag(null);

        this.errorMessageText = (TextView) bindings[2];
        this.errorMessageText.setTag(null);

        this.tpsLoadingIndicator = (ProgressIndicator) bindings[3];
        this.tpsLoadingIndicator.setTag(null);

        this.successLayout = (ConstraintLayout) bindings[4];
        this.successLayout.setTag(null);

        this.tpsInputLayout.setTag(null);

        this.regionDropdown.setTag(null);

        this.tpsManualLayout.setTag(null);

        this.tpsEditText.setTag(null);

        this.versionCodeText.setTag(null);

        this.versionNameText.setTag(null);

        // The full-rebind bit alone is enough for the first pass. Every LiveData mask includes
        // 0x400, and the 0x400 block installs the text watchers.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x400L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings. Returning
        // true marks the binding for a rebind. An unlisted slot returns false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((l0.s.t) object, fieldId);
            case 1 :
                return onChangeViewModelEmailError((l0.s.t) object, fieldId);
            case 2 :
                return onChangeViewModelTpsCodeInput((l0.s.t) object, fieldId);
            case 3 :
                return onChangeViewModelIsSearching((l0.s.t) object, fieldId);
            case 4 :
                return onChangeViewModelIsPinValid((l0.s.t) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubmitLoading((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsFormValid((l0.s.t) object, fieldId);
            case 7 :
                return onChangeViewModelFormEmail((l0.s.t) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing((l0.s.t) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole value, and sets the bit of its
     * slot under the lock. Any other fieldId returns false.
     */
    private boolean onChangeViewModelSearchQuery(l0.s.t viewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(l0.s.t viewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTpsCodeInput(l0.s.t viewModelTpsCodeInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearching(l0.s.t viewModelIsSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPinValid(l0.s.t viewModelIsPinValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitLoading(LiveData viewModelIsSubmitLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(l0.s.t viewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormEmail(l0.s.t viewModelFormEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(l0.s.t viewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. Changes reported while binding set fresh
        // bits and are handled in the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        Boolean refreshingBoxed;
        String formEmailValue;
        String pinErrorText;
        String searchErrorText;
        boolean formValidValue;
        boolean formInvalid;
        String tpsCodeValue;
        boolean noEmailError;
        boolean notRefreshing;
        String searchQueryValue;
        boolean notSubmitLoading;
        boolean pinValidValue;
        boolean emailErrorValue;
        LiveData isRefreshing;
        boolean searchingValue;
        boolean refreshingValue;
        // 0x7ff covers the nine LiveData bits, the view model bit and the full-rebind bit. If none
        // is set, all locals take their null or false defaults.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Every block's mask is its own bit plus 0x200 and 0x400. A new view model or a full
            // rebind therefore re-reads and re-registers each LiveData.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData searchQuery;
                if (viewModel != null) {
                    searchQuery = viewModel.searchQuery;
                } else {
                    searchQuery = null;
                }
                // Registering under slot 0 ties later changes of this LiveData to onFieldChange
                // case 0. When the view model is null, null is registered under the slot.
                updateLiveDataRegistration(0, searchQuery);
                if (searchQuery != null) {
                    searchQueryValue = (String) searchQuery.getValue();
                } else {
                    searchQueryValue = null;
                }
            } else {
                searchQueryValue = null;
            }
            long emailErrorDirty = dirtyFlags & 0x702L;
            if (emailErrorDirty != 0L) {
                LiveData emailError;
                if (viewModel != null) {
                    emailError = viewModel.emailError;
                } else {
                    emailError = null;
                }
                updateLiveDataRegistration(1, emailError);
                emailErrorValue = ViewDataBinding.safeUnbox(emailError != null ? (Boolean) emailError.getValue() : null);
                if (emailErrorDirty != 0L) {
                    // Adds 0x4000 for a true emailError or 0x2000 for false to the local copy. The
                    // next line adds 0x10000 or 0x8000 for the negation. Together these make the
                    // isRefreshing re-read below run whenever emailError was evaluated.
                    dirtyFlags |= emailErrorValue ? 16384L : 8192L;
                }
                noEmailError = !emailErrorValue;
                if ((dirtyFlags & 0x702L) != 0L) {
                    dirtyFlags |= noEmailError ? 65536L : 32768L;
                }
            } else {
                emailErrorValue = false;
                noEmailError = false;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData tpsCodeInput;
                if (viewModel != null) {
                    tpsCodeInput = viewModel.tpsCodeInput;
                } else {
                    tpsCodeInput = null;
                }
                updateLiveDataRegistration(2, tpsCodeInput);
                if (tpsCodeInput != null) {
                    tpsCodeValue = (String) tpsCodeInput.getValue();
                } else {
                    tpsCodeValue = null;
                }
            } else {
                tpsCodeValue = null;
            }
            long searchingDirty = dirtyFlags & 0x608L;
            if (searchingDirty != 0L) {
                LiveData isSearching;
                if (viewModel != null) {
                    isSearching = viewModel.isSearching;
                } else {
                    isSearching = null;
                }
                updateLiveDataRegistration(3, isSearching);
                searchingValue = ViewDataBinding.safeUnbox(isSearching != null ? (Boolean) isSearching.getValue() : null);
                if (searchingDirty != 0L) {
                    dirtyFlags |= searchingValue ? 4096L : 2048L;
                }
                if (searchingValue) {
                    // While isSearching is true, the manual TPS field shows the
                    // error_tps_manual_invalid text. Otherwise the error text is null.
                    searchErrorText = tpsManualLayout.getResources().getString(R.string.error_tps_manual_invalid);
                } else {
                    searchErrorText = null;
                }
            } else {
                searchingValue = false;
                searchErrorText = null;
            }
            long pinValidDirty = dirtyFlags & 0x610L;
            if (pinValidDirty != 0L) {
                LiveData isPinValid;
                if (viewModel != null) {
                    isPinValid = viewModel.isPinValid;
                } else {
                    isPinValid = null;
                }
                updateLiveDataRegistration(4, isPinValid);
                pinValidValue = ViewDataBinding.safeUnbox(isPinValid != null ? (Boolean) isPinValid.getValue() : null);
                if (pinValidDirty != 0L) {
                    dirtyFlags |= pinValidValue ? 262144L : 131072L;
                }
                if (pinValidValue) {
                    // The same rule applies to isPinValid: a true value yields the
                    // error_tps_invalid text for the dropdown's layout. The dirty bit drives
                    // setErrorEnabled below.
                    pinErrorText = tpsInputLayout.getResources().getString(R.string.error_tps_invalid);
                } else {
                    pinErrorText = null;
                }
            } else {
                pinValidValue = false;
                pinErrorText = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<Boolean> isSubmitLoading;
                if (viewModel != null) {
                    isSubmitLoading = viewModel.isSubmitLoading;
                } else {
                    isSubmitLoading = null;
                }
                updateLiveDataRegistration(5, isSubmitLoading);
                // A null LiveData or null value unboxes to false. notSubmitLoading is then true,
                // and the submit and cancel buttons, dropdown and text field are enabled.
                notSubmitLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isSubmitLoading != null ? isSubmitLoading.getValue() : null));
            } else {
                notSubmitLoading = false;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData isFormValid;
                if (viewModel != null) {
                    isFormValid = viewModel.isFormValid;
                } else {
                    isFormValid = null;
                }
                updateLiveDataRegistration(6, isFormValid);
                formValidValue = ViewDataBinding.safeUnbox(isFormValid != null ? (Boolean) isFormValid.getValue() : null);
                formInvalid = ViewDataBinding.safeUnbox(!formValidValue);
            } else {
                formValidValue = false;
                formInvalid = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData formEmail;
                if (viewModel != null) {
                    formEmail = viewModel.formEmail;
                } else {
                    formEmail = null;
                }
                updateLiveDataRegistration(7, formEmail);
                if (formEmail != null) {
                    formEmailValue = (String) formEmail.getValue();
                } else {
                    formEmailValue = null;
                }
            } else {
                formEmailValue = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                } else {
                    isRefreshing = null;
                }
                updateLiveDataRegistration(8, isRefreshing);
                if (isRefreshing != null) {
                    refreshingBoxed = (Boolean) isRefreshing.getValue();
                } else {
                    refreshingBoxed = null;
                }
                refreshingValue = ViewDataBinding.safeUnbox(refreshingBoxed);
                // With isRefreshing null or false, notRefreshing is true, and that value is passed
                // to A0 for the TPS loading indicator.
                notRefreshing = ViewDataBinding.safeUnbox(!refreshingValue);
            } else {
                isRefreshing = null;
                refreshingBoxed = null;
                refreshingValue = false;
                notRefreshing = false;
            }
        } else {
            searchingValue = false;
            formInvalid = false;
            notSubmitLoading = false;
            formEmailValue = null;
            formValidValue = false;
            notRefreshing = false;
            emailErrorValue = false;
            searchErrorText = null;
            noEmailError = false;
            pinValidValue = false;
            pinErrorText = null;
            tpsCodeValue = null;
            isRefreshing = null;
            refreshingBoxed = null;
            refreshingValue = false;
            searchQueryValue = null;
        }
        // 0xa000 is 0x2000 | 0x8000, one of which is always set when emailError was read.
        // isRefreshing is read again and re-registered under slot 8. If the view model is null,
        // the earlier refreshingBoxed value is used instead.
        if ((dirtyFlags & 0xa000L) != 0L) {
            if (viewModel != null) {
                isRefreshing = viewModel.isRefreshing;
            }
            updateLiveDataRegistration(8, isRefreshing);
            refreshingValue = ViewDataBinding.safeUnbox(isRefreshing != null ? (Boolean) isRefreshing.getValue() : refreshingBoxed);
        }
        long layoutFlags = dirtyFlags & 0x702L;
        boolean showFormLayout;
        // Example: emailError false and isRefreshing false give false for the form layout and true
        // for the success layout. With emailError true, the form layout gets true and the success
        // layout gets refreshingValue as read from isRefreshing.
        if (layoutFlags != 0L) {
            if (emailErrorValue) {
                showFormLayout = true;
            } else {
                showFormLayout = refreshingValue;
            }
            if (noEmailError) {
                refreshingValue = true;
            }
        } else {
            refreshingValue = false;
            showFormLayout = false;
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // The same flag goes to all five views. A pending submit sets it false for the
            // buttons, the dropdown, the text field and the loading indicator alike.
            this.submitButton.setEnabled(notSubmitLoading);
            cancelButton.setEnabled(notSubmitLoading);
            m0.e.a.i_2.A0(loadingIndicator, notSubmitLoading);
            regionDropdown.setEnabled(notSubmitLoading);
            tpsEditText.setEnabled(notSubmitLoading);
        }
        if (layoutFlags != 0L) {
            m0.e.a.i_2.A0(this.formLayout, showFormLayout);
            m0.e.a.i_2.A0(successLayout, refreshingValue);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            l0.i.b.g.f0(errorMessageText, formEmailValue);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            m0.e.a.i_2.A0(tpsLoadingIndicator, notRefreshing);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // isFormValid chooses between the two TPS inputs. The dropdown layout gets the value
            // and the manual layout gets its negation, so the two always receive opposite flags.
            m0.e.a.i_2.A0(tpsInputLayout, formValidValue);
            m0.e.a.i_2.A0(tpsManualLayout, formInvalid);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // The error text is set before errorEnabled. When isPinValid is false, the text is
            // null and the error is turned off.
            tpsInputLayout.setError(pinErrorText);
            tpsInputLayout.setErrorEnabled(pinValidValue);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            l0.i.b.g.f0(regionDropdown, tpsCodeValue);
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            // Runs only on the first bind or after invalidateAll. The watchers are attached once
            // rather than on every value change.
            l0.i.b.g.h0(regionDropdown, null, null, null, regionWatcher);
            l0.i.b.g.h0(tpsEditText, null, null, null, tpsWatcher);
            l0.i.b.g.f0(versionCodeText, Integer.toString(1009005));
            l0.i.b.g.f0(versionNameText, "1.9.5");
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // The manual layout's error follows isSearching in the same way as the dropdown's
            // follows isPinValid.
            tpsManualLayout.setError(searchErrorText);
            tpsManualLayout.setErrorEnabled(searchingValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Writes searchQuery back into the field that tpsWatcher reads from, so the view
            // model's value and the text field stay in step.
            l0.i.b.g.f0(tpsEditText, searchQueryValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Sets bit 0x200, which is in every LiveData mask. Replacing the view model re-reads all
        // nine fields and moves every registration to the new model's LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0X0000000000000200L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is set. Because that bit is in every mask, all views are
        // rewritten and the watchers are attached again.
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only property id 51 (the view model) is accepted. Other ids return false and leave the
        // binding unchanged.
        if (variableId == 51) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
