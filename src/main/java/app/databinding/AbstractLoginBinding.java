/*
 * Holds the login screen's bound view model and public references to the submit, cancel and
 * refresh buttons, the form container, the region dropdown, the TPS input fields and the two
 * version labels, for a concrete layout binding to fill in. The constructor passes component, root
 * and the observed-field count to ViewDataBinding first, then stores the view references.
 * Subclasses can therefore use the references as soon as super returns. How the model reaches the
 * views is left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    /**
     * Read by the subclass's executeBindings and text watchers. Set it through setViewModel, which
     * also marks the binding dirty; a direct write schedules no rebind.
     */
    public LoginViewModel viewModel;
    public final Button submitButton;
    public final Button cancelButton;
    public final Button refreshButton;
    public final ConstraintLayout formLayout;
    public final TextInputLayout tpsInputLayout;
    public final MaterialAutoCompleteTextView regionDropdown;
    public final TextInputLayout tpsManualLayout;
    public final TextInputEditText tpsEditText;
    public final TextView versionCodeText;
    public final TextView versionNameText;

    /**
     * localFieldCount is the number of observable slots ViewDataBinding tracks.
     * LoginFragmentBinding passes 9, one slot for each view model LiveData it registers.
     */
    public AbstractLoginBinding(
            @NonNull Object component,
            @NonNull View root,
            int localFieldCount,
            @NonNull ImageView appLogo,
            @NonNull TextView appName,
            @NonNull Button submitButton,
            @NonNull Button cancelButton,
            @NonNull Button refreshButton,
            @NonNull MaterialCardView enteredEmail,
            @NonNull TextView errorMessage,
            @NonNull ConstraintLayout formLayout,
            @NonNull TextInputLayout tpsInputLayout,
            @NonNull MaterialAutoCompleteTextView regionDropdown,
            @NonNull ConstraintLayout tpsInputContainer,
            @NonNull TextInputLayout tpsManualLayout,
            @NonNull TextInputEditText tpsEditText,
            @NonNull TextView versionCodeText,
            @NonNull TextView versionNameText
    ) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.refreshButton = refreshButton;
        this.formLayout = formLayout;
        this.tpsInputLayout = tpsInputLayout;
        this.regionDropdown = regionDropdown;
        this.tpsManualLayout = tpsManualLayout;
        this.tpsEditText = tpsEditText;
        this.versionCodeText = versionCodeText;
        this.versionNameText = versionNameText;
    }

    /**
     * Implementations store the model, set a dirty bit that every binding block checks, and
     * request a rebind. A null model is accepted, and then the bound values fall back to null or
     * false.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
