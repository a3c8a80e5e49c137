package unnamed;

import android.view.View;

import app.auth.Resource;
import app.auth.Status;
import app.databinding.WitnessRegisterBinding;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

/**
 * Kinds 0, 1 and 2 follow the result of storing a new witness: success ends the screen with the
 * filter result, an error is shown. Kind 4 follows the first of two records: success stores the
 * second. Kind 3 shows the loading state on the form. Any other kind throws NullPointerException.
 */
public final class WitnessRegisterObserver implements l0.s.u {
    public final int kind;

    public final Object fragment;

    @Override // l0.s.u
    public final void c(Object value) {
        WitnessRegisterFragment witnessRegisterFragment = (WitnessRegisterFragment) this.fragment;
        int kind = this.kind;
        if (kind == 0 || kind == 1 || kind == 2 || kind == 4) {
            Resource resource = (Resource) value;
            if (resource == null) {
                return;
            }
            if (resource.status == Status.SUCCESS && kind == 4) {
                witnessRegisterFragment.getViewModel().storeNextWitness();
            } else if (resource.status == Status.SUCCESS) {
                WitnessRegisterFragment.Companion.onRegistrationSuccess(witnessRegisterFragment);
            } else if (resource.status == Status.ERROR) {
                String message = resource.error;
                WitnessRegisterFragment.showSnackbar(witnessRegisterFragment, message != null ? message : "");
            }
            return;
        }
        if (kind != 3) {
            throw null;
        }
        Boolean loading = (Boolean) value;
        if (loading != null) {
            WitnessRegisterBinding binding = witnessRegisterFragment.binding;
            binding.progressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
            binding.submitButton.setEnabled(!loading.booleanValue());
        }
    }

    public WitnessRegisterObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
