/*
 * Runs the administration-verification screen. It inflates a data-bound layout, sets up click and
 * toggle listeners and four list adapters, subscribes observers to the view model's LiveData, and
 * then passes the navigation arguments to the view model. Each listener and observer gets the
 * fragment itself, and most also get an integer selector, so they can reach back into its public
 * adapters, view model and snackbar. The companion's showCheckFormDialog loads one item's stored
 * state into the view model before showing a correction dialog. showSnackbar dismisses the
 * snackbar stored in the field before it shows a new one.
 */
package org.valnevex.sirekap.ui.verify.administration

import unnamed.AdministrationDataHandler as AdminDataHandler
import DisplayableObserver
import unnamed.AdministrationResultObserver as ResultLogObserver
import unnamed.VerifyAdministrationClickListener

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import id.go.kpu.sirekap.R

import app.databinding.FormInputBinding as DialogCheckFormC1ListItemBinding
import app.databinding.VerifyAdministrationBinding as FragmentVerifyAdministrationBinding
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import app.verify.formc1.FormC1ListItem
import app.ui.verify.administration.di.*

class VerifyAdministrationFragment : InjectableFragment() {
    // Assigned in onCreateView. Reading it earlier throws, and that includes showSnackbar, which
    // anchors on binding.root.
    lateinit var binding: FragmentVerifyAdministrationBinding

    // Created in onViewCreated. Each adapter gets a handler whose integer (0 to 3) follows the
    // order of the list it fills, from first to fourth.
    lateinit var adapterPemilih: FormC1ListAdapter
    lateinit var adapterPengguna: FormC1ListAdapter
    lateinit var adapterDisabilitas: FormC1ListAdapter
    lateinit var adapterSurat: FormC1ListAdapter

    // Scoped to this fragment by viewModels(), so its LiveData values outlive a re-created view.
    val viewModel: VerifyAdministrationViewModel by viewModels()
    val args: VerifyAdministrationFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVerifyAdministrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so layout bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The same listener class serves the first card (0) and the cancel button (1). The integer
        // selects the behaviour.
        binding.firstCard.setOnClickListener(
                VerifyAdministrationClickListener(0, this))

        binding.toggleGroup.addOnButtonCheckedListener(VerifyAdministrationImageToggleListener(this))

        binding.resetButton.setOnClickListener(
                VerifyAdministrationSubmitListener(this))

        binding.cancelButton.setOnClickListener(
                VerifyAdministrationClickListener(1, this))

        adapterPemilih = FormC1ListAdapter(true, AdminDataHandler(0, this))
        adapterPengguna = FormC1ListAdapter(true, AdminDataHandler(1, this))
        adapterDisabilitas = FormC1ListAdapter(true, AdminDataHandler(2, this))
        adapterSurat = FormC1ListAdapter(true, AdminDataHandler(3, this))
        binding.firstList.adapter = adapterPemilih
        binding.secondList.adapter = adapterPengguna
        binding.thirdList.adapter = adapterDisabilitas
        binding.fourthList.adapter = adapterSurat


        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        viewModel.formC1Result.observe(viewLifecycleOwner,
            ResultLogObserver<Any>(2, this))

        viewModel.formKesesuaian.observe(viewLifecycleOwner,
            AdapterRefreshObserver<Any>(this))

        viewModel.election.observe(viewLifecycleOwner,
            ButtonCheckObserver<Any>(this))


        // These selectors, 0 to 3, follow the same order as the four adapters' handlers.
        viewModel.voterRows.observe(viewLifecycleOwner,
            DisplayableObserver(0, this))
        viewModel.userRows.observe(viewLifecycleOwner,
            DisplayableObserver(1, this))
        viewModel.disabilityRows.observe(viewLifecycleOwner,
            DisplayableObserver(2, this))
        viewModel.administrationRows.observe(viewLifecycleOwner,
            DisplayableObserver(3, this))
        // These are shared instances that are not built with this fragment, so one object can
        // observe several LiveData sources.
        viewModel.isSesuaiPerItem.observe(viewLifecycleOwner,
                                                     ListLogObserver.instance)


        viewModel.isAllSesuai.observe(viewLifecycleOwner,
                                                   BooleanLogObserver.instance)
        viewModel.koreksiPerItem.observe(viewLifecycleOwner,
                                                   ItemLogObserver.instance)

        viewModel.isSesuaiTodo.observe(viewLifecycleOwner,
                                                  BooleanLogObserver.instance)

        // ResultLogObserver uses selector 0 for submitResult, 1 for skipResult and 2 for
        // formC1Result.
        viewModel.submitResult.observe(viewLifecycleOwner,
                                                       ResultLogObserver<Any>(0, this))


