/*
 * Handles seven clicks on WitnessQrCodeFragment for the two form copies named pkwkp and pkwkk and
 * for sending witness data. Selectors 0 and 1 dismiss any snackbar, pass a label to d.a().b, push
 * back the logout alarm and ask the view model to generate the matching copy. Selectors 2 to 5
 * copy or share the pkwkpUrl or pkwkkUrl value the view model currently holds. Selector 6 submits
 * the witness data. Selectors 2 to 6 neither dismiss the snackbar nor touch the alarm. Any other
 * selector throws NullPointerException.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.SystemClock
import android.view.View
import m0.d.c.h.d
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment

class WitnessQrClickListener(val selector: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val context = this.target as WitnessQrCodeFragment
                val snackbar = context.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
                d.a().b("Click 'Dapatkan Salinan Form pkwkp'")
                val app = context.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = app.getSystemService("alarm") as AlarmManager
                val intent = Intent(app, AutomaticLogoutBroadcastReceiver::class.java)
                // FLAG_CANCEL_CURRENT cancels an earlier PendingIntent for the same receiver
                // intent and request code 0, so a previously scheduled logout through it does not
                // fire.
                val pendingIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                // At an elapsedRealtime of 3,000,000 ms, this sets the logout for 3,900,000 ms on
                // the boot-relative clock, waking the device if needed.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, pendingIntent)
                // The form code passed here matches the one in the label above. Selector 1 does
                // the same with pkwkk.
                context.viewModel.generateFormCopy("pkwkp")
            }

            1 -> {
                val context = this.target as WitnessQrCodeFragment
                val snackbar = context.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
                d.a().b("Click 'Dapatkan Salinan Form pkwkk'")
                val app = context.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = app.getSystemService("alarm") as AlarmManager
                val intent = Intent(app, AutomaticLogoutBroadcastReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, pendingIntent)
                context.viewModel.generateFormCopy("pkwkk")
            }

            2 -> {
                // The label is passed before the url is read, so it is passed even when the url is
                // null and the click then does nothing else.
                d.a().b("Click 'Salin Salinan Form pkwkp'")
                val context = this.target as WitnessQrCodeFragment
                val string = context.viewModel.pkwkpUrl.value
                // Copying acts only once pkwkpUrl holds a value. Before that, the click does
                // nothing beyond the d.a().b call.
                if (string != null) {
                    val fragment = this.target as WitnessQrCodeFragment
                    fragment.copyUrl(string)
                }
            }

            3 -> {
                d.a().b("Click 'Salin Salinan Form pkwkk'")
                val context = this.target as WitnessQrCodeFragment
                val string = context.viewModel.pkwkkUrl.value
                // This is the same null guard as selector 2, applied to pkwkkUrl.
                if (string != null) {
                    val fragment = this.target as WitnessQrCodeFragment
                    fragment.copyUrl(string)
                }
            }

            4 -> {
                d.a().b("Click 'Bagikan Salinan Form pkwkp'")
                val context = this.target as WitnessQrCodeFragment
                val string = context.viewModel.pkwkpUrl.value
                if (string != null) {
                    val fragment = this.target as WitnessQrCodeFragment
                    // Sharing reads the same url value as the copy button of its form: selectors 2
                    // and 4 use pkwkpUrl, and selectors 3 and 5 use pkwkkUrl.
                    fragment.shareUrl(string)
                }
            }

            5 -> {
                d.a().b("Click 'Bagikan Salinan Form pkwkk'")
                val context = this.target as WitnessQrCodeFragment
                val string = context.viewModel.pkwkkUrl.value
                if (string != null) {
                    val fragment = this.target as WitnessQrCodeFragment
                    // A null pkwkkUrl leaves this share click with no effect past the label call.
                    fragment.shareUrl(string)
                }
            }

            6 -> {
                d.a().b("Click 'Kirim Data Saksi'")
                val context = this.target as WitnessQrCodeFragment
                val boolean = context.viewModel.isSubmitted.value
                // Submission runs only when isSubmitted is explicitly false. Both null and true
                // skip it, so while isSubmitted holds true, further clicks do nothing.
                if (boolean != null && !boolean) {
                    val target = this.target as WitnessQrCodeFragment
                    // submitWitnessData is called on the class with the fragment passed as an
                    // argument, not as a member call on the fragment.
                    WitnessQrCodeFragment.submitWitnessData(target)
                }
            }

            else -> throw NullPointerException()
        }
    }
}
