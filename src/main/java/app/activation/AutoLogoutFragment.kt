/*
 * Base fragment that, once its view exists, arms a one-shot wakeup alarm that broadcasts to
 * AutomaticLogoutBroadcastReceiver 900000 ms (15 minutes) of elapsed realtime later, then asks the
 * login view model to refresh. Subclasses hook in through onAutoLogoutReady, which runs on every
 * onStart and does nothing by default.
 */
package app.activation

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.activityViewModels
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.ui.login.LoginViewModel

open class AutoLogoutFragment : InjectableFragmentBase() {

    /**
     * Scoped to the host activity, so fragments of that activity share this LoginViewModel.
     */
    private val viewModel: LoginViewModel by activityViewModels { requireActivity().defaultViewModelProviderFactory }

    override fun onStart() {
        super.onStart()
        onAutoLogoutReady()
    }

    open fun onAutoLogoutReady() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireActivity()
        // With FLAG_CANCEL_CURRENT, a matching PendingIntent from an earlier arming is cancelled,
        // so only the newest deadline can fire.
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
        viewModel.triggerRefresh()
    }
}
