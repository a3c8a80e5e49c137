/*
 * Declares the binding for the dialog_check_form_c1_list_item layout. It holds ten views supplied
 * at construction: a submit button, three check boxes, three text inputs and three layouts. It
 * also holds three variables: a FormC1ListItem, an isChecked flag and a VerifyFormC1ViewModel.
 * Callers obtain it through inflate, which returns the binding class the data binding library maps
 * to that layout, then pass values through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.verify.formc1.FormC1ListItem;
import app.verify.formc1.VerifyFormC1ViewModel;

public abstract class FormInputBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    // Bindables
    public Boolean mIsChecked;
    @NonNull
    public final Button submitButton;
    public VerifyFormC1ViewModel mFormState;
    @NonNull
    public final CheckBox firstCheck;
    @NonNull
    public final CheckBox secondCheck;
    @NonNull
    public final CheckBox thirdCheck;
    public FormC1ListItem mFormModel;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final LinearLayout phoneLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Every view argument is stored once and stays final, so the subclass must pass them in this
     * parameter order.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, CheckBox firstCheck, CheckBox secondCheck, CheckBox thirdCheck,
        TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
        LinearLayout nameLayout, LinearLayout emailLayout, LinearLayout phoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.thirdCheck = thirdCheck;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setFormModel(@Nullable FormC1ListItem formModel);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    public abstract void setFormState(@Nullable VerifyFormC1ViewModel formState);

    /**
     * attachToRoot follows LayoutInflater rules: when true the new view is added to root, and root
     * may be null only when it is false.
     */
    public static FormInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.dialog_check_form_c1_list_item, root, attachToRoot);
    }
}
