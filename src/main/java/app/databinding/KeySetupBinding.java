/*
 * Abstract data binding base for a key entry screen: it keeps the key and confirmation input
 * layouts and the save button, and holds the view model in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.valnevex.sirekap.ui.KeySetupActivityViewModel;

public abstract class KeySetupBinding extends ViewDataBinding {
  public KeySetupActivityViewModel mViewModel;

  public final TextInputLayout keyInputLayout;

  public final Button saveButton;

  public final TextInputLayout confirmInputLayout;

  /**
   * Only the two input layouts and the save button are kept.
   */
  public KeySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout keyInputLayout, Button saveButton, TextInputLayout confirmInputLayout,
      ImageView imageView12, TextView textView18, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyInputLayout = keyInputLayout;
    this.saveButton = saveButton;
    this.confirmInputLayout = confirmInputLayout;
  }

  public abstract void setViewModel(KeySetupActivityViewModel viewModel);
}
