/*
 * Binds the password dialog to three LiveData values of its view model and writes the edited
 * password back. setViewModel or a LiveData change sets dirty bits and schedules a rebind.
 * executeBindings then reads only the groups whose bits are set, registers each LiveData under its
 * local id so later changes reach onFieldChange, and updates the matching views. Text typed by the
 * user flows through the inverse listener into viewModel.password, which is itself observed under
 * local id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.PasswordDialogViewModel;

/**
 * fragment_password_dialog: the password field (two-way with viewModel.password), the submit
 * button (enabled while not loading and the password is not blank) and the progress indicator
 * (shown while loading). Dirty bits: 0x1 isLoading, 0x2 password, 0x4 isPasswordBlank,
 * 0x8 viewModel, 0x10 first bind.
 */
public class FragmentPasswordDialogBindingImpl extends FragmentPasswordDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * Runs on every text change once the watcher is attached in executeBindings; with no view
     * model or no password LiveData the typed text is dropped.
     */
    private final InverseBindingListener passwordInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(passwordInput);
            PasswordDialogViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.setValue(value);
            }
        }
    };

    public FragmentPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4: root, text layout, input, submit button (id-only, from
        // sViewsWithIds) and progress indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData registered in executeBindings under ids 0 to
        // 2.
        super(bindingComponent, root, 3, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1],
                (ProgressIndicator) bindings[4], (Button) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        passwordInput.setTag(null);
        passwordLayout.setTag(null);
        progressIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits, which loses nothing because every mask in
            // executeBindings includes 0x10, so the next pass rewrites all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 51) {
            setViewModel((PasswordDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordDialogViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Shifts the local id into its dirty bit, e.g. id 2 (isPasswordBlank) gives 1 << 2 =
            // 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasswordDialogViewModel viewModel = mViewModel;
        boolean loading = false;
        String password = null;
        boolean blank = false;
        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1; loading is also read on a blank-state change because the
        // submit button's enabled state combines both values.
        if ((dirtyFlags & 0x1dL) != 0) {
            MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
            updateLiveDataRegistration(0, isLoading);
            loading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> passwordData = viewModel != null ? viewModel.password : null;
            updateLiveDataRegistration(1, passwordData);
            password = passwordData != null ? passwordData.getValue() : null;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData<Boolean> isPasswordBlank = viewModel != null ? viewModel.isPasswordBlank : null;
            updateLiveDataRegistration(2, isPasswordBlank);
            blank = safeUnbox(isPasswordBlank != null ? isPasswordBlank.getValue() : null);
        }
        // 0x19 leaves out the password and blank bits, which do not affect these two views.
        if ((dirtyFlags & 0x19L) != 0) {
            progressIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
            passwordInput.setEnabled(!loading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            submitButton.setEnabled(!loading && !blank);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so echoing back the value the listener just wrote does not start another change
            // loop.
            TextViewBindingAdapter.setText(passwordInput, password);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed on the first pass only; later passes leave it in place.
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordInputAttrChanged);
        }
    }
}
