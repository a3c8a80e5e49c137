/*
 * Click handler for the two TPS buttons in the dashboard header, chosen by index. Both cases first
 * call the adapter's onSignalAppActive. Index 0 copies the adapter's TPS code to the clipboard,
 * labelled with the kode_tps string, and reports it in a snackbar. Index 1 runs the adapter's
 * onClickDetailTps callback.
 */
package app.dashboard.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import id.go.kpu.sirekap.R;

public final class TpsCopyClickListener implements View.OnClickListener {
    public final int index;
    public final Object adapter;
    public final Object holder;

    public TpsCopyClickListener(int index, Object adapter, Object holder) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                TpsListAdapter tpsListAdapter = (TpsListAdapter) this.adapter;
                tpsListAdapter.onSignalAppActive.a();

                ClipboardManager clipboard = (ClipboardManager) tpsListAdapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(tpsListAdapter.context.getString(R.string.kode_tps), tpsListAdapter.kodeTps);
                // If getSystemService returns null, nothing is copied, yet the copied message is
                // still shown.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                String string = tpsListAdapter.context.getString(R.string.kode_tps_copied);
                q0.s.b.f.d(string, "context.getString(R.string.kode_tps_copied)");
                tpsListAdapter.showSnackbar.d(string);
                return;
            case 1:
                ((TpsListAdapter) this.adapter).onSignalAppActive.a();
                ((TpsListAdapter) this.adapter).onClickDetailTps.a();
                return;
            default:
                // Any index other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
