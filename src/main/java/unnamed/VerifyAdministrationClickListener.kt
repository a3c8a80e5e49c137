/*
 * Handles two button clicks on VerifyAdministrationFragment, and the selector given at
 * construction picks which one. Selector 0 dismisses any visible snackbar and navigates to the C1
 * preview for the page id held in the view model's pageIdTrigger. Selector 1 dismisses the
 * snackbar, pushes back the automatic logout alarm and hands a skip request for the current image
 * id to the view model. Any other selector throws NullPointerException when the view is clicked,
 * not when the listener is built.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.SystemClock
import android.view.View
import app.ui.verify.administration.di.ActionVerifyAdministrationToPreviewC1
import l0.i.b.g
import m0.d.c.h.d
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel

/**
 * target is typed Any and is cast to VerifyAdministrationFragment on every click, so passing
 * another type fails with ClassCastException only when the button is pressed.
 */
class VerifyAdministrationClickListener(val selector: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val context = this.target as VerifyAdministrationFragment
                val snackbar = context.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
                val targetId = context.viewModel.pageIdTrigger.d()
                // A null page id makes the click do nothing beyond dismissing the snackbar.
                if (targetId != null) {
                    try {
                        val fragment = this.target as VerifyAdministrationFragment
                        val navController = g.u(fragment)
                        val toPreviewC1 = ActionVerifyAdministrationToPreviewC1(targetId, null)
                        navController.navigate(toPreviewC1)
                    } catch (err: Exception) {
                        d.a().c(Exception(err))
                    }
                }
            }

            1 -> {
                val context = this.target as VerifyAdministrationFragment
                val snackbar = context.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
                d.a().b("Click 'Selesai'")
                val app = context.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = app.getSystemService("alarm") as AlarmManager
                val intent = Intent(app, AutomaticLogoutBroadcastReceiver::class.java)
                // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this receiver intent
                // with request code 0, so a logout scheduled through the old one no longer fires.
                val pendingIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device. For example, an
                // elapsedRealtime of 1,000,000 ms sets the alarm at 1,900,000 ms.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, pendingIntent)
                val viewModel = context.viewModel
                val imageId = viewModel.idImage.d()
                // The logout timer is reset even when there is no image id. Only the skip request
                // depends on it.
                if (imageId != null) {
                    viewModel.skipRequest.j(VerifyAdministrationViewModel.SkipVerifyFormC1Model(imageId))
                }
            }

            else -> throw NullPointerException()
        }
    }
}
