/*
 * Base binding for the verification wizard screen. It holds thirteen views as final non-null
 * fields and the current VerifyWizardViewModel in mModel. A subclass supplies the views through
 * the constructor and implements setModel. The static inflate method builds the binding from the
 * fragment_verify_wizard layout through DataBindingUtil, which returns the binding registered for
 * that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardViewModel;

public abstract class AbstractVerifyWizardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton falseButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialButton trueButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final MaterialButtonToggleGroup answerGroup;

  @NonNull
  public final MaterialButtonToggleGroup resultGroup;

  @NonNull
  public final TextInputEditText commentInput;

  /**
   * Not final; it is meant to be set through setModel, which in the concrete binding also marks
   * the bindings dirty and schedules a rebind, while a direct write does neither.
   */
  public VerifyWizardViewModel mModel;

  public AbstractVerifyWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, MaterialButton cancelButton, MaterialButton falseButton,
      MaterialButton okButton, MaterialButton trueButton, Button nextButton, Button backButton,
      Button firstButton, Button secondButton, Button thirdButton,
      MaterialButtonToggleGroup answerGroup, MaterialButtonToggleGroup resultGroup,
      TextInputEditText commentInput) {
    // _localFieldCount tells ViewDataBinding how many observable sources the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.falseButton = falseButton;
    this.okButton = okButton;
    this.trueButton = trueButton;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.answerGroup = answerGroup;
    this.resultGroup = resultGroup;
    this.commentInput = commentInput;
  }

  public abstract void setModel(@Nullable VerifyWizardViewModel model);

  /**
   * When attachToRoot is true the inflated view is added to root, as with LayoutInflater. The
   * result type is inferred from the return type, so the binding registered for the layout must
   * extend this class or a ClassCastException follows.
   */
  public static AbstractVerifyWizardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_verify_wizard, root, attachToRoot);
  }
}
