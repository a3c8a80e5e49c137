/*
 * Abstract base for the witness registration form binding. It keeps the WitnessRegisterViewModel,
 * the submit button, three dropdowns, three text inputs and a progress indicator, and leaves
 * setViewModel to a subclass. The static inflate method creates it from the
 * fragment_witness_register layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel;

public abstract class WitnessRegisterBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public WitnessRegisterViewModel mViewModel;

  public final Button submitButton;

  public final MaterialAutoCompleteTextView regionDropdown;

  public final MaterialAutoCompleteTextView districtDropdown;

  public final TextInputEditText nameInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText idInput;

  public final MaterialAutoCompleteTextView witnessDropdown;

  public final ProgressIndicator progressBar;

  public WitnessRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, MaterialAutoCompleteTextView regionDropdown,
      MaterialAutoCompleteTextView districtDropdown, TextInputEditText nameInput,
      TextInputEditText phoneInput, TextInputEditText idInput,
      MaterialAutoCompleteTextView witnessDropdown, ProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.regionDropdown = regionDropdown;
    this.districtDropdown = districtDropdown;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.idInput = idInput;
    this.witnessDropdown = witnessDropdown;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(WitnessRegisterViewModel viewModel);

  /**
   * Delegates to DataBindingUtil.inflate with the fixed layout. The generic return type is
   * inferred as this class, so a binding of another type would raise ClassCastException at the
   * return. With attachToRoot true, the inflated view is added to root.
   */
  public static WitnessRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_witness_register, root, attachToRoot);
  }
}
