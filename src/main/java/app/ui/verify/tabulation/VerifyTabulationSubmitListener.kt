/*
 * Drives the two-step Submit on the tabulation verification screen. The outer onClick clears any
 * snackbar, re-arms the automatic logout alarm, copies isSendEnabled into the view model's input
 * and shows a dialog whose body is a data-bound form sharing the fragment's view model. The nested
 * confirm listener, attached to that form's submit button, checks the komentar and only then
 * dismisses the dialog and posts a VerifyFormC1Model to submitRequest.
 */
package app.ui.verify.tabulation

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import id.go.kpu.sirekap.R
import app.databinding.FormBaseBinding as DialogVerifyBodyBinding
import app.verify.formc1.VerifyFormC1ViewModel.VerifyFormC1Model
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment

class VerifyTabulationSubmitListener(val fragment: VerifyTabulationFragment) : View.OnClickListener {
    class VerifyTabulationConfirmListener(
        val bottomSheetDialog: AlertDialog,
        val submitListener: VerifyTabulationSubmitListener
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            with(submitListener.fragment) {
                with(viewModel) {
                    with(input) {
                        // An invalid komentar is reset to an empty string and the dialog stays
                        // open, so the user must enter it again and press submit once more.
                        if (!isKomentarValid) {
                            setKomentar("")
                        } else {
                            // Dismissed before the null checks, so the dialog closes even when one
                            // of the three values is null and nothing is submitted.
                            bottomSheetDialog.dismiss()
                            idImage.value?.let { idImage ->
                                kesesuaianFlags.value?.let { kesesuaianFlags ->
                                    isSendEnabled.value?.let { isSendEnabled ->
                                        submitRequest.value = VerifyFormC1Model(
                                            idImage,
                                            isSendEnabled,
                                            kesesuaianFlags,
                                            komentar,
                                            emptyList()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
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

        fragment.viewModel.isSendEnabled.value?.let { isSendEnabled ->
            fragment.viewModel.input.setSesuai(isSendEnabled)
            // For example, isSendEnabled true formats the verify_option_true text into
            // verify_dialog_message.
            val chosenAnswer = fragment.getString(
                if (isSendEnabled) {
                    R.string.verify_option_true
                } else {
                    R.string.verify_option_false
                }
            )

            val dialogBinding =
                DataBindingUtil.inflate<DialogVerifyBodyBinding>(fragment.layoutInflater, R.layout.dialog_verify_body, null, false).apply {
                    // Binding the view lifecycle lets LiveData-backed fields in the form refresh
                    // while the fragment view exists.
                    lifecycleOwner = fragment.viewLifecycleOwner
                    setViewModel(fragment.viewModel)
                }

            // No buttons are set on the builder; a send can only come from the form's own submit
            // button.
            val bottomSheetDialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setView(dialogBinding.root)
                .setMessage(fragment.getString(R.string.verify_dialog_message, chosenAnswer))
                .show()

            // Wired after show() because the confirm listener is handed the shown dialog instance
            // to dismiss it.
            dialogBinding.submitButton.setOnClickListener(VerifyTabulationConfirmListener(bottomSheetDialog, this))
        }
    }
}
