/*
 * Binds a scrollable comment form to VerifyFormC1ViewModel. The view model's input object puts its
 * komentar text in the edit field, and the surrounding layout shows an error message once the
 * comment has been touched and fails validation. Changes on the input arrive through
 * onFieldChange, which turns the property id into a bit in mDirtyFlags. executeBindings consumes
 * those bits and touches only the views whose masks they hit. In the other direction,
 * commentListener copies each edit back through setKomentar. The edit field, layout, button and
 * viewModel field are inherited from FormBaseBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.verify.formc1.VerifyFormC1Input;
import app.verify.formc1.VerifyFormC1ViewModel;
import id.go.kpu.sirekap.R;

public class CommentInputBinding extends FormBaseBinding  {

    /**
     * Maps the submit button's id to slot 3 of the bindings array, so mapBindings finds it by id;
     * the other three views are found through their layout tags.
     */
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final ScrollView mboundView0;
    // 0x1 input, 0x2 viewModel, 0x4/0x8/0x10 input properties, 0x20 initial bind
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.submit_button, 3);
    }

    public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 the root ScrollView, 1 the TextInputLayout, 2 the
        // TextInputEditText and 3 the submit button. The private constructor unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the input object that executeBindings registers as id 0.
        super(bindingComponent, root, 1, ((TextInputEditText) bindings[2]), ((TextInputLayout) bindings[1]), ((Button) bindings[3]));
        this.inputText.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets it be looked up from the view. invalidateAll
        // then replaces the -1 from the field initializer with 0x20 alone, which still hits every
        // mask in executeBindings and also installs the text watcher.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable VerifyFormC1ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in both the text mask 0x33 and the error mask 0x2f, so a new view model
            // rebinds both the text and the error state.
            mDirtyFlags |= 0x2L;
        }
        // 51 is the binding id of the view model variable
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.verify.formc1.VerifyFormC1ViewModel viewModel = this.viewModel;
        boolean showCommentError = false;
        app.verify.formc1.VerifyFormC1Input viewModelInput;
        java.lang.String viewModelInputKomentar;
        boolean viewModelInputCommentTouched;

        if ((dirtyFlags & 0x3fL) != 0) {
            // A null view model behaves like a null input: empty text and no error.
            if (viewModel != null) {
                viewModelInput = viewModel.input;
            } else {
                viewModelInput = null;
            }
            // Observes the current input as local field 0 so its property changes reach
            // onFieldChange; when the view model changes, the observation moves to the new input.
            updateRegistration(0, viewModelInput);
            // Only bits 0x1, 0x2, 0x10 and 0x20 reread the text; a change flagged only 0x4 or 0x8
            // leaves the field's text alone.
            viewModelInputKomentar = (dirtyFlags & 0x33L) != 0 && viewModelInput != null ? viewModelInput.komentar : null;
            if ((dirtyFlags & 0x2fL) != 0) {
                if (viewModelInput != null) {
                    viewModelInputCommentTouched = viewModelInput.commentTouched;
                } else {
                    viewModelInputCommentTouched = false;
                }
                if (viewModelInputCommentTouched) {
                    // 0x80 and 0x40 are local markers, never written back to mDirtyFlags, that
                    // record whether the comment was touched for the validity check below.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            } else {
                viewModelInputCommentTouched = false;
            }
        } else {
            viewModelInput = null;
            viewModelInputKomentar = null;
            viewModelInputCommentTouched = false;
        }
        // 0x80 is only set when the comment has been touched
        boolean viewModelInputKomentarInvalid = (dirtyFlags & 0x80L) != 0 ? !(viewModelInput != null ? viewModelInput.isKomentarValid : false) : false;
        java.lang.String commentErrorMessage;
        // Example: touched with isKomentarValid false gives 0x80, invalid true, showCommentError
        // true and the message_invalid_comment string. Untouched, or a null input, gives false and
        // a null message.
        if ((dirtyFlags & 0x2fL) != 0) {
            if (viewModelInputCommentTouched) {
                showCommentError = viewModelInputKomentarInvalid;
            }
            dirtyFlags |= showCommentError ? 0x200L : 0x100L;
            if (showCommentError) {
                commentErrorMessage = this.inputLayout.getResources().getString(R.string.message_invalid_comment);
            } else {
                commentErrorMessage = null;
            }
        } else {
            commentErrorMessage = null;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelInputKomentar);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on the initial pass (0x20), so the watcher is installed once and later
            // passes leave it in place.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentListener);
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // With showCommentError false, the null message and the disabled error clear any
            // earlier error.
            this.inputLayout.setError(commentErrorMessage);
            this.inputLayout.setErrorEnabled(showCommentError);
        }
    }

    // Writes the edited comment back into viewModel.input
    @NonNull
    public InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field as a string; if the view model or its input is null, the edit is
            // dropped.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
            app.verify.formc1.VerifyFormC1ViewModel viewModel = CommentInputBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                app.verify.formc1.VerifyFormC1Input viewModelInput = viewModel.input;
                boolean viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {
                    viewModelInput.setKomentar(callbackArg_0);
                }
            }
        }
    };

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the input, is observed; returning true makes ViewDataBinding
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((app.verify.formc1.VerifyFormC1Input) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInput(VerifyFormC1Input ViewModelInput, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, rebinding both text and error. Id
        // 3 sets 0x10 and rebinds only the text; ids 4 and 5 set 0x4 and 0x8 and rebind only the
        // error state. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already hits every mask, so earlier
                // bits add nothing.
                mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 51 is the only variable this layout accepts; other ids return false so the caller knows
        // it was not set.
        if (variableId == 51) {
            setViewModel((VerifyFormC1ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
