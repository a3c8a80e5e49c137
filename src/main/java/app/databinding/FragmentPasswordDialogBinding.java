/*
 * Abstract binding base that holds the password dialog's four views and its view model; the
 * constructor only stores the views handed in by the subclass, which owns all rebinding and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnevex.sirekap.ui.PasswordDialogViewModel;

/** Base of the fragment_password_dialog binding (impl: FragmentPasswordDialogBindingImpl). */
public abstract class FragmentPasswordDialogBinding extends ViewDataBinding {
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ProgressIndicator progressIndicator;
    public final Button submitButton;

    /**
     * Assigning this field directly schedules no rebind; the subclass's setViewModel stores it and
     * requests a rebind.
     */
    public PasswordDialogViewModel mViewModel;

    protected FragmentPasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText passwordInput, TextInputLayout passwordLayout,
            ProgressIndicator progressIndicator, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressIndicator = progressIndicator;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(PasswordDialogViewModel viewModel);
}
