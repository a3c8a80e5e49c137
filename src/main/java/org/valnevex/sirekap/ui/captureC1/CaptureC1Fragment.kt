/*
 * Runs the screen where an election's pages are photographed, cropped and uploaded one by one, and
 * where the finished set is then turned into a PDF. Results from dialogs and other screens
 * (retake, send, finish check, password, access code) arrive as fragment results and are routed
 * into the companion helpers launchTakePicture, uploadPhoto and createPdf. Those helpers act on a
 * view model that is scoped to the activity and shared with the other screens. Activity result
 * launchers carry the camera, crop, sign-in and settings answers back into that view model, and
 * observers attached in onViewCreated render its LiveData. Connectivity is mirrored into
 * isProcessing by updateNetworkState, and photo capture and refresh both re-arm the automatic
 * logout alarm.
 */
package org.valnevex.sirekap.ui.captureC1

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics

import app.activation.SecurePreferences
import app.capture.ActionToAccessCodeDialog
import app.capture.ActionToSendC1
import app.capture.BooleanLogObserver
import app.capture.CaptureC1FragmentArgs
import app.capture.CaptureErrorObserver
import app.capture.DialogConfirmListener
import app.capture.ElectionPageAdapter
import app.capture.ElectionPagesObserver
import app.capture.HiltFragmentBase
import app.capture.ListLogObserver
import app.capture.SuccessPageObserver
import app.capture.NavigateOnResultAction
import app.capture.ToggleLoadingAction
import app.capture.PdfResultObserver
import app.capture.PermissionResultCallback
import app.capture.PhotoResultHandler
import app.capture.ReauthObserver
import app.capture.ReauthenticateCoroutine
import app.capture.ReauthenticateLauncherAction
import app.capture.StringLogObserver
import app.capture.UploadResultHandler
import app.databinding.CaptureC1Binding
import app.auth.ConnectivityCallback
import unnamed.CaptureC1ClickListener
import app.auth.OpenIdUtil
import app.main.core.util.storage.StorageUtils

import java.io.IOException

import javax.inject.Inject

import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import org.valnevex.sirekap.support.SirekapBroadcastReceiver
import org.valnevex.sirekap.support.SirekapNetworkBroadcastListener
import org.valnevex.sirekap.ui.login.LoginViewModel

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.ClientSecretBasic

import id.go.kpu.sirekap.R

class CaptureC1Fragment : HiltFragmentBase() {

    lateinit var binding: CaptureC1Binding
    /**
     * The view model is scoped to the activity, so it outlives this fragment's view and may
     * already hold an electionId when the view is created; onViewCreated compares before setting
     * it for that reason.
     */
    val viewModel: CaptureC1ViewModel by activityViewModels()

    /**
     * The launchers are assigned in onCreate because activity results must be registered before
     * the fragment starts; calling launch on one before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var intentLauncher: ActivityResultLauncher<Intent>
    lateinit var takePictureLauncher: ActivityResultLauncher<Uri>
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Supplies the electionId that onViewCreated pushes into the view model.
     */
    private val args by navArgs<CaptureC1FragmentArgs>()
    lateinit var adapter: ElectionPageAdapter

