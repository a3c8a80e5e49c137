/*
 * Callback that the dashboard list runs to restart the auto-logout countdown. It dismisses any
 * visible snackbar, then re-arms the alarm with request code 0 and the same receiver intent used
 * elsewhere. FLAG_CANCEL_CURRENT therefore replaces the pending logout with one due 15 minutes
 * from now.
 */
package app.dashboard.actions

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver

internal class ResetAutoLogoutAction(private val fragment: DashboardObserver) : q0.s.a.a<q0.m> {
    override fun a(): q0.m {
        fragment.fragment.snackbar?.dismiss()
        val context = fragment.fragment.requireActivity()
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, AutomaticLogoutBroadcastReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        // Schedule the automatic logout 15 minutes from now
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 900000L,
            pendingIntent
        )
        return q0.m.a
    }
}
