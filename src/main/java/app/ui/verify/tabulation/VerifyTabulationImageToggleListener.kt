/*
 * For the tabulation verification screen, each toggle event re-arms the automatic logout alarm and
 * then chooses which photo of the loaded page to show by storing the cropped or corrected photo
 * path in the view model's pendingPageId. The election comes from electionResource, and a null
 * value there skips the update.
 */
package app.ui.verify.tabulation

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
import id.go.kpu.sirekap.R
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment

class VerifyTabulationImageToggleListener(val fragment: VerifyTabulationFragment) : OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        // Reschedule the automatic logout 15 minutes from now
        val context = fragment.requireActivity()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Re-armed before the null check, so switching images counts as activity even before data
        // has loaded.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 900000L,
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, AutomaticLogoutBroadcastReceiver::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        )

        fragment.viewModel.let { viewModel ->
            viewModel.electionResource.value?.let { election ->
                when (checkedId) {
                    R.id.button_image_original -> viewModel.pendingPageId.value = election.electionPage.croppedPhotoPath
                    // Any other checkedId is ignored, and so is the isChecked flag.
                    R.id.button_image_corrected -> viewModel.pendingPageId.value = election.electionPage.correctedPhotoPath
                }
            }
        }
    }
}
