/*
 * Handles clicks on the C1 capture screen, choosing an action by the click code fixed at
 * construction and running it against target cast to CaptureC1Fragment. Code 0 creates the PDF and
 * code 1 shares the ZIP file through a chooser. Code 2 restarts a 15-minute timer for
 * AutomaticLogoutBroadcastReceiver, copies the TPS code to the clipboard and confirms with a
 * snackbar. Any other code throws NullPointerException.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.core.content.FileProvider
import id.go.kpu.sirekap.R
import m0.d.c.h.d as CrashLogger
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment

class CaptureC1ClickListener(private val click: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(it: View) {
        when (click) {
            0 -> {
                CrashLogger.a()
                    .b("Click 'Kunci & Buat Dokumen'")
                // The cast throws ClassCastException if the listener was built with another target
                // type, and only when the click happens. After it, target is smart-cast for the
                // call.
                target as CaptureC1Fragment
                CaptureC1Fragment.createPdf(target)
            }
            1 -> {
                CrashLogger.a()
                    .b("Click 'Bagikan ZIP'")
                target as CaptureC1Fragment
                // While there is no ZIP file yet (null), the click does nothing.
                target.viewModel.getZipFile()?.let { file ->
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        // The file is exposed as a content URI under the FileProvider authority
                        // from resources rather than as a file path.
                        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it.
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                (target as CaptureC1Fragment).requireContext(),
                                (target as CaptureC1Fragment).getString(R.string.file_provider_authority),
                                file
                            )
                        )
                        type = "application/zip"
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }.also { intent ->
                        (target as CaptureC1Fragment).startActivity(
                            Intent.createChooser(
                                intent,
                                (target as CaptureC1Fragment).getString(R.string.share_zip_via)
                            )
                        )
                    }
                }
            }
            2 -> {
                target as CaptureC1Fragment
                // This acts only when the view model holds an election page. First a wake-up alarm
                // is set 15 * 60_000 = 900,000 ms ahead on the elapsed-realtime clock, and
                // FLAG_CANCEL_CURRENT replaces any matching PendingIntent with request code 0.
                target.viewModel.election.value?.let { electionPage ->
                    val context = (target as CaptureC1Fragment).requireContext()
                    (target as CaptureC1Fragment).requireActivity().apply {
                        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
                            AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + (15 * 60_000),
                            PendingIntent.getBroadcast(
                                this, 0, Intent(this, AutomaticLogoutBroadcastReceiver::class.java),
                                PendingIntent.FLAG_CANCEL_CURRENT
                            )
                        )
                    }
                    // If getSystemService returns null the copy is skipped, but the snackbar below
                    // still shows.
                    val clipBoard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText(
                        (target as CaptureC1Fragment).getString(R.string.kode_tps),
                        electionPage.election.tps.code
                    )
                    clipBoard?.setPrimaryClip(clip)
                    (target as CaptureC1Fragment).showSnackbar(
                        (target as CaptureC1Fragment).getString(
                            R.string.kode_tps_copied
                        )
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
