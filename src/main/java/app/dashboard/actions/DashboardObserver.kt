/*
 * Reacts to the user resource loaded for the dashboard. A successful result with a payload
 * restarts the 15-minute logout alarm and builds the TPS list for that user. A successful result
 * with no payload logs out. Null emissions and other statuses are ignored. The action objects
 * given to the adapter receive this observer and reach the dashboard fragment through its public
 * field.
 */
package app.dashboard.actions

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.Resource
import app.auth.Status
import app.election.form.User
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.dashboard.DashboardFragment

/**
 * Exposed as a JVM field so action classes such as ResetAutoLogoutAction can reach the dashboard's
 * snackbar and activity.
 */
internal class DashboardObserver(@JvmField val fragment: DashboardFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            Status.SUCCESS -> {
                val payload = resource.payload
                if (payload != null) {
                    val context = fragment.requireActivity()
                    // Schedule the automatic logout 15 minutes from now
                    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + 900000L,
                        PendingIntent.getBroadcast(
                            context,
                            0,
                            Intent(context, AutomaticLogoutBroadcastReceiver::class.java),
                            PendingIntent.FLAG_CANCEL_CURRENT
                        )
                    )
                    // The cast requires a SUCCESS payload to be a User; any other type throws
                    // ClassCastException here.
                    val user = (payload as User)
                    val kodeTps: String = user.tps.kodeTps
                    fragment.listAdapter = TpsListAdapter(
                        kodeTps,
                        fragment.requireContext(),
                        fragment.getLoginViewModel(),
                        fragment.findNavController(),
                        fragment.getDashboardViewModel(),
                        fragment.D(),
                        TpsInfoDialogAction(user, this),
                        ResetAutoLogoutAction(this),
                        ShowChangeTpsDialog(this),
                        ElectionSelectedHandler(this)
                    ).also {
                        it.tps = user
                        it.notifyDataSetChanged()
                    }
                    // The adapter is stored on the fragment before being attached, so the field
                    // and the RecyclerView hold one instance. lazyInit runs only after the list
                    // and tpsCode are in place.
                    fragment.binding.recyclerView.adapter = fragment.listAdapter
                    fragment.getDashboardViewModel().tpsCode.value = kodeTps
                    fragment.lazyInit()
                } else {
                    fragment.getLoginViewModel().logout()
                }
            }
            else -> {

            }
        }
    }
}
