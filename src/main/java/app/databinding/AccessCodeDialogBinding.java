/*
 * Binds an access code dialog's views to an AccessCodeDialogViewModel. The constructor collects
 * five views, then executeBindings() reads the model's isInvalid, isSubmitting and accessCodeInput
 * values and passes them to the PIN field, submit button, progress indicator and code input
 * layout. onFieldChange() turns a change of local field 0, 1 or 2 into bit 1, 2 or 4 of
 * dirtyFlags. setModel() and invalidateAll() set bits 8 and 16 and call requestRebind(). Values
 * also flow the other way: pinWatcher's a() reads the PIN field through l0.i.b.g.F and hands the
 * result to accessCodeInput, which is observed as field 2.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.AccessCodeDialogViewModel;

public class AccessCodeDialogBinding extends AbstractAccessCodeDialogBinding {

    // account for the change of entered access code
    public l0.l.f pinWatcher = new l0.l.f() {
        @Override
        public void a() {
            String value = l0.i.b.g.F(pinEditText);
            AccessCodeDialogViewModel accessCodeDialog = mModel;
            if (accessCodeDialog != null) {
                l0.s.t<String> generatedCode = accessCodeDialog.accessCodeInput;
                if (generatedCode != null) {
                    // accessCodeInput is registered as local field 2, so if it reports a change,
                    // onFieldChange() raises bit 4 and the next pass hands the value back to
                    // pinEditText through l0.i.b.g.f0.
                    generatedCode.l(value);
                }
            }
        }
    };

    // Views
    public final TextInputEditText pinEditText;
    public final LinearLayout rootLayout;
    public final ProgressIndicator progressIndicator;

    /**
     * Starts with every bit set, and the constructor overwrites it with 16 before the first pass.
     * Bits 1, 2 and 4 stand for local fields 0 to 2, bit 8 for a new model and bit 16 for a full
     * rebind. Every read and write holds the lock on this.
     */
    public long dirtyFlags = -1L;

    public AccessCodeDialogBinding(l0.l.d bindingComponent, View view) {
        // mapBindings fills an array of five views indexed 0 to 4, with null for both the include
        // and id-map arguments.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private AccessCodeDialogBinding(l0.l.d bindingComponent, View view, Object[] bindings) {
        // The local field count of 3 matches ids 0 to 2 handled in onFieldChange().
        super(bindingComponent, view, 3, (Button) bindings[3], (TextInputLayout) bindings[1]);
        // Each found view has its tag cleared once its reference is held.
        this.submitButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinEditText = (TextInputEditText) bindings[2];
        this.pinEditText.setTag(null);
        this.progressIndicator = (ProgressIndicator) bindings[4];
        this.progressIndicator.setTag(null);
        this.codeLayout.setTag(null);
        // Storing this binding on the root view under R.id.dataBinding lets it be found from that
        // view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings(), so the first pass reads all three
            // fields and attaches pinWatcher.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a bit raised by onFieldChange() or setModel after the
        // snapshot stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccessCodeDialogViewModel accessCodeDialog = this.mModel;
        boolean isSubmitting = false;
        String errorMessageParsed = null;
        boolean accessCodeIsInvalid = false;
        String accessCode = null;
        // 31 covers bits 1 to 16. Each inner block then needs its own field bit plus 8 or 16; for
        // isInvalid that mask is 25 = 16 + 8 + 1.
        if ((31L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                LiveData<Boolean> accessCodeInvalid = accessCodeDialog != null ? accessCodeDialog.isInvalid : null;
                // Registering id 0 with the LiveData the model holds now ties case 0 of
                // onFieldChange() to that instance; a null model registers null.
                this.updateLiveDataRegistration(0, accessCodeInvalid);
                Boolean accessCodeIsInvalidUnboxed = accessCodeInvalid != null ? accessCodeInvalid.getValue() : null;
                // safeUnbox turns a null value into false, so a missing model or an unset value
                // shows no error.
                accessCodeIsInvalid = safeUnbox(accessCodeIsInvalidUnboxed);
                if ((dirtyFlags & 25L) != 0L) {
                    if (accessCodeIsInvalid) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                // The message is fetched only for an invalid code; otherwise errorMessageParsed
                // stays null and the error text is cleared at the end of the pass.
                if (accessCodeIsInvalid) {
                    String errorPin = this.codeLayout.getResources().getString(R.string.error_pin_invalid);
                    errorMessageParsed = errorPin;
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                LiveData isVisible = accessCodeDialog != null ? accessCodeDialog.isSubmitting : null;
                this.updateLiveDataRegistration(1, isVisible);
                Boolean test = isVisible != null ? (Boolean) isVisible.getValue() : null;
                boolean test2 = safeUnbox(test);
                // Despite its name, isSubmitting ends up holding the negation of the model's
                // isSubmitting. A model value of true gives false, while null or false gives true.
                boolean submittingD = !test2;
                isSubmitting = safeUnbox(submittingD);
            }
            if ((dirtyFlags & 28L) != 0L) {
                LiveData<String> accessCodeG = accessCodeDialog != null ? accessCodeDialog.accessCodeInput : null;
                this.updateLiveDataRegistration(2, accessCodeG);
                accessCode = accessCodeG != null ? accessCodeG.getValue() : null;
            }
        }
        if ((dirtyFlags & 26L) != 0L) {
            // The button and PIN field are enabled only while the model is not submitting, and
            // that same flag is passed to m0.e.a.i_2.A0 with the progress indicator.
            this.submitButton.setEnabled(isSubmitting);
            this.pinEditText.setEnabled(isSubmitting);
            m0.e.a.i_2.A0(this.progressIndicator, isSubmitting);
        }
        if ((dirtyFlags & 28L) != 0L) {
            l0.i.b.g.f0(this.pinEditText, accessCode);
        }
        if ((dirtyFlags & 16L) != 0) {
            // Only bit 16 attaches pinWatcher. A new model from setModel() keeps using the watcher
            // already attached, which reads mModel again on each call.
            l0.i.b.g.h0(this.pinEditText, null, null, null, this.pinWatcher);
        }
        if ((dirtyFlags & 25L) != 0L) {
            // Under mask 25, a model change, a full rebind or an isInvalid change updates the
            // error text and the error state together.
            this.codeLayout.setError(errorMessageParsed);
            this.codeLayout.setErrorEnabled(accessCodeIsInvalid);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isChanged = false;
        switch (localFieldId) {
            case 0 :
                LiveData<Boolean> accessCodeInvalid = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    isChanged = true;
                }
                break;

            case 1 :
                l0.s.t<Boolean> isVisible = (l0.s.t<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    isChanged = true;
                }
                break;

            case 2 :
                l0.s.t<String> accessCode = (l0.s.t<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    isChanged = true;
                }
                break;
        }
        return isChanged;
    }

    @Override
    public void setModel(AccessCodeDialogViewModel model) {
        // Bit 8 is part of every mask in executeBindings(), so a new model re-reads all three fields on the next
        // pass.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        // 51 is the same variable id that setVariable() accepts.
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending field bits, since bit 16 alone already makes every
            // block run.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 51 returns false and leaves the model unchanged.
        if (variableId == 51) {
            setModel((AccessCodeDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