    /**
     * Holds the one snackbar on screen; showSnackbar and refresh dismiss it before anything
     * replaces it.
     */
    var snackbar: Snackbar? = null
    /**
     * Replaced each time the view is created, after the previous one is unregistered, so only one
     * callback is registered at a time on Lollipop and later.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * NONE skips locking on first access; the first use needs an attached context, because
     * requireContext throws otherwise.
     */
    private val connectivityManager by lazy(LazyThreadSafetyMode.NONE) {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    
    /**
     * Holds the stored access code read by createPdf and is passed to the auth-state check in
     * uploadPhoto.
     */
    @Inject
    lateinit var encryptedSharedPreferences: SecurePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id falls back to "", and an empty id is ignored, so no camera opens without a
        // page to attach the photo to.
        setFragmentResultListener("retake_photo") { _, bundle ->
            val electionPageId: String = bundle.getString("retake_photo_election_page_id", "")

            if (electionPageId.isNotEmpty()) {
                launchTakePicture(this, electionPageId)
            }
        }

        setFragmentResultListener("send_photo") { _, bundle ->
            val imageDescription: String = bundle.getString("send_photo_image_description", "")

            if (imageDescription.isNotEmpty()) {
                showSnackbar(getString(R.string.event_upload_image_started, imageDescription))
            }
        }

        // -1 and null mark missing values, and all three must be present. For kind 2, image 5 and
        // page "p1", the call is uploadPhoto(this, 2, 5, "p1"), so the page kind lands in
        // pageIndex and the image id in selectedIndex.
        setFragmentResultListener("finish_check") { _, bundle ->
            val electionPageKind = bundle.getInt("finish_check_election_page_kind", -1)
            val idImage = bundle.getInt("finish_check_id_image", -1)
            val electionPageId = bundle.getString("finish_check_election_page_id", null)

            if (idImage != -1 && electionPageKind != -1 && electionPageId != null) {
                uploadPhoto(this, electionPageKind, idImage, electionPageId)
            }
        }

        // Only an explicit true result builds the PDF; false or a missing key does nothing.
        setFragmentResultListener("REQUEST_KEY_PASSWORD_AUTHENTICATION") { _, bundle ->
            if (bundle.getBoolean("REQUEST_KEY_PASSWORD_AUTHENTICATION_RESULT", false)) {
                viewModel.createPdf()
            }
        }

        // Only a success whose return context is "createPdf" re-enters createPdf, which reads the
        // stored access code again; any other or null context is ignored.
        setFragmentResultListener("REQUEST_KEY_ACCESS_CODE_DIALOG") { _, bundle ->
            val isSuccess = bundle.getBoolean("REQUEST_KEY_ACCESS_CODE_DIALOG_RESULT", false)
            val returnContext = bundle.getString("REQUEST_KEY_ACCESS_CODE_DIALOG_RETURN_CONTEXT", null)

            if (isSuccess) {
                when (returnContext) {
                    "createPdf" -> createPdf(this)
                    "takePhoto" -> {
                        // Nothing to do for photo capture.
                    }
                }
            }
        }

        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The sign-in step's answer: its code is exchanged for a token (ReauthenticateCallback
            // posts the outcome to userState), or its error is posted at once.
            val data = result.data
            // fromIntent gives null when the returned intent carries no authorization response,
            // and that case goes to the error branch below.
            val response = data?.let { AuthorizationResponse.fromIntent(it) }
            if (result.resultCode == Activity.RESULT_OK && response != null) {
                m0.e.a.i_2.L0(l0.i.b.g.G(viewModel), j0.a.g0.b_4, null,
                        ReauthenticateCoroutine(r0.a.a.e(requireContext()), r0.a.a.p(response.createTokenExchangeRequest()),
                                r0.a.a.h(ClientSecretBasic("CLIENT_SECRET_PLACEHOLDER")), null, viewModel), 2, null)
            } else {
                // The fixed text is used when neither a response nor an exception message came
                // back.
                val error = data?.let { AuthorizationException.fromIntent(it) }?.message ?: "Reauthenticating Error"
                // Posting a failed ReauthResult lets the ReauthObserver attached in onViewCreated
                // react to the failed sign-in.
                viewModel.userState.value = LoginViewModel.ReauthResult(false, null, error)
            }
        }
        // This launcher is not stored; its results go straight to PermissionResultCallback.
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback<Map<String, Boolean>>(this))
        // TakePicture writes into the URI passed to launch (viewModel.photoUri, set by
        // launchTakePicture) and reports only success or failure to PhotoResultHandler.
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), PhotoResultHandler<Boolean>(this))
        pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The crop screen hands the cropped photo back in the shared static bitmap.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.saveCroppedPhoto(m0.e.a.i_2.a_4)
            }
            // Setting electionId to its current value still notifies its observers, because
            // LiveData does not compare values. The election therefore reloads after every return
            // from the crop screen, cancelled or not.
            viewModel.electionId.value?.let {
                viewModel.electionId.value = it
            }
        }
        // On return from the settings screen, connectivity is read again, whatever the result.
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateNetworkState(false)
        }
    }

    @JvmOverloads fun showSnackbar(text: String, actionLabel: String = getString(R.string.action_ok), action: (() -> Any?)? = null) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(actionLabel) { action?.invoke() }
        }
        // Ten lines lets long upload or error messages show in full instead of being cut off.
        snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 10
        snackbar?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call the refresh menu from onCreateOptionsMenu would not be shown.
        setHasOptionsMenu(true)
        binding = CaptureC1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_refresh, menu)
    }

    /**
     * Returns false for every item, refresh included, so the selection is never reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.refresh -> {
                snackbar?.dismiss()

                val activity = requireActivity()
                val timerIntent = Intent(activity, AutomaticLogoutBroadcastReceiver::class.java)
                val requestCode = 0
                // The same intent and request code 0 match the earlier logout alarm's
                // PendingIntent, and FLAG_CANCEL_CURRENT cancels it, so the pending logout moves
                // instead of a second one being added.
                val timerPending = PendingIntent.getBroadcast(activity, requestCode, timerIntent, PendingIntent.FLAG_CANCEL_CURRENT)
                val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Reschedule the automatic logout 15 minutes from now.
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, timerPending)

                val electionId = viewModel.electionId.value

                electionId?.let {
                    // Force a reload when refresh is clicked.
                    viewModel.electionId.value = it
                }

                // Refresh also re-reads connectivity into isProcessing.
                updateNetworkState(false)
            }
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel

        // With a lifecycle owner, binding expressions follow LiveData changes for as long as the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The binding shows the second button ('Kunci & Buat Dokumen', disabled while the PDF is
        // made) once every page is photographed, and the third ('Bagikan ZIP') once the ZIP is made.
        binding.secondButton.setOnClickListener(CaptureC1ClickListener(0, this))
        // The integer tells the shared listener which button fired; the first button maps to 2,
        // not 0.
        binding.thirdButton.setOnClickListener(CaptureC1ClickListener(1, this))
        binding.firstButton.setOnClickListener(CaptureC1ClickListener(2, this))

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when it is recreated.
        viewModel.election.observe(viewLifecycleOwner, ElectionPagesObserver<Any>(this))
        viewModel.cropPhotoResult.observe(viewLifecycleOwner, CaptureErrorObserver<Any>(this))
        viewModel.photoCropResource.observe(viewLifecycleOwner, SuccessPageObserver<Any>(this))
        viewModel.pdfResult.observe(viewLifecycleOwner, PdfResultObserver<Any>(this))
        viewModel.activeWitnesses.observe(viewLifecycleOwner, ListLogObserver<Any>())
        // These no-op observers still keep pageIndex and selectedIndex actively observed for the
        // view's lifetime.
        viewModel.pageIndex.observe(viewLifecycleOwner) { }
        viewModel.selectedIndex.observe(viewLifecycleOwner) { }
        viewModel.canCreatePdf.observe(viewLifecycleOwner, BooleanLogObserver<Any>())
        viewModel.witnessErrorMessage.observe(viewLifecycleOwner, StringLogObserver<Any>())

        // Receives the sign-in outcome posted by intentLauncher or by ReauthenticateCoroutine.
        viewModel.userState.observe(viewLifecycleOwner, ReauthObserver<Any>(this))

        // Receiver for upload status events
        val refreshEventName = "event_upload_image"
        val uploadImageObserver = UploadResultHandler(this)
        // Listens for broadcasts named event_upload_image for the view's lifetime and hands them
        // to UploadResultHandler.
        SirekapBroadcastReceiver(viewLifecycleOwner,requireContext(),refreshEventName,uploadImageObserver)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A recreated view would otherwise register a second callback and lose the reference
            // to the first.
            if (::networkCallback.isInitialized) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            networkCallback = ConnectivityCallback(requireContext())
            // Only networks that report internet capability are tracked.
            connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build(),
                    networkCallback
            )

            SirekapNetworkBroadcastListener(viewLifecycleOwner, requireContext(), ToggleLoadingAction(this))
        } else {
            // Before Lollipop no callback is registered, so the state is read only once here.
            updateNetworkState(false)
        }

        // Writing only on change keeps a recreated view of the same election from triggering a
        // second load.
        if (viewModel.electionId.value != args.electionId) {
            viewModel.electionId.value = args.electionId
        }

        updateNetworkState(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }

    /**
     * isProcessing becomes true when a network is connected or connecting, or when clear is true.
     * Offline with clear false gives false; offline with clear true gives true. Every call in this
     * class passes false.
     */
    fun updateNetworkState(clear: Boolean) {
        val isActive = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        val isPut = isActive || clear

        // The value is written only when it changes, so observers are not notified of the same
        // state twice.
        if (viewModel.isProcessing.value != isPut) {
            viewModel.isProcessing.value = isPut
        }
    }

    override fun onAutoLogoutReady() {
    }

    companion object {

        /**
         * The logout alarm is re-armed before the lookup, even when no camera opens. Nothing
         * launches if the election is not loaded, no page has the id, or the photo file cannot be
         * created.
         */
        fun launchTakePicture(fragment: CaptureC1Fragment, id: String) {
            val activity = fragment.requireActivity()

            val timerIntent = Intent(activity, AutomaticLogoutBroadcastReceiver::class.java)
            val requestCode = 0
            val timerPending = PendingIntent.getBroadcast(activity, requestCode, timerIntent, PendingIntent.FLAG_CANCEL_CURRENT)
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Reschedule the automatic logout 15 minutes from now.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 900000L, timerPending)

            val viewModel = fragment.viewModel
            // The page id is stored in the shared view model before capture.
            viewModel.statusMessage.value = id

            viewModel.election.value?.let { photoPage ->
                photoPage.pages.firstOrNull { it.id == id }?.let { page ->
                    val photoFile = try {
                        // The name part joins kind and number; a page of kind 1 and number 3 gives
                        // "1-3".
                        StorageUtils.createPhotoFile(
                                viewModel.context,
                                photoPage.election.tps.code,
                                photoPage.election.electionName,
                                "${page.kind}-${page.number}",
                                viewModel.encryptedSharedPreferences
                        )
                    } catch (error: IOException) {
                        error.printStackTrace()
                        null
                    }

                    if (photoFile != null) {
                        // The path and URI are kept in the view model, which outlives this
                        // fragment's view while the camera app runs.
                        viewModel.tempFilePath = photoFile.absolutePath
                        // The authority must match a FileProvider declared in the manifest;
                        // otherwise getUriForFile throws IllegalArgumentException.
                        viewModel.photoUri = FileProvider.getUriForFile(viewModel.context, viewModel.context.getString(R.string.file_provider_authority), photoFile)
                        fragment.takePictureLauncher.launch(viewModel.photoUri)
                    }
                }
            }
        }

        /**
         * Navigation failures, such as an action missing from the current destination, are sent to
         * Crashlytics instead of crashing the screen.
         */
        @JvmStatic fun navigateToElectionPage(fragment: CaptureC1Fragment, id: String) {
            try {
                val navController = NavHostFragment.findNavController(fragment)
                val action = ActionToSendC1(id, null)
                navController.navigate(action)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * The indices and tag are stored in the view model before the auth check, then both a
         * navigation action and a reauthentication action are handed to checkAuthState.
         */
        @JvmStatic fun uploadPhoto(fragment: CaptureC1Fragment, pageIndex: Int, selectedIndex: Int?, tag: String) {
            fragment.viewModel.pageIndex.value = pageIndex
            fragment.viewModel.selectedIndex.value = selectedIndex
            fragment.viewModel.statusMessage.value = tag

            OpenIdUtil().checkAuthState(
                    fragment.encryptedSharedPreferences,
                    fragment.requireContext(),
                    NavigateOnResultAction(fragment, pageIndex, selectedIndex, tag),
                    ReauthenticateLauncherAction(fragment),
                    true
            )
        }

        /**
         * Checks run in this order: stored access code, witness state loaded, every page
         * photographed, then a confirmation dialog. The first check that fails ends the call.
         */
        fun createPdf(fragment: CaptureC1Fragment) {
            // With no code stored, or a blank one, the access code dialog opens with context
            // "createPdf"; its success result re-enters here through the listener registered in
            // onCreate.
            val accessCode = fragment.encryptedSharedPreferences.getEncrypted("kodeAkses1", null)

            if (accessCode.isNullOrBlank()) {
                try {
                    val navController = NavHostFragment.findNavController(fragment)
                    val action = ActionToAccessCodeDialog("createPdf", null)
                    navController.navigate(action)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                return
            }

            // If canCreatePdf holds no value yet, the call returns silently without a dialog.
            val isWitnessComplete = fragment.viewModel.canCreatePdf.value ?: return
            // Pages not yet photographed (no stage done) block the PDF. If the
            // election is not loaded the list is null and the check passes.
            val invalidPages = fragment.viewModel.election.value?.let { electionPages ->
                val context = fragment.requireContext()
                // With three pages of which two are still at stage 0, both summaries are listed,
                // joined by ", ", and no PDF dialog follows.
                electionPages.pages
                        .filter { it.currentStageIndex < 1 }
                        .map { it.getSummary(context, electionPages.candidates.size) }
            }

            if (!invalidPages.isNullOrEmpty()) {
                val pageDesc = invalidPages.joinToString(", ")
                MaterialAlertDialogBuilder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.create_pdf_dialog_message_incomplete_photos, pageDesc))
                        .setPositiveButton(fragment.getString(R.string.action_ok)) { _, _ -> }
                        .show()

                return
            }

            var title: String? = null
            // With incomplete witnesses the dialog has no title and asks for confirmation. The
            // helper text is empty when witnessErrorMessage is null.
            val message = if (!isWitnessComplete) {
                val feedback = fragment.viewModel.witnessErrorMessage.value?.let {
                    fragment.getString(R.string.create_pdf_dialog_message_witness_incomplete_helper, it)
                } ?: ""

                fragment.getString(R.string.create_pdf_dialog_message_witness_incomplete, feedback, fragment.getString(R.string.create_pdf_dialog_message_witness_incomplete_confirm))
            } else {
                title = fragment.getString(R.string.create_pdf_dialog_title)
                fragment.getString(R.string.create_pdf_dialog_message)
            }

            // A title appears only in the complete-witness case. Yes hands isWitnessComplete to
            // DialogConfirmListener, and Cancel closes the dialog without acting.
            MaterialAlertDialogBuilder(fragment.requireContext())
                    .setMessage(message)
                    .apply {
                        title?.let {
                            setTitle(fragment.getString(R.string.create_pdf_dialog_title))
                        }
                    }
                    .setPositiveButton(fragment.getString(R.string.action_yes), DialogConfirmListener(isWitnessComplete, fragment))
                    .setNegativeButton(fragment.getString(R.string.action_cancel)) { _, _ -> }
                    .show()
        }
    }
}
