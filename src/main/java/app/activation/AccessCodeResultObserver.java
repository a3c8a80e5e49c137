/*
 * Reacts to each access-code submission result posted by the dialog's view model. On success it
 * passes two pairs under the key "REQUEST_KEY_ACCESS_CODE_DIALOG" and navigates up out of the
 * dialog. On failure it shows the error text as a long toast and stays where it is.
 */
package app.activation;

import android.widget.Toast;

import org.valnevex.sirekap.ui.AccessCodeDialogFragment;
import org.valnevex.sirekap.ui.AccessCodeDialogViewModel;

public final class AccessCodeResultObserver<T> implements l0.s.u {

    public final AccessCodeDialogFragment fragment;

    public AccessCodeResultObserver(AccessCodeDialogFragment accessCodeDialogFragment) {
        this.fragment = accessCodeDialogFragment;
    }

    @Override
    public void c(Object o) {
        AccessCodeDialogViewModel.SubmitAccessCodeResult t = (AccessCodeDialogViewModel.SubmitAccessCodeResult) o;
        // A null result is ignored.
        if (t != null) {
            if (t.isSuccess) {
                AccessCodeDialogFragment dialogFragment = this.fragment;
                q0.f[] pairs = new q0.f[2];
                pairs[0] = new q0.f<>("REQUEST_KEY_ACCESS_CODE_DIALOG_RESULT", true);
                // The dialog's own returnContext argument is sent back alongside the success flag.
                String returnContext = ((AccessCodeDialogFragmentArgs) dialogFragment.navArgsLazy.getValue()).getReturnContext();
                pairs[1] = new q0.f<>("REQUEST_KEY_ACCESS_CODE_DIALOG_RETURN_CONTEXT", returnContext);
                l0.i.b.g.V(dialogFragment, "REQUEST_KEY_ACCESS_CODE_DIALOG", l0.i.b.g.d(pairs));
                l0.i.b.g.u(this.fragment).navigateUp();
            } else {
                Toast.makeText(this.fragment.k(), t.errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
