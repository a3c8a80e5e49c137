/*
 * Reacts to Resource values for the administration-verification screen of a
 * VerifyAdministrationFragment, and the variant picks which result is watched. Variant 0 shows a
 * success or error snackbar for a verify result, and variant 1 shows a success snackbar for a skip
 * result. Variant 2 handles a loaded FormC1AdministrationComplete: on an error without payload it
 * reports the error and may warn, and otherwise it may open the verify wizard. Any other variant
 * throws a NullPointerException.
 */
package unnamed;

import androidx.navigation.NavController;

import app.auth.Resource;
import app.auth.Status;

import app.election.form.FormC1AdministrationComplete;
import app.election.form.FormC1Error;
import app.election.form.KesesuaianAdministration;

import app.ui.verify.administration.di.ActionVerifyAdministrationToVerifyWizard;

import id.go.kpu.sirekap.R;

import l0.s.u;

import m0.d.c.h.d;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

import q0.s.b.f;

public final class AdministrationResultObserver<T> implements u {
    /**
     * Selects the branch in c and is fixed at construction.
     */
    public final int variant;
    /**
     * Cast to VerifyAdministrationFragment on each use to reach its args, view model, strings and
     * navigation.
     */
    public final Object owner;

    public AdministrationResultObserver(int n, Object owner) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final void c(Object o) {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw null;
                }
                // A null value fails both conditions below and does nothing.
                Resource resource = (Resource)o;
                // Only an ERROR with no payload takes this branch, while an ERROR that still
                // carries a payload goes to the else-if and is judged like a success.
                if (resource != null && resource.status == Status.ERROR && resource.payload == null) {
                    // The error text is prefixed with the screen tag, wrapped in a new Exception
                    // and handed to d.a().c before any user-visible step.
                    d.a().c(new Exception("VerifyAdministrasiFrag: " + resource.error));
                    int requestCode = VerifyAdministrationFragment.initialPage;
                    // The snackbar appears only when isElectionCorrectionValid holds true; false or null shows
                    // nothing.
                    if (f.a((Boolean)((VerifyAdministrationFragment)this.owner).getViewModel().isElectionCorrectionValid.getValue(), true)) {
                        // Only this call passes the duration (-2, indefinite); the other calls
                        // take the default duration.
                        VerifyAdministrationFragment.showSnackbar(
                                (VerifyAdministrationFragment)this.owner,
                                ((VerifyAdministrationFragment)this.owner).C(R.string.fetch_formc1_message_error_snackbar, resource.error),
                                -2
                        );
                    }
                } else if (resource != null && resource.status != Status.LOADING) {
                    // Reached for SUCCESS or for ERROR with a payload, never for LOADING, and a
                    // null payload leaves both fields below null.
                    FormC1AdministrationComplete form = (FormC1AdministrationComplete)resource.payload;
                    KesesuaianAdministration kesesuaianAdministration = form != null ? form.kesesuaianAdministration : null;
                    FormC1Error formError = form != null ? form.formError : null;
                    // The wizard opens only when there is no verified administration and no form
                    // error. For example, a null payload gives null and null, so the wizard opens,
                    // while a verified administration or any non-null formError keeps the user on
                    // this screen.
                    if ((kesesuaianAdministration == null || !kesesuaianAdministration.isVerified()) && formError == null) {
                        NavController controller = l0.i.b.g.u((VerifyAdministrationFragment)this.owner);
                        // The wizard action takes the image id, page kind and page id from this
                        // fragment's own arguments, with null as the last argument.
                        controller.navigate(
                                new ActionVerifyAdministrationToVerifyWizard(
                                        ((VerifyAdministrationFragment)this.owner).getArgs().getIdImage(),
                                        ((VerifyAdministrationFragment)this.owner).getArgs().getElectionPageKind(),
                                        ((VerifyAdministrationFragment)this.owner).getArgs().getElectionPageId(),
                                        null
                                )
                        );
                    }
                }
            } else {
                // Variant 1 reacts only to SUCCESS, so ERROR and LOADING show nothing.
                if (o != null) {
                    if (((Resource)o).status == Status.SUCCESS) {
                        VerifyAdministrationFragment.showSnackbar(
                                (VerifyAdministrationFragment)this.owner,
                                ((VerifyAdministrationFragment)this.owner).B(R.string.skip_verify_message_success_snackbar)
                        );
                    }
                }
            }
        } else if (o != null) {
            // Variant 0 covers both outcomes, and LOADING or any other status shows nothing.
            if (((Resource)o).status == Status.SUCCESS) {
                VerifyAdministrationFragment.showSnackbar(
                        (VerifyAdministrationFragment)this.owner,
                        ((VerifyAdministrationFragment)this.owner).B(R.string.verify_message_success_snackbar)
                );
            } else if (((Resource)o).status == Status.ERROR) {
                // C formats the Resource error into the message, whereas the success path above
                // uses B with the resource id alone.
                VerifyAdministrationFragment.showSnackbar(
                        (VerifyAdministrationFragment)this.owner,
                        ((VerifyAdministrationFragment)this.owner).C(R.string.verify_message_error_snackbar, ((Resource)o).error)
                );
            }
        }
    }
}
