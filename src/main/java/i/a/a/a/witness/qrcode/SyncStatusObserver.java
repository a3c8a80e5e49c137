/*
 * Turns witness-sync Resource updates into feedback on the fragment. SUCCESS calls
 * selectMatchingWitness(true) and shows the success string. ERROR calls
 * selectMatchingWitness(false) and shows the error string formatted with resource.error. Null
 * values and any other status do nothing.
 */
package i.a.a.a.witness.qrcode;

import app.auth.Resource;
import app.auth.Status;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

public final class SyncStatusObserver<T> implements u {
    public final WitnessQrCodeFragment fragment;

    public SyncStatusObserver(WitnessQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        Resource resource = (Resource) o;
        if (resource != null) {
            if (resource.status == Status.SUCCESS) {
                this.fragment.getViewModel().selectMatchingWitness(true);
                WitnessQrCodeFragment witnessQrCodeFragment = this.fragment;
                // B takes no format argument here, unlike the C call in the error branch, which
                // inserts the error.
                String string = witnessQrCodeFragment.B(R.string.success_witness_syncing);
                q0.s.b.f.d(string, "getString(R.string.success_witness_syncing)");
                witnessQrCodeFragment.showSnackbar(string);
            } else if (resource.status == Status.ERROR) {
                this.fragment.getViewModel().selectMatchingWitness(false);
                WitnessQrCodeFragment witnessQrCodeFragment2 = this.fragment;
                // resource.error fills the format argument of R.string.error_witness_syncing; a
                // null error is still passed through.
                String string2 = witnessQrCodeFragment2.C(R.string.error_witness_syncing, resource.error);
                q0.s.b.f.d(string2, "getString(R.string.error…ness_syncing, this.error)");
                witnessQrCodeFragment2.showSnackbar(string2);
            }
        }
    }
}
