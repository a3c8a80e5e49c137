/*
 * Drives the witness registration screen: it binds a layout to WitnessRegisterViewModel, feeds the
 * navigation arguments into that view model, and reacts to its LiveData through observer classes
 * that each receive this fragment. Connectivity changes reach the view model's witnessOneEnabled
 * flag, which also decides whether a session check leads to re-authentication or to logout. A
 * launcher registered in onCreate receives the sign-in result and either starts a token exchange
 * or schedules a logout alarm and logs out. The companion functions hold the success,
 * logout-scheduling and snackbar steps that other classes call with the fragment as argument.
 */
package org.valnevex.sirekap.ui.witness.register

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.auth.ConnectivityCallback
import app.auth.OpenIdUtil
import app.activation.SecurePreferences
import app.witness.register.ui.BooleanFragmentHandler
import app.witness.register.ui.ConfirmClickListener
import app.witness.register.ui.LoginResultObserver
import app.witness.register.ui.ReauthLaunchHandler
import app.main.core.common.witness.register.SnackbarActionListener
import app.witness.register.ui.SubmitActionHandler
import app.witness.register.ui.WitnessRegisterFragmentArgs
import app.witness.register.ui.WitnessRegisterFormState

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import app.witness.register.ui.HiltWitnessRegisterFragment

import id.go.kpu.sirekap.R
import app.databinding.WitnessRegisterBinding as FragmentWitnessRegisterBinding

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretBasic

import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.support.SirekapNetworkBroadcastListener
import org.valnevex.sirekap.ui.login.LoginViewModel

import unnamed.PaslonOptionsObserver
import unnamed.WitnessRegisterObserver
import unnamed.WitnessRegisterObserver2

