/*
 * Reacts to actions on an election page item. It picks a branch by the click code and casts target
 * to ElectionPagesObserver, whose fragment does the work, and each known branch first dismisses
 * that fragment's snackbar. Code 0 opens the access-code dialog or the camera, code 1 opens the
 * page, code 2 uploads a photo, and code 3 restarts the logout timer and starts the cancel-send
 * job. The method d returns q0.m.a unless it throws.
 */
package unnamed

import m0.d.c.h.d as CrashLogger
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.election.form.ElectionPage
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import app.capture.ActionToAccessCodeDialog
import app.capture.CaptureC1CancelSendCoroutine
import app.capture.ElectionPagesObserver
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment

class ElectionPageCallback(private val click: Int, private val target: Any) :
    q0.s.a.l<ElectionPage, q0.m> {
    /**
     * it is the page acted on; its id, kind and idImage are passed on to the fragment calls.
     */
    override fun d(it: ElectionPage): q0.m {
        when (click) {
            0 -> {
                target as ElectionPagesObserver<*>
                CrashLogger.a().b("Click 'Foto'")
                target.fragment.snackbar?.dismiss()
                // If no kodeAkses1 is stored, or it is empty or whitespace, the user goes to the
                // access-code dialog tagged takePhoto instead of the camera.
                if (target.fragment.encryptedSharedPreferences.getEncrypted(
                        "kodeAkses1",
                        null
                    ).isNullOrBlank()
                ) {
                    try {
                        l0.i.b.g.u((target as ElectionPagesObserver<*>).fragment)
                            .navigate(ActionToAccessCodeDialog("takePhoto", null))
                    } catch (e: Exception) {
                        // A navigation failure is wrapped in a new Exception and passed to
                        // CrashLogger.a().c instead of propagating out of d.
                        CrashLogger.a().c(Exception(e))
                    }
                } else {
                    CaptureC1Fragment.launchTakePicture(target.fragment, it.id)
                }
            }
            1 -> {
                target as ElectionPagesObserver<*>
                CrashLogger.a().b("Click 'Kirim'")
                target.fragment.snackbar?.dismiss()
                CaptureC1Fragment.navigateToElectionPage(target.fragment, it.id)
            }
            2 -> {
                target as ElectionPagesObserver<*>
                CrashLogger.a().b("Click 'Periksa'")
                target.fragment.snackbar?.dismiss()
                // The test is for exactly false, so a null value skips the upload just as true
                // does.
                if (target.fragment.viewModel.isPhotoTaken.value == false) {
                    target.fragment.snackbar?.dismiss()
                    CaptureC1Fragment.uploadPhoto(target.fragment, it.kind, it.idImage, it.id)
                }
            }
            3 -> {
                target as ElectionPagesObserver<*>
                CrashLogger.a().b("Click 'Batal Kirim'")
                target.fragment.snackbar?.dismiss()
                // Sets a wake-up alarm 15 * 60_000 = 900,000 ms ahead for
                // AutomaticLogoutBroadcastReceiver, with FLAG_CANCEL_CURRENT replacing a matching
                // PendingIntent with request code 0.
                target.fragment.requireActivity().apply {
                    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + (15 * 60_000),
                        PendingIntent.getBroadcast(
                            this, 0, Intent(this, AutomaticLogoutBroadcastReceiver::class.java),
                            PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
                }
                // The job is given both the view model and the clicked page, so it works on that
                // page only.
                val model = target.fragment.viewModel
                // run the cancel job for this page in the view model's scope
                m0.e.a.i_2.L0(
                    l0.i.b.g.G(model),
                    j0.a.g0.b_4,
                    null,
                    CaptureC1CancelSendCoroutine(model, it, null),
                    2,
                    null
                )
            }
            else -> throw NullPointerException()
        }
        return q0.m.a
    }
}
