/*
 * Base data-binding class for a form with one text input, its surrounding input layout and a
 * submit button. It keeps those views as final fields next to a VerifyFormC1ViewModel field, which
 * each subclass installs through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.verify.formc1.VerifyFormC1ViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;

    public VerifyFormC1ViewModel viewModel;

    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final Button submitButton;

    /**
     * The int is passed on to ViewDataBinding's constructor, which takes it as the number of
     * observed local fields. The three views arrive already located by the caller.
     */
    public FormBaseBinding(Object object, View view, int flags,
                              TextInputEditText inputText, TextInputLayout inputLayout, Button submitButton) {
        super(object, view, flags);
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(VerifyFormC1ViewModel viewModel);
}
