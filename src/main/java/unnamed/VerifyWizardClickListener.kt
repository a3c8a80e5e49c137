/*
 * Dispatches eight click actions on VerifyWizardFragment by selector: stepping forward or back
 * through check items, clearing an answer, submitting a correction, showing the finish dialog and
 * restoring the item index. Selectors 0, 2 and 7 first push the automatic logout alarm back
 * through the same AlarmManager steps. Selectors 1, 3, 4, 5 and 6 call the fragment directly and
 * leave the alarm untouched. State comes from the fragment's viewModel, and every branch casts
 * target to VerifyWizardFragment, so a target of another type fails with ClassCastException. Any
 * selector outside 0 to 7 throws NullPointerException.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.SystemClock
import android.view.View
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment

class VerifyWizardClickListener(
    val selector: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                val fragment = this.target as VerifyWizardFragment
                val activity = fragment.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = activity.getSystemService("alarm") as AlarmManager
                val intent = Intent(activity, AutomaticLogoutBroadcastReceiver::class.java)
                // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for this receiver intent
                // and request code 0, so a logout set through it earlier no longer fires.
                val pendingIntent = PendingIntent.getBroadcast(
                    activity, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
                // For example, at an elapsedRealtime of 2,000,000 ms the logout alarm is set for
                // 2,900,000 ms, and it wakes the device if asleep.
                alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 900000L,
                    pendingIntent
                )

                // This is the forward click. With isSaving null, nothing happens beyond the alarm
                // reset. With isSaving false, it calls goToNextItem. With isSaving true and a
                // current item whose checked is false, it calls submitCorrection instead of
                // advancing. With isSaving true and checked true, it also calls goToNextItem.
                val isSaving = fragment.viewModel.isSaving.value
                if (isSaving != null) {
                    if (isSaving) {
                        // When isSaving is true but there is no current check item, the click
                        // stops here, so it neither submits nor advances.
                        val checkItem = fragment.viewModel.currentCheckItem.value ?: return
                        // Comparing with false means only an explicit false submits. Any other
                        // value falls through to goToNextItem.
                        if (checkItem.checked == false) {
                            (this.target as VerifyWizardFragment).submitCorrection()
                            return
                        }
                    }
                    fragment.goToNextItem()
                }
            }

            1 -> {
                val fragment = this.target as VerifyWizardFragment
                // Unlike the forward and back clicks, opening the finish dialog does not reset the
                // logout alarm.
                fragment.showFinishDialog()
            }

            2 -> {
                val fragment = this.target as VerifyWizardFragment
                val activity = fragment.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = activity.getSystemService("alarm") as AlarmManager
                val intent = Intent(activity, AutomaticLogoutBroadcastReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(
                    activity, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
                alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 900000L,
                    pendingIntent
                )
                // The radio group is cleared on screen before updateKesesuaian is given null, so
                // both the view and the view model call see no answer chosen.
                fragment.binding.answerGroup.clearChecked()
                fragment.viewModel.updateKesesuaian(null)
            }

            3 -> {
                val fragment = this.target as VerifyWizardFragment
                // This submits directly, without the isSaving and checked tests that selector 0
                // applies.
                fragment.submitCorrection()
            }

            4 -> {
                val fragment = this.target as VerifyWizardFragment
                // Selectors 4 and 5 do the same thing, both passing false. Only selector 6 passes
                // true.
                fragment.restoreItemIndex(false)
            }

            5 -> {
                val fragment = this.target as VerifyWizardFragment
                fragment.restoreItemIndex(false)
            }

            6 -> {
                val fragment = this.target as VerifyWizardFragment
                fragment.restoreItemIndex(true)
            }

            7 -> {
                val fragment = this.target as VerifyWizardFragment
                val activity = fragment.requireActivity()
                // Push the automatic logout back by 15 minutes
                val alarmManager = activity.getSystemService("alarm") as AlarmManager
                val intent = Intent(activity, AutomaticLogoutBroadcastReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(
                    activity, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT
                )
                alarmManager.set(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 900000L,
                    pendingIntent
                )
                // The back click resets the logout alarm first, then asks the view model, not the
                // fragment, to move to the previous item.
                fragment.viewModel.moveToPreviousItem()
            }

            else -> throw NullPointerException()
        }
    }
}
