/*
 * Long-press handler on a WitnessQrCodeFragment that records a breadcrumb through d.a().b and
 * copies one form URL from the view model. Variant 1 copies pkwkkUrl and variant 0 copies
 * pkwkpUrl, while any other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import m0.d.c.h.d;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

public final class CopyFormLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final Object owner;

    public CopyFormLongClickListener(int n, Object owner) {
        this.variant = n;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View it) {
        int requestCode;
        String url;
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            // The message is recorded before the URL is read, so it appears even when no URL is
            // available.
            d.a().b("Click 'Salin Salinan Form pkwkk' (long click)");
            requestCode = WitnessQrCodeFragment.NO_REQUEST_CODE;
            url = ((WitnessQrCodeFragment)this.owner).getViewModel().pkwkkUrl.d();
            // A null URL skips copying, but the press still counts as handled.
            if (url != null) {
                WitnessQrCodeFragment.access$copyUrl((WitnessQrCodeFragment)this.owner, url);
            }
        } else {
            d.a().b("Click 'Salin Salinan Form pkwkp' (long click)");
            requestCode = WitnessQrCodeFragment.NO_REQUEST_CODE;
            url = ((WitnessQrCodeFragment)this.owner).getViewModel().pkwkpUrl.d();
            if (url != null) {
                WitnessQrCodeFragment.access$copyUrl((WitnessQrCodeFragment)this.owner, url);
            }
        }
        // Returning true marks the long click as consumed, so the view doesn't also treat it as a
        // normal click.
        return true;
    }
}
