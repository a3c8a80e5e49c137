/*
 * Click listener that passes its stored QrCodeData to the callback's d method. The view holder,
 * flag and label given to the constructor are not kept.
 */
package ui.witness.nav;

import android.view.View;

import app.election.form.QrCodeData;

import java.util.List;

public final class ShareClickListener implements View.OnClickListener {
    public final List items;
    public final q0.s.a.l callback;
    public final QrCodeData witness;

    public ShareClickListener(WitnessAdapter.WitnessViewHolder viewHolder, List items, boolean flag, String label, q0.s.a.l callback, QrCodeData qrCodeData) {
        this.items = items;
        this.callback = callback;
        this.witness = qrCodeData;
    }

    @Override
    public final void onClick(View v) {
        this.callback.d(this.witness);
    }
}
