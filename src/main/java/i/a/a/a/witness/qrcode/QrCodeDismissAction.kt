/*
 * Runs when the QR code view for a witness is dismissed. It pushes the automatic logout back,
 * hides any snackbar and queues a sync request for the selected witness through the view model.
 */
package i.a.a.a.witness.qrcode

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment

/**
 * Implements a plain function type, so it can be passed wherever a no-argument callback is
 * expected.
 */
class QrCodeDismissAction(private val fragment: WitnessQrCodeFragment): (() -> Unit) {

    override fun invoke() {
        fragment.requireActivity().apply {
            // Reschedule the automatic logout 15 minutes from now
            (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 900000L,
                PendingIntent.getBroadcast(
                    this,
                    0,
                    Intent(this, AutomaticLogoutBroadcastReceiver::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
        }
        // The snackbar may be absent, and then nothing is dismissed.
        fragment.snackbar?.dismiss()
        // With no selected witness, no sync request is set.
        fragment.viewModel.selectedWitness.value?.let { witness ->
            fragment.viewModel.witnessSyncRequest.value = witness
        }
    }
}