        viewModel.skipResult.observe(viewLifecycleOwner,
                                                          ResultLogObserver<Any>(1, this))

        // LiveData setValue notifies observers even when the value is unchanged. The guard below
        // therefore stops view re-creation from re-triggering work on the same arguments.
        val idImage = args.idImage
        val electionPageId = args.electionPageId
        // Only push the arguments into the view model when they changed
        if (viewModel.idImage.value != idImage) {
            viewModel.idImage.value = idImage
        }
        if (viewModel.electionPageId.value != electionPageId) {
            viewModel.electionPageId.value = electionPageId
        }
    }

    companion object {
        const val initialPage = 0

        /**
         * Requires the fragment to be attached, because requireActivity throws otherwise.
         */
        @JvmStatic fun showCheckFormDialog(fragment: VerifyAdministrationFragment, formModel: FormC1ListItem) {
            val context = fragment.requireActivity()
            // Reschedule the automatic logout 15 minutes from now
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // FLAG_CANCEL_CURRENT with request code 0 replaces the earlier pending broadcast. Each
            // dialog opening therefore pushes the logout alarm forward instead of adding another
            // one. ELAPSED_REALTIME_WAKEUP counts time spent asleep and wakes the device.
            alarmManager.set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 60 * 15 * 1000,
                PendingIntent.getBroadcast(context,0,Intent(
                    context,
                    AutomaticLogoutBroadcastReceiver::class.java),PendingIntent.FLAG_CANCEL_CURRENT)
            )
            // Stored flags are inverted. For example, checkL = true and checkP = null give
            // setValues(false, true, ...). An unchecked item resets everything to false and empty
            // text.
            if (formModel.isChecked)
                fragment.viewModel.setValues(formModel.checkL != true,
                        formModel.checkP != true,
                        formModel.checkTotal != true,
                        formModel.correctedL?.toString() ?: "",
                        formModel.correctedP?.toString() ?: "",
                        formModel.correctedTotal?.toString() ?: "")
            else
                fragment.viewModel.setValues(false, false, false, "", "", "")

            // The parent is null because the dialog, not a view group, hosts this root.
            val dialogBinding = DialogCheckFormC1ListItemBinding.inflate(fragment.layoutInflater,
                null, false)

            val customAlertDialog = MaterialAlertDialogBuilder(fragment.requireContext())

            with(dialogBinding) {
                // Lets the dialog's bindings to the fragment's view model keep updating while it
                // is open.
                lifecycleOwner = fragment.viewLifecycleOwner
                setIsChecked(true)
                setFormModel(formModel)
                setFormState(fragment.viewModel)
                // The check boxes are two-way bound to checkL/checkP/checkTotal (a click listener
                // flipping the flag again undid every tick).
                // An item with no stored correction shows an empty field.
                nameInput.setText(formModel.correctedL?.toString() ?: "")
                emailInput.setText(formModel.correctedP?.toString() ?: "")
                phoneInput.setText(formModel.correctedTotal?.toString() ?: "")

                customAlertDialog.setView(dialogBinding.root)
                customAlertDialog.setTitle(R.string.check_form_c1_dialog_title)
                customAlertDialog.setMessage(formModel.label)
                // The dialog is created before the submit listener is attached, so that listener
                // can receive this exact dialog instance.
                val listDialog = customAlertDialog.create()
                submitButton.setOnClickListener(
                    CorrectionSubmitListener(fragment, dialogBinding, formModel, listDialog))
                listDialog.show()
            }
        }

        @JvmStatic @JvmOverloads fun showSnackbar(
            fragment: VerifyAdministrationFragment,
            message: String,
            length: Int = Snackbar.LENGTH_INDEFINITE,
            onAction: (() -> Unit)? = null
        ) {
            fragment.snackbar?.dismiss()
            fragment.snackbar = Snackbar.make(fragment.binding.root, message, length)
            if (onAction != null)
                // An OK action is always shown. Without a callback, it gets
                // EmptyClickListener.INSTANCE instead.
                fragment.snackbar?.setAction(R.string.action_ok) { onAction() }
            else
                fragment.snackbar?.setAction(R.string.action_ok, EmptyClickListener.INSTANCE)
            // Raises the message view's line limit to 10 so longer messages are not cut short.
            fragment.snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)
                ?.maxLines = 10
            fragment.snackbar?.show()
        }
    }
    // Null until the first showSnackbar call. It is kept so the next call can dismiss the snackbar
    // it replaces.
    var snackbar: Snackbar? = null
}
