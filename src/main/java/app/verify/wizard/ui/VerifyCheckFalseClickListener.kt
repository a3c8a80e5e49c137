/*
 * Handles a tap on the "false" answer of the verification wizard. The tap first pushes the
 * automatic logout back, then either records a false verdict or clears the answer, depending on
 * the button's checked state after the tap.
 */
package app.verify.wizard.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment

/**
 * Holds the fragment, whose binding and view model must exist when the tap arrives.
 */
class VerifyCheckFalseClickListener(private val fragment: VerifyWizardFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The alarm wakes the device on elapsed time since boot. Cancelling the current matching
        // PendingIntent means only the latest deadline fires.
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

        // A checked button records false, while an unchecked one, meaning the tap deselected it,
        // clears the answer.
        if (binding.falseButton.isChecked) {
            // After the update, isSaving picks the next step: true moves focus to the comment
            // input with the keyboard shown, false advances, and null does nothing.
            fragment.viewModel.updateKesesuaian(false) {
                when (fragment.viewModel.isSaving.value) {
                    true -> {
                        fragment.binding.commentInput.requestFocus()
                        // The cast is nullable but asserted non-null on the next line.
                        val imm =
                            fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.showSoftInput(fragment.binding.commentInput, InputMethodManager.SHOW_IMPLICIT)
                    }

                    false -> fragment.goToNextItem()
                    else -> {
                    }
                }
            }
        } else {
            // Clearing passes no callback, so the wizard stays on the current item.
            fragment.viewModel.updateKesesuaian(null)
        }
    }
}
