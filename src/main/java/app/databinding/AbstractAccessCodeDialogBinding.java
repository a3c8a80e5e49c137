/*
 * Base binding for an access-code dialog. It keeps the submit button and the code input layout as
 * non-null fields, plus a public model field. A subclass implements setModel to wire an
 * AccessCodeDialogViewModel into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.valnevex.sirekap.ui.AccessCodeDialogViewModel;

public abstract class AbstractAccessCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputLayout codeLayout;

  public AccessCodeDialogViewModel mModel;

  public AbstractAccessCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextInputLayout codeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeLayout = codeLayout;
  }

  public abstract void setModel(@Nullable AccessCodeDialogViewModel model);
}