class WitnessRegisterFragment : HiltWitnessRegisterFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Builds the result bundle from the two current selections before navigating up, so the
         * previous destination gets it under "REQUEST_KEY_FILTER" when it resumes; with no
         * selectionSource both values are null.
         */
        fun onRegistrationSuccess(fragment: WitnessRegisterFragment) {
            Toast.makeText(fragment.context, fragment.getString(R.string.success_witness_registration), Toast.LENGTH_SHORT).show()
            val kDiksusi = fragment.viewModel.selectionSource?.pkwkkSelected
            val kDisabilitas = fragment.viewModel.selectionSource?.pkwkpSelected
            val result = bundleOf(
                "REQUEST_KEY_FILTER_PKWKK" to kDiksusi,
                "REQUEST_KEY_FILTER_PKWKP" to kDisabilitas
            )
            fragment.setFragmentResult("REQUEST_KEY_FILTER", result)
            fragment.findNavController().navigateUp()
        }

        /**
         * Arms a one-shot alarm 15 minutes ahead (15 * 60 * 1000 = 900,000 ms) on the
         * elapsed-realtime clock, which does not wake the device, then branches on
         * witnessOneEnabled: true starts an auth-state check, false logs out, and null does
         * nothing beyond the alarm.
         */
        @JvmStatic fun scheduleLogoutAndReauth(fragment: WitnessRegisterFragment) {
            val context = fragment.requireActivity()
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AutomaticLogoutBroadcastReceiver::class.java)
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending broadcast for
            // the same intent, so repeated calls leave only the newest deadline armed.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 15 * 60 * 1000, pendingIntent)

            // witnessOneEnabled is written by updateNetworkState as online-or-session-expired, so
            // here it serves as the connectivity answer.
            val isOnline = fragment.viewModel.witnessOneEnabled.value
            if (isOnline != null) {
                if (isOnline) {
                    val prefs = fragment.encryptedSharedPreferences

                    OpenIdUtil().checkAuthState(
                        prefs, fragment.requireContext(),
                        SubmitActionHandler(fragment),
                        ReauthLaunchHandler(fragment), false
                    )
                } else {
                    fragment.viewModel.logout()
                }
            }
        }

        /**
         * LENGTH_INDEFINITE keeps the bar up until its action is pressed or another call dismisses
         * it; the earlier bar is dismissed first so only one is shown.
         */
        @JvmStatic @JvmOverloads fun showSnackbar(fragment: WitnessRegisterFragment, message: String, actionText: String = fragment.getString(R.string.action_ok), action: (() -> Unit)? = null) {
            fragment.snackbar?.dismiss()
            fragment.snackbar = Snackbar.make(fragment.binding.root, message, BaseTransientBottomBar.LENGTH_INDEFINITE)
            fragment.snackbar?.setAction(actionText, SnackbarActionListener(action))
            // Raises the text line limit to 10 so long messages are not cut short at the default
            // limit.
            fragment.snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 10
            fragment.snackbar?.show()
        }
    }

    val viewModel: WitnessRegisterViewModel by viewModels()
    val args: WitnessRegisterFragmentArgs by navArgs()
    lateinit var binding: FragmentWitnessRegisterBinding
    /**
     * Created without synchronization on first use and needs an attached context, so it must not
     * be read before the fragment is attached.
     */
    val connectivityManager: ConnectivityManager by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * Registered in onViewCreated and unregistered either when the view is created again or in
     * onDestroy.
     */
    lateinit var networkCallback: ConnectivityManager.NetworkCallback
    @Inject
    lateinit var encryptedSharedPreferences: SecurePreferences
    /**
     * Kept so the next showSnackbar call or a cancelled sign-in can dismiss the bar still on
     * screen.
     */
    @JvmField var snackbar: Snackbar? = null
    /**
     * Assigned in onCreate because androidx requires registerForActivityResult to run before the
     * fragment is started.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWitnessRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.submitButton.setOnClickListener(ConfirmClickListener(this))

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and not added twice when the fragment comes back from the back stack with a
        // new view.
        viewModel.validationFlag.observe(viewLifecycleOwner, WitnessRegisterObserver2<Any>(0, this))
        viewModel.witnessOneResult.observe(viewLifecycleOwner, WitnessRegisterObserver(4, this))
        viewModel.witnessTwoResult.observe(viewLifecycleOwner, WitnessRegisterObserver(0, this))
        viewModel.witnessOnePayload.observe(viewLifecycleOwner, WitnessRegisterObserver(1, this))
        viewModel.witnessTwoPayload.observe(viewLifecycleOwner, WitnessRegisterObserver(2, this))
        viewModel.witnessLoadingCombined.observe(viewLifecycleOwner, WitnessRegisterObserver(3, this))
        viewModel.electionCandidateList.observe(viewLifecycleOwner, PaslonOptionsObserver<Any>(0, this))
        viewModel.secondCandidateList.observe(viewLifecycleOwner, PaslonOptionsObserver<Any>(1, this))
        viewModel.candidateFlagsCombined.observe(viewLifecycleOwner, WitnessRegisterObserver2<Any>(1, this))
        viewModel.loginState.observe(viewLifecycleOwner, LoginResultObserver<Any>(this))

        // The navigation arguments are copied into the view model, and the form state is seeded
        // with the same kodeTps.
        val kodeTps = args.kodeTps()
        val jenisPemilihan = args.jenisPemilihan()
        viewModel.electionIdInput.value = kodeTps
        viewModel.roleInput.value = jenisPemilihan
        viewModel.selectionSource = WitnessRegisterFormState(kodeTps, 1)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // onViewCreated runs again each time the view is recreated, so the previous callback
            // is unregistered before a new one is registered.
            if (::networkCallback.isInitialized) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            networkCallback = ConnectivityCallback(requireContext())
            // Only networks that offer internet access trigger the callback.
            val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            // Not stored; its lifetime is tied to viewLifecycleOwner.
            SirekapNetworkBroadcastListener(viewLifecycleOwner, requireContext(), BooleanFragmentHandler(this))
        } else {
            updateNetworkState(false)
        }
        // On older versions this repeats the else branch, but the second call writes nothing
        // because updateNetworkState only writes on change.
        updateNetworkState(false)
    }

    /**
     * Sets witnessOneEnabled to online || sessionExpired, where online needs a non-null active
     * network that is connected or connecting. For example, offline with sessionExpired true gives
     * true, and offline with false gives false. The first call always writes, because the initial
     * null value differs from either Boolean.
     */
    fun updateNetworkState(sessionExpired: Boolean) {
        val networkInfo = connectivityManager.activeNetworkInfo
        val isOnline = networkInfo != null && networkInfo.isConnectedOrConnecting
        if (viewModel.witnessOneEnabled.value != (isOnline || sessionExpired)) {
            viewModel.witnessOneEnabled.value = isOnline || sessionExpired
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RESULT_OK with data starts a token exchange. RESULT_OK without data does nothing. Any
        // other result code arms the logout alarm and logs out.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData = result.data
                if (resultData != null) {
                    // The login result arrives in the intent received by this callback.
                    val response = AuthorizationResponse.fromIntent(resultData)
                    val tokenRequest = response?.createTokenExchangeRequest()
                    if (tokenRequest != null) {
                        viewModel.submitEnabled.value = true
                        val authService = r0.a.a.e(viewModel.context)
                        val clientAuthentication = ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER")
                        // Runs in viewModelScope on the IO dispatcher, so the exchange continues
                        // through view recreation and stays off the main thread.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.exchangeToken(authService, tokenRequest, clientAuthentication)
                        }
                    } else {
                        // Reports the failure through loginState, which onViewCreated observes
                        // with LoginResultObserver, so it takes the same route as an exchange
                        // outcome.
                        viewModel.loginState.value = LoginViewModel.ReauthResult(false, null, "tokenExchangeRequest = null")
                    }
                }
            } else {
                // Uses the same intent and request code as scheduleLogoutAndReauth, so this alarm
                // replaces any one armed there.
                val context = requireActivity()
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val intent = Intent(context, AutomaticLogoutBroadcastReceiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 15 * 60 * 1000, pendingIntent)
                snackbar?.dismiss()
                viewModel.logout()
            }
        }
    }

    /**
     * Unregisters when the fragment itself is destroyed, not its view, so the callback stays
     * registered while the fragment sits on the back stack without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
