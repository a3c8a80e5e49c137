/*
 * Shows snackbars on a VerifyTabulationFragment for Resource results. Variant 0 reports a verify
 * result: a success message for SUCCESS, or an error message carrying the Resource error for
 * ERROR. Variant 1 shows only the skip success message for SUCCESS. Null values and other statuses
 * show nothing, and any other variant throws a NullPointerException.
 */
package unnamed;

import app.auth.Resource;
import app.auth.Status;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

public final class VerifyResultObserver<T> implements u {
    public final int variant;
    public final Object owner;

    public VerifyResultObserver(int n, Object owner) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final void c(Object o) {
        // Held once so that both branches compare against SUCCESS.
        Status status = Status.SUCCESS;
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            Resource resource = (Resource)o;
            if (resource != null && resource.status == status) {
                VerifyTabulationFragment.showSnackbar(
                        (VerifyTabulationFragment)this.owner,
                        ((VerifyTabulationFragment)this.owner).B(R.string.skip_verify_message_success_snackbar)
                );
            }
            // This return keeps variant 1 from reaching the verify-result handling below.
            return;
        }
        Resource resource = (Resource)o;
        if (resource != null) {
            Status resultStatus = resource.status;
            if (resultStatus == status) {
                VerifyTabulationFragment.showSnackbar(
                        (VerifyTabulationFragment)this.owner,
                        ((VerifyTabulationFragment)this.owner).B(R.string.verify_message_success_snackbar)
                );
            } else if (resultStatus == Status.ERROR) {
                // C formats the Resource error into the message, whereas B above takes only the
                // resource id.
                VerifyTabulationFragment.showSnackbar(
                        (VerifyTabulationFragment)this.owner,
                        ((VerifyTabulationFragment)this.owner).C(R.string.verify_message_error_snackbar, resource.error)
                );
            }
        }
    }
}
