/*
 * Drives a step-by-step check of one item at a time, keeping the current position and item data in
 * VerifyWizardViewModel and wiring the layout's buttons and text field to listener objects that
 * call back into this fragment. onViewCreated binds the view model, copies the navigation
 * arguments into it and registers a back handler. goToNextItem advances the index or opens the
 * finish dialog. submitCorrection writes a corrected number into a per-slot list before advancing.
 * Most user actions also re-arm a 900000 ms (15 minute) automatic-logout alarm, so the countdown
 * restarts from the latest action.
 */
package org.valnevex.sirekap.ui.verify.wizard

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractVerifyWizardBinding as FragmentVerifyWizardBinding
import app.verify.wizard.ui.CancelBackPressedCallback
import app.verify.wizard.ui.CheckStateObserver
import app.verify.wizard.ui.EditorDoneListener
import app.verify.wizard.ui.ListLogObserver
import app.verify.wizard.ui.ListLogObserverTwo
import app.verify.wizard.ui.StringLogObserver
import app.verify.wizard.ui.VerifyCheckFalseClickListener
import app.verify.wizard.ui.VerifyCheckTrueClickListener
import app.verify.wizard.ui.VerifyWizardBaseFragment
import app.verify.wizard.ui.VerifyWizardFragmentArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.go.kpu.sirekap.R
import unnamed.VerifyWizardClickListener
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver

