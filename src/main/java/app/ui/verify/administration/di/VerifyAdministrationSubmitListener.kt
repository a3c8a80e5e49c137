/*
 * Handles the Submit tap on the administration verification screen. It clears any shown snackbar,
 * re-arms the automatic logout alarm, copies the overall match flag into the view model's input
 * and asks for confirmation. Only a confirmed dialog builds a VerifyFormC1Model and posts it
 * through submitRequest, which is where the request leaves this listener.
 */
package app.ui.verify.administration.di

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.View
import app.verify.formc1.VerifyFormC1ViewModel.VerifyFormC1Model
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import id.go.kpu.sirekap.R
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment

class VerifyAdministrationSubmitListener(val fragment: VerifyAdministrationFragment) :
    View.OnClickListener {
    /**
     * Used for the Cancel button; the alert dialog still closes itself after a button click, so
     * doing nothing here just dismisses it without submitting.
     */
    object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // NO-OP
        }
    }

    override fun onClick(view: View?) {
        fragment.snackbar?.dismiss()
        m0.d.c.h.d.a().b("Click 'Submit'")

        // Reschedule the automatic logout 15 minutes from now
        val context = fragment.requireActivity()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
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

        // When isAllSesuai holds null, no dialog is shown, and only the snackbar dismissal and the
        // alarm reset take effect.
        fragment.viewModel.isAllSesuai.value?.let { isSesuai ->
            fragment.viewModel.input.setSesuai(isSesuai)

            MaterialAlertDialogBuilder(fragment.requireContext())
                .setMessage(fragment.getString(R.string.submit_verify_administration_dialog_message))
                .setNegativeButton(fragment.getString(R.string.action_cancel), NoOpDialogClickListener)
                .setPositiveButton(
                    fragment.getString(R.string.action_submit),
                    DialogInterface.OnClickListener { _, _ ->
                        fragment.viewModel.run {
                            // Values are read again at confirm time, not when the dialog opened.
                            // The model is built only if idImage, isSesuaiPerItem, koreksiPerItem
                            // and isAllSesuai are all non-null; otherwise the dialog closes with
                            // nothing sent.
                            idImage.value?.let { idImage ->
                                isSesuaiPerItem.value?.let { isSesuaiPerItem ->
                                    koreksiPerItem.value?.let { koreksiPerItem ->
                                        isAllSesuai.value?.let { isAllSesuai ->
                                            submitRequest.value = VerifyFormC1Model(
                                                idImage,
                                                isAllSesuai,
                                                isSesuaiPerItem,
                                                null,
                                                koreksiPerItem
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    })
                .show()
        }
    }
}
