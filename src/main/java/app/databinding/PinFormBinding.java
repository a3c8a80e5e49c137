/*
 * Binds the PIN login form to LoginViewModel. Five LiveData sources (isSubmitting, accessCode,
 * isReauthenticating, isAccessCodeInvalid, isLoading) drive the button, PIN field, progress bar
 * and error text, and a text listener writes typed input back to the model. Each source has a
 * dirty bit set by its onChange handler; setViewModel sets 0x20 and a full rebind sets 0x40.
 * executeBindings snapshots and clears the bits, then adds derived bits above 0x40 during the pass
 * to decide which further LiveData it has to read, so the enabled state is computed with the
 * fewest reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public class PinFormBinding extends LoginPinBinding {
  public static final SparseIntArray ID_MAP = new SparseIntArray();

  static {
    // Logo and app name take slots 7 and 8 of nine; slots 0 to 6 are the root, PIN layout, PIN
    // input, login button, progress bar, message text and title text.
    ID_MAP.put(R.id.app_logo, 7);
    ID_MAP.put(R.id.app_name, 8);
  }

  public final ScrollView rootScroll;

  public final TextInputEditText pinInput;

  public final ProgressIndicator progressBar;

  public long dirtyFlags = -1L;

  public PinFormBinding(l0.l.d bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, null, ID_MAP));
  }

  private PinFormBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
    // Five local field ids, 0 to 4, match the LiveData registrations in executeBindings and the
    // cases in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.loginButton.setTag(null);
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.pinInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    this.pinInput.setTag(null);
    this.progressBar = (com.google.android.material.progressindicator.ProgressIndicator) bindings[4];
    this.progressBar.setTag(null);
    this.pinLayout.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 64L;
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoginViewModel viewModel = mViewModel;
    boolean notSubmitting;
    String viewModelPinValue;
    boolean pinInvalid;
    String pinError;

    // 0x7f covers all seven input bits. 0x75 is every bit except pin and pin-invalid, meaning the
    // bits that can change whether the form is enabled.
    if ((dirtyFlags & 0x7fL) != 0) {
      long submittingDirty = dirtyFlags & 0x75L;
      if (submittingDirty != 0) {
        // With no model the LiveData is null, and the form counts as not submitting.
        LiveData<Boolean> viewModelIsSubmitting = viewModel != null ? viewModel.isSubmitting : null;
        updateLiveDataRegistration(0, viewModelIsSubmitting);
        notSubmitting = !ViewDataBinding.safeUnbox(
            viewModelIsSubmitting != null ? viewModelIsSubmitting.getValue() : null);
        if (submittingDirty != 0) {
          // 0x1000: isLoading has to be read, 0x800: it does not
          if (notSubmitting) {
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      } else {
        notSubmitting = false;
      }
      // 0x62 is pin, view model or full rebind.
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData viewModelPin = viewModel != null ? viewModel.accessCode : null;
        updateLiveDataRegistration(1, viewModelPin);
        if (viewModelPin != null) {
          viewModelPinValue = (String) viewModelPin.getValue();
        } else {
          viewModelPinValue = null;
        }
      } else {
        viewModelPinValue = null;
      }
      // 0x68 is pin-invalid, view model or full rebind.
      long pinInvalidDirty = dirtyFlags & 0x68L;
      if (pinInvalidDirty != 0) {
        LiveData viewModelIsPinInvalid = viewModel != null ? viewModel.isAccessCodeInvalid : null;
        updateLiveDataRegistration(3, viewModelIsPinInvalid);
        pinInvalid = ViewDataBinding.safeUnbox(
            viewModelIsPinInvalid != null ? (Boolean) viewModelIsPinInvalid.getValue() : null);
        // 0x100 records an invalid PIN and 0x80 a valid one.
        if (pinInvalidDirty != 0) {
          dirtyFlags |= pinInvalid ? 0x100L : 0x80L;
        }
        if (pinInvalid) {
          pinError = this.pinLayout.getResources().getString(R.string.error_pin_invalid);
        } else {
          pinError = null;
        }
      } else {
        pinInvalid = false;
        pinError = null;
      }
    } else {
      viewModelPinValue = null;
      pinInvalid = false;
      pinError = null;
      notSubmitting = false;
    }
    boolean notLoading;
    // isLoading is read only when not submitting; while submitting, the form ends disabled anyway,
    // so the read is skipped.
    if ((dirtyFlags & 0x1000L) != 0) {
      LiveData viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
      updateLiveDataRegistration(4, viewModelIsLoading);
      notLoading = !ViewDataBinding.safeUnbox(
          viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
    } else {
      notLoading = false;
    }
    long formDirty = dirtyFlags & 0x75L;
    if (formDirty != 0) {
      // Folds submitting into notLoading, so from here on notLoading means neither submitting nor
      // loading.
      if (!notSubmitting) {
        notLoading = false;
      }
      if (formDirty != 0) {
        // 0x400: isReauthenticating has to be read, 0x200: it does not
        if (notLoading) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      notLoading = false;
    }
    boolean formEnabled;
    // Reauthentication is checked only when the form is otherwise free.
    if ((dirtyFlags & 0x400L) != 0) {
      LiveData viewModelIsReauthenticating = viewModel != null ? viewModel.isReauthenticating : null;
      updateLiveDataRegistration(2, viewModelIsReauthenticating);
      formEnabled = !ViewDataBinding.safeUnbox(
          viewModelIsReauthenticating != null ? (Boolean) viewModelIsReauthenticating.getValue() : null);
    } else {
      formEnabled = false;
    }
    long enabledDirty = dirtyFlags & 0x75L;
    // Example: isSubmitting false sets 0x1000, isLoading false keeps notLoading true and sets
    // 0x400, and isReauthenticating false then gives formEnabled true. If isSubmitting is true,
    // the pass instead sets 0x800 and 0x200 and the form ends disabled. Null values count as
    // false.
    if (enabledDirty == 0 || !notLoading) {
      formEnabled = false;
    }
    if (enabledDirty != 0) {
      // The button, the PIN input and the progress bar all receive the same formEnabled value.
      this.loginButton.setEnabled(formEnabled);
      this.pinInput.setEnabled(formEnabled);
      m0.e.a.i_2.A0(this.progressBar, formEnabled);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      l0.i.b.g.f0(this.pinInput, viewModelPinValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // The text listener is handed over only on a full rebind (0x40), not on every pass.
      l0.i.b.g.h0(this.pinInput, null, null, null, pinInputandroidTextAttrChanged);
      // version code and version name
      l0.i.b.g.f0(this.titleText, Integer.toString(1009005));
      l0.i.b.g.f0(this.messageText, "1.9.5");
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A valid PIN passes a null error and errorEnabled false, which clears any earlier message.
      this.pinLayout.setError(pinError);
      this.pinLayout.setErrorEnabled(pinInvalid);
    }
  }

  // Writes the text typed into pinInput back to viewModel.pin
  public l0.l.f pinInputandroidTextAttrChanged = new l0.l.f() {
      @Override
      public void a() {
          String callbackArg0 = l0.i.b.g.F(pinInput);
          LoginViewModel viewModel = mViewModel;
          // Without a model or an accessCode, the text that was read is dropped.
          if (viewModel != null) {
              l0.s.t<String> viewModelPin = viewModel.accessCode;
              if (viewModelPin != null) {
                  viewModelPin.l(callbackArg0);
              }
          }
      }
  };

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids map to dirty bits: 0 isSubmitting 0x1, 1 accessCode 0x2, 2 isReauthenticating 0x4,
    // 3 isAccessCodeInvalid 0x8, 4 isLoading 0x10. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSubmitting((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeViewModelPin((l0.s.t) object, fieldId);
      case 2 :
        return onChangeViewModelIsReauthenticating((l0.s.t) object, fieldId);
      case 3 :
        return onChangeViewModelIsPinInvalid((l0.s.t) object, fieldId);
      case 4 :
        return onChangeViewModelIsLoading((l0.s.t) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSubmitting(LiveData<?> ViewModelIsSubmitting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPin(l0.s.t ViewModelPin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsReauthenticating(l0.s.t ViewModelIsReauthenticating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsPinInvalid(l0.s.t ViewModelIsPinInvalid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(l0.s.t ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(LoginViewModel ViewModel) {
    // Bit 0x20 falls in the 0x75, 0x62 and 0x68 masks, so a new model re-registers isSubmitting,
    // accessCode and isAccessCodeInvalid, and, depending on their values, isLoading and
    // isReauthenticating.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 64 is the full-rebind bit 0x40.
      dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 51) {
      setViewModel((LoginViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
