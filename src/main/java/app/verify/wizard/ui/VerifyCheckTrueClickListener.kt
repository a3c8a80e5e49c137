/*
 * Handles a tap on the "true" answer of the verification wizard. Like the false listener, it first
 * pushes the automatic logout back, then either records true and advances or clears the answer.
 */
package app.verify.wizard.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment

/**
 * Holds the fragment, whose binding and view model must exist when the tap arrives.
 */
class VerifyCheckTrueClickListener(private val fragment: VerifyWizardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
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

        val binding = fragment.binding

        // The checked state is read after the tap, so unchecked means the tap removed the answer.
        if (binding.trueButton.isChecked) {
            // A true verdict always advances once the update calls back, with no comment prompt.
            fragment.viewModel.updateKesesuaian(true) {
                fragment.goToNextItem()
            }
        } else {
            // Clearing passes no callback, so the wizard stays on the current item.
            fragment.viewModel.updateKesesuaian(null)
        }
    }
}
