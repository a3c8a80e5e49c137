/*
 * Observes password submit results from the password dialog. A success passes a TRUE flag under
 * the "REQUEST_KEY_PASSWORD_AUTHENTICATION" request key and then navigates up to close the dialog.
 * A failure shows the error message in a toast and leaves the dialog open so the user can retry.
 */
package app.activation;

import android.widget.Toast;

import org.valnevex.sirekap.ui.PasswordDialogFragment;
import org.valnevex.sirekap.ui.PasswordDialogViewModel;

public final class PasswordResultObserver<T> implements l0.s.u<PasswordDialogViewModel.SubmitPasswordResult> {

    public final PasswordDialogFragment dialog;

    @Override
    public void c(PasswordDialogViewModel.SubmitPasswordResult submitPasswordResult) {
        // A null result is ignored, so the dialog neither closes nor shows a toast.
        if (submitPasswordResult != null) {
            if (submitPasswordResult.isSuccess) {
                q0.f[] pairs = {new q0.f("REQUEST_KEY_PASSWORD_AUTHENTICATION_RESULT", Boolean.TRUE)};
                // The flag must be sent before navigating up, so the listener on that request key
                // gets it while the dialog still exists.
                l0.i.b.g.V(dialog, "REQUEST_KEY_PASSWORD_AUTHENTICATION", l0.i.b.g.d(pairs));
                l0.i.b.g.u(dialog).navigateUp();
                return;
            }
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(dialog.injectedContext, submitPasswordResult.errorMessage, 1).show();
        }
    }

    public PasswordResultObserver(PasswordDialogFragment dialog) {
        this.dialog = dialog;
    }
}
