/*
 * Handles two button clicks on VerifyTabulationFragment, chosen by selector. Selector 0 dismisses
 * any snackbar and navigates to the C1 preview for the view model's pendingPageId. Selector 1
 * dismisses the snackbar, passes a label to d.a().b, pushes back the automatic logout alarm and
 * posts a skip request for the current idImage. Every other selector throws NullPointerException
 * on click.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.SystemClock
import android.view.View
import app.ui.verify.tabulation.VerifyTabulationToPreviewC1Action
import l0.i.b.g
import m0.d.c.h.d
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel

/**
 * Each branch casts target to VerifyTabulationFragment, so a target of any other type fails with
 * ClassCastException at click time.
 */
class VerifyTabulationClickListener(val selector: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val context = this.target as VerifyTabulationFragment
                val snackbar = context.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
                val targetId = context.viewModel.pendingPageId.value
                // When pendingPageId holds no value, no navigation is attempted.
                if (targetId != null) {
                    try {
                        val fragment = this.target as VerifyTabulationFragment
                        val navController = g.u(fragment)
                        val toPreviewC1Action = VerifyTabulationToPreviewC1Action(targetId, null)
                        navController.navigate(toPreviewC1Action)
                    } catch (err: Exception) {
                        d.a().c(Exception(err))
                    }
                }
            }

            1 -> {
                val context = this.target as VerifyTabulationFragment
                val snackbar = context.snackbar
                if (snackbar != null) {
                    snackbar.dismiss()
                }
                d.a().b("Click 'Selesai'")
                val app = context.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = app.getSystemService("alarm") as AlarmManager
                val intent = Intent(app, AutomaticLogoutBroadcastReceiver::class.java)
                // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same receiver
                // intent and request code 0, so only this new one can trigger the logout.
                val pendingIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                // The deadline is measured on the boot-relative clock. At an elapsedRealtime of
                // 500,000 ms, the alarm lands at 1,400,000 ms.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, pendingIntent)
                val viewModel = context.viewModel
                val imageId = viewModel.idImage.value
                // The alarm is reset before this check, so a null idImage still extends the
                // session but posts no skip request.
                if (imageId != null) {
                    viewModel.skipRequest.postValue(VerifyTabulationViewModel.SkipVerifyFormC1Model(imageId))
                }
            }

            else -> throw NullPointerException()
        }
    }
}
