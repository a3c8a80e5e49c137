/*
 * Binds the login screen to LoginViewModel: a progress indicator follows the model's isLoading
 * LiveData, and on a full rebind the title and message text show the app version. Setting the
 * model or a change in isLoading sets a dirty bit and schedules a rebind. executeBindings then
 * snapshots the bits and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.ProgressIndicator;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public class LoginScreenBinding extends LoginBinding {
  public static final SparseIntArray ID_MAP = new SparseIntArray();

  static {
    // Views without their own binding logic go to slots 4 to 6 of the seven-slot array; slots 0 to
    // 3 hold the root, progress bar, message text and title text.
    ID_MAP.put(R.id.app_logo, 4);
    ID_MAP.put(R.id.app_name, 5);
    ID_MAP.put(R.id.text_message, 6);
  }

  public final ScrollView rootScroll;

  public final ProgressIndicator progressBar;

  /**
   * Bits: 0x1 isLoading changed, 0x2 view model replaced, 0x4 full rebind; the constructor and
   * invalidateAll set 0x4.
   */
  public long dirtyFlags = -1L;

  public LoginScreenBinding(l0.l.d bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, null, ID_MAP));
  }

  private LoginScreenBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootScroll = (android.widget.ScrollView) bindings[0];
    this.rootScroll.setTag(null);
    this.progressBar = (com.google.android.material.progressindicator.ProgressIndicator) bindings[1];
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 4L;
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
    boolean notLoading = false;

    if ((dirtyFlags & 0x7L) != 0) {
      LiveData viewModelIsLoading = viewModel != null ? viewModel.isLoading : null;
      // Registering under local id 0 swaps the observed LiveData when the model changes, so later
      // isLoading updates reach onFieldChange.
      updateLiveDataRegistration(0, viewModelIsLoading);
      // With no model or a null value, safeUnbox yields false, so notLoading is true; isLoading
      // true gives notLoading false.
      notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
          viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      m0.e.a.i_2.A0(this.progressBar, notLoading);
    }
    // Only the full-rebind bit writes these texts, so setting a model or a loading change never
    // rewrites them.
    if ((dirtyFlags & 0x4L) != 0) {
      // version code and version name
      l0.i.b.g.f0(this.titleText, Integer.toString(1009005));
      l0.i.b.g.f0(this.messageText, "1.9.5");
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModelIsLoading((l0.s.t) object, fieldId);
  }

  private boolean onChangeViewModelIsLoading(l0.s.t viewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // 51 is the id that setVariable accepts for the view model.
    notifyPropertyChanged(51);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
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