class VerifyWizardFragment: VerifyWizardBaseFragment() {
    companion object {
        /**
         * Position restoreItemIndex falls back to when it is called with false.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Overrides the base hook with an empty body, so it does nothing here.
     */
    override fun onAutoLogoutReady() {}

    /**
     * Set in onCreateView, so any method that uses it throws if called before the view exists.
     */
    lateinit var binding: FragmentVerifyWizardBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Scoped to this fragment, so wizard progress lasts as long as the fragment instance and is
     * shared with the listener objects that receive this fragment.
     */
    val viewModel: VerifyWizardViewModel by viewModels()
    val args: VerifyWizardFragmentArgs by navArgs()

    /**
     * Does nothing while isLastItem has no value. On the last item it opens the confirmation
     * dialog. Otherwise it adds one to currentIndex, for example from 4 to 5, unless the index is
     * also unset.
     */
    fun goToNextItem() {
        val isLastItem = viewModel.isLastItem.value
        if (isLastItem != null) {
            if (isLastItem) {
                showFinishDialog()
            } else {
                viewModel.currentIndex.value?.let { viewModel.currentIndex.value = it + 1 }
            }
        }
    }

    /**
     * Clears focus and closes the keyboard first, so the typed text is committed before the item
     * is read. It also restarts the logout countdown even when the correction is rejected.
     */
    fun submitCorrection() {
        binding.apply {
            // reset views
            commentInput.clearFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(commentInput.windowToken, 0)
            // reset timeout
            val context = requireActivity()
            val intent = Intent(context, AutomaticLogoutBroadcastReceiver::class.java)
            // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast for
            // this receiver, so set() re-arms one alarm rather than adding another.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 900000L,
                pendingIntent
            )

            // The checked choice is cleared before the early return, so the radio group resets
            // even when there is no current item.
            resultGroup.clearChecked()
            val currentCheckItem = viewModel.currentCheckItem.value ?: return
            // save correction if there is any
            if (currentCheckItem.isUnchecked && currentCheckItem.hasCorrectedValue()) {
                // A value that does not parse as an Int, such as "12a", becomes null and is stored
                // as null in that slot.
                val correctedValue = currentCheckItem.correctedValue?.toIntOrNull()
                saveCorrectionValue(correctedValue)
                goToNextItem()
            } else {
                // Covers both an item that is not marked unchecked and one with no corrected
                // value. Either way the wizard stays on the same item.
                Toast.makeText(
                    injectedContext,
                    getString(R.string.prompt_correction_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Returns without saving unless pageKind is 10 and the form id, the per-item agreement list,
     * the correction list and the current item all have values.
     */
    private fun saveCorrectionValue(value: Int?) {
        if (viewModel.pageKind.value != 10) return
        val idImage = viewModel.formC1Id.value ?: return
        val isSesuaiPerItem = viewModel.kesesuaianPerItem.value ?: return
        val koreksiPerItem = viewModel.koreksiPerItem.value ?: return
        val currentCheckItem = viewModel.currentCheckItem.value ?: return

        // Works on a mutable copy of the observed list. The new list goes to the repository and is
        // not written back into the view model here.
        val list = koreksiPerItem.toMutableList<Int?>()
        // position of the checked row in the correction list
        val index = when (currentCheckItem.row) {
            "FORM_C1_ROW_PEMILIH_DPT" -> when (currentCheckItem.type) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> null
            }
            "FORM_C1_ROW_PENGGUNA_DPT" -> when (currentCheckItem.type) {
                0 -> 12
                1 -> 13
                2 -> 14
                else -> null
            }
            "FORM_C1_ROW_PEMILIH_DPTB" -> when (currentCheckItem.type) {
                0 -> 6
                1 -> 7
                2 -> 8
                else -> null
            }
            "FORM_C1_ROW_PENGGUNA_DPTB" -> when (currentCheckItem.type) {
                0 -> 18
                1 -> 19
                2 -> 20
                else -> null
            }
            "FORM_C1_ROW_PEMILIH_DPPH" -> when (currentCheckItem.type) {
                0 -> 3
                1 -> 4
                2 -> 5
                else -> null
            }
            "FORM_C1_ROW_PENGGUNA_DPPH" -> when (currentCheckItem.type) {
                0 -> 15
                1 -> 16
                2 -> 17
                else -> null
            }
            "FORM_C1_ROW_PEMILIH_DISABILITAS" -> when (currentCheckItem.type) {
                0 -> 24
                1 -> 25
                2 -> 26
                else -> null
            }
            "FORM_C1_ROW_PENGGUNA_DISABILITAS" -> when (currentCheckItem.type) {
                0 -> 27
                1 -> 28
                2 -> 29
                else -> null
            }
            "FORM_C1_ROW_SURAT_DITERIMA" -> 30
            "FORM_C1_ROW_SURAT_DIKEMBALIKAN" -> 31
            "FORM_C1_ROW_SURAT_TIDAK_DIGUNAKAN" -> 32
            "FORM_C1_ROW_SURAT_DIGUNAKAN" -> 33
            "FORM_C1_ROW_PEMILIH_TOTAL" -> when (currentCheckItem.type) {
                0 -> 9
                1 -> 10
                2 -> 11
                else -> null
            }
            "FORM_C1_ROW_PENGGUNA_TOTAL" -> when (currentCheckItem.type) {
                0 -> 21
                1 -> 22
                2 -> 23
                else -> null
            }
            else -> null
        }
        // An unknown row or type leaves the list unchanged, but it is still saved below. The list
        // must hold at least index + 1 entries, or the assignment throws.
        if (index != null) {
            list[index] = value
        }

        viewModel.formC1Repository.saveVotes(idImage, isSesuaiPerItem, list)
    }

    /**
     * Restarts the logout countdown before asking, so the dialog opens with a full timeout.
     */
    fun showFinishDialog() {
        val context = requireActivity()
        val intent = Intent(context, AutomaticLogoutBroadcastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 900000L,
            pendingIntent
        )

        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.apply {
            this.setMessage(getString(R.string.verify_wizard_finish_dialog_message))
            // Passes the image id, page kind and page id back under the "finish_check" key so the
            // previous destination can tell which check finished, then leaves the wizard.
            setPositiveButton(getString(R.string.action_already)) { _, _ ->
                setFragmentResult(
                    "finish_check",
                    bundleOf(
                        "finish_check_id_image" to args.idImage,
                        "finish_check_election_page_kind" to args.electionPageKind,
                        "finish_check_election_page_id" to args.electionPageId,
                    )
                )
                // If navigating up fails, the exception is sent to Crashlytics instead of
                // crashing, and the user stays on the wizard.
                try {
                    findNavController().navigateUp()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            // Only closes the dialog. The index stays on the last item.
            setNegativeButton(getString(R.string.action_not_yet)) { _, _ -> /* ignore */ }
        }.show()
    }

    /**
     * With true, it jumps to firstUncheckedIndex and leaves the index unchanged if that has no
     * value. With false, it always returns to item 0.
     */
    fun restoreItemIndex(isEnabled: Boolean) {
        val context = requireActivity()
        val intent = Intent(context, AutomaticLogoutBroadcastReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + 900000L,
            pendingIntent
        )

        if (isEnabled) {
            viewModel.firstUncheckedIndex.value?.let { viewModel.currentIndex.value = it }
        } else {
            viewModel.currentIndex.value = DEFAULT_INDEX
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        binding = FragmentVerifyWizardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disables and then unregisters the back handler after the base behaviour runs. onViewCreated
     * must have assigned it first, or the lateinit read throws.
     */
    override fun S() {
        super.S()

        onBackPressedCallback.isEnabled = false

        onBackPressedCallback.remove()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets data-binding expressions follow the view model's LiveData only while the view
            // is alive.
            lifecycleOwner = viewLifecycleOwner
            setModel(viewModel)

            trueButton.setOnClickListener(VerifyCheckTrueClickListener(this@VerifyWizardFragment))
            falseButton.setOnClickListener(VerifyCheckFalseClickListener(this@VerifyWizardFragment))
            // The integer passed to each VerifyWizardClickListener selects which action it takes
            // on this fragment, so every button needs a different code.
            cancelButton.setOnClickListener(VerifyWizardClickListener(2, this@VerifyWizardFragment))
            okButton.setOnClickListener(VerifyWizardClickListener(3, this@VerifyWizardFragment))
            commentInput.setOnEditorActionListener(EditorDoneListener(this@VerifyWizardFragment))
            firstButton.setOnClickListener(VerifyWizardClickListener(4, this@VerifyWizardFragment))
            secondButton.setOnClickListener(VerifyWizardClickListener(5, this@VerifyWizardFragment))
            thirdButton.setOnClickListener(VerifyWizardClickListener(6, this@VerifyWizardFragment))
            backButton.setOnClickListener(VerifyWizardClickListener(7, this@VerifyWizardFragment))
            nextButton.setOnClickListener(VerifyWizardClickListener(0, this@VerifyWizardFragment))
            actionButton.setOnClickListener(VerifyWizardClickListener(1, this@VerifyWizardFragment))

            // Reacts to each change of the current item through CheckStateObserver.
            viewModel.currentCheckItem.observe(viewLifecycleOwner, CheckStateObserver<Any>(this@VerifyWizardFragment))

            // These observers keep the lists and the image path active for as long as the view
            // lifecycle lasts.
            viewModel.kesesuaianPerItem.observe(viewLifecycleOwner, ListLogObserver.instance)
            viewModel.koreksiPerItem.observe(viewLifecycleOwner, ListLogObserverTwo.instance)
            viewModel.imagePath.observe(viewLifecycleOwner, StringLogObserver.instance)
            // observed so that it holds a value when the back callback reads it
            viewModel.isFirstItem.observe(viewLifecycleOwner) {}

            // Registered with the view lifecycle owner, so the dispatcher drops it by itself when
            // the view is destroyed. It starts enabled, so back presses go to
            // CancelBackPressedCallback.
            onBackPressedCallback = CancelBackPressedCallback(this@VerifyWizardFragment, true)
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

            args.run {
                // set page type
                if (viewModel.pageKind.value != electionPageKind) {
                    viewModel.pageKind.value = electionPageKind
                }
                // Page kind 10 fills the form id and sets isSaving to true. Kind 30 fills the
                // tabulation id. Any other kind sets neither, so saveCorrectionValue returns early
                // for it.
                when (electionPageKind) {
                    10 -> {
                        if (viewModel.formC1Id.value != idImage) {
                            viewModel.formC1Id.value = idImage
                        }
                        viewModel.isSaving.value = true
                    }
                    30 -> {
                        if (viewModel.tabulationId.value != idImage) {
                            viewModel.tabulationId.value = idImage
                        }
                    }
                }
            }
        }
    }
}
