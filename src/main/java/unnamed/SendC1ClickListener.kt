/*
 * Dispatches clicks on the C1 send screen by the click code given at construction, casting target
 * to SendC1Fragment in every branch. Several codes share one action: 1 to 4 call
 * onAccessCodeConfirmed, 5 and 6 save through the view model, and 7 and 8 return with a retake
 * result. Code 0 restarts the logout timer and shows photo tips, code 9 opens the preview, and any
 * other code throws NullPointerException.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import m0.d.c.h.d as CrashLogger
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.sendC1.SendC1Fragment
import app.sendc1.ActionSendC1ToPreviewC1
import app.sendc1.TakingPhotoTipsDialog

class SendC1ClickListener(private val click: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(it: View) {
        when (click) {
            // Dismisses the snackbar, then sets a wake-up alarm 15 * 60_000 = 900,000 ms ahead for
            // AutomaticLogoutBroadcastReceiver. FLAG_CANCEL_CURRENT replaces any matching
            // PendingIntent with request code 0.
            0 -> {
                (target as SendC1Fragment).snackbar?.dismiss()
                (target as SendC1Fragment).requireActivity().apply {
                    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + (15 * 60_000),
                        PendingIntent.getBroadcast(
                            this, 0, Intent(this, AutomaticLogoutBroadcastReceiver::class.java),
                            PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
                    // A new dialog is created on each click and shown on the parent fragment
                    // manager under the tag TakingPhotoTipsDialog.
                    val tipsDialog = TakingPhotoTipsDialog()
                    tipsDialog.show((target as SendC1Fragment).parentFragmentManager, "TakingPhotoTipsDialog")
                }
            }
            // Codes 1 and 2 pass the label 'Kirim' and codes 3 and 4 pass 'Kirim Ulang', but all
            // four then call onAccessCodeConfirmed the same way.
            1 -> {
                CrashLogger.a()
                    .b("Click 'Kirim'")
                target as SendC1Fragment
                target.onAccessCodeConfirmed()
            }
            2 -> {
                CrashLogger.a()
                    .b("Click 'Kirim'")
                target as SendC1Fragment
                target.onAccessCodeConfirmed()
            }
            3 -> {
                CrashLogger.a()
                    .b("Click 'Kirim Ulang'")
                target as SendC1Fragment
                target.onAccessCodeConfirmed()
            }
            4 -> {
                CrashLogger.a()
                    .b("Click 'Kirim Ulang'")
                target as SendC1Fragment
                target.onAccessCodeConfirmed()
            }
            // Codes 5 and 6 take the same steps: clear the snackbar, pass the 'Simpan' label, then
            // call save.
            5 -> {
                (target as SendC1Fragment).snackbar?.dismiss()
                CrashLogger.a()
                    .b("Click 'Simpan'")
                (target as SendC1Fragment).viewModel.save()
            }
            6 -> {
                (target as SendC1Fragment).snackbar?.dismiss()
                CrashLogger.a()
                    .b("Click 'Simpan'")
                (target as SendC1Fragment).viewModel.save()
            }
            // Codes 7 and 8 are the same action; neither touches the snackbar before
            // returnWithRetakeResult.
            7 -> {
                CrashLogger.a()
                    .b("Click 'Ulang Foto'")
                target as SendC1Fragment
                target.returnWithRetakeResult()
            }
            8 -> {
                CrashLogger.a()
                    .b("Click 'Ulang Foto'")
                target as SendC1Fragment
                target.returnWithRetakeResult()
            }
            // Navigates only when navigationArgument has a value, passing that value into
            // ActionSendC1ToPreviewC1; with null the click has no effect beyond closing the
            // snackbar.
            9 -> {
                (target as SendC1Fragment).snackbar?.dismiss()
                (target as SendC1Fragment).viewModel.navigationArgument.value?.let {
                    try {
                        l0.i.b.g.u(target as SendC1Fragment)
                            .navigate(ActionSendC1ToPreviewC1(it, null))
                    } catch (e: Exception) {
                        // Navigation errors are wrapped in a new Exception and passed to
                        // CrashLogger.a().c rather than thrown out of onClick.
                        CrashLogger.a().c(Exception(e))
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
