/*
 * Runs the screen where one form image's tabulation is checked. It inflates the layout, hands the
 * view model to data binding, fills two lists through FormC1ListAdapter instances and observes the
 * view model's LiveData, all scoped to the view lifecycle. The navigation arguments are written
 * into the view model only after every observer is registered. The companion object holds two
 * helpers that other classes call with the fragment. One resets a logout alarm and opens a dialog
 * for checking one list item. The other shows a single snackbar at a time.
 */
package org.valnevex.sirekap.ui.verify.tabulation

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
import app.databinding.FormInputBinding as DialogCheckFormC1ListItemBinding
import app.databinding.VerifyTabulationBinding as FragmentVerifyTabulationBinding
import app.verify.formc1.FormC1ListItem
import app.ui.verify.administration.di.FormC1ListAdapter
import app.ui.verify.tabulation.VerifyTabulationAdapterRefreshObserver
import app.ui.verify.tabulation.VerifyTabulationBooleanLogObserver
import app.ui.verify.tabulation.VerifyTabulationButtonObserver
import app.ui.verify.tabulation.VerifyTabulationDialogClickListener
import app.ui.verify.tabulation.VerifyTabulationFragmentArgs
import app.ui.verify.tabulation.VerifyTabulationHiltFragment
import app.ui.verify.tabulation.VerifyTabulationImageToggleListener
import app.ui.verify.tabulation.VerifyTabulationListLogObserver
import app.ui.verify.tabulation.VerifyTabulationNoOpClickListener
import app.ui.verify.tabulation.VerifyTabulationStateObserver
import app.ui.verify.tabulation.VerifyTabulationSubmitListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import id.go.kpu.sirekap.R
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver
import unnamed.*

class VerifyTabulationFragment : VerifyTabulationHiltFragment() {
    // Assigned in onCreateView and read by onViewCreated and showSnackbar. Being lateinit, any
    // access before onCreateView throws.
    lateinit var binding: FragmentVerifyTabulationBinding
    val viewModel: VerifyTabulationViewModel by viewModels()
    val args by navArgs<VerifyTabulationFragmentArgs>()

    // Both adapters are built in onViewCreated with the same flag and differ only in the index
    // given to their TabulationDataHandler.
    lateinit var adapterPerolehanSuara: FormC1ListAdapter
    lateinit var adapterSurat: FormC1ListAdapter

    // Keeps the snackbar now shown so the next call to showSnackbar can dismiss it first.
    var snackbar: Snackbar? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerifyTabulationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle lets the layout's LiveData bindings stop updating once the view
        // is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The card and the bottom button share one listener class, told apart only by its first
        // argument (0 or 1).
        binding.cardOriginal.setOnClickListener(VerifyTabulationClickListener(0, this))

        val imageToggleListener = VerifyTabulationImageToggleListener(this)
        binding.buttonToggleImage.addOnButtonCheckedListener(imageToggleListener)

        binding.resetButton.setOnClickListener(VerifyTabulationSubmitListener(this))
        binding.bottomButton.setOnClickListener(VerifyTabulationClickListener(1, this))

        adapterPerolehanSuara = FormC1ListAdapter(
            false,
            TabulationDataHandler(0, this)
        )

        adapterSurat = FormC1ListAdapter(
            false,
            TabulationDataHandler(1, this)
        )

        binding.listItems.apply {
            adapter = adapterPerolehanSuara
        }

        binding.listStatus.apply {
            adapter = adapterSurat
        }

        // Every observer is tied to viewLifecycleOwner, so each is removed when the view is
        // destroyed and registered anew on the next onViewCreated.
        viewModel.formC1Resource.observe(viewLifecycleOwner, VerifyTabulationStateObserver<Any>(this))

        viewModel.formC1Kesesuaian.observe(viewLifecycleOwner, VerifyTabulationAdapterRefreshObserver<Any>(this))

        viewModel.electionResource.observe(viewLifecycleOwner, VerifyTabulationButtonObserver<Any>(this))

        viewModel.candidateRows.observe(
            viewLifecycleOwner, AdapterListObserver<Any>(0, this)
        )

        viewModel.summaryRows.observe(
            viewLifecycleOwner, AdapterListObserver<Any>(1, this)
        )

        viewModel.kesesuaianFlags.observe(viewLifecycleOwner, VerifyTabulationListLogObserver.INSTANCE)

        viewModel.isSendEnabled.observe(viewLifecycleOwner, VerifyTabulationBooleanLogObserver.INSTANCE)

        // Submit and skip results go to the same observer class, told apart by the index 0 or 1.
        viewModel.submitSource.observe(
            viewLifecycleOwner, VerifyResultObserver<Any>(0, this)
        )

        viewModel.skipSource.observe(
            viewLifecycleOwner, VerifyResultObserver<Any>(1, this)
        )

        // Only push the navigation arguments when they differ from the current values
        val idImage = args.idImage
        val electionPageId = args.electionPageId
        // LiveData notifies observers on every assignment, even of an equal value. The view model
        // from viewModels() survives a configuration change, so after a rotation the arguments
        // already match and no extra emission is sent.
        if (viewModel.idImage.value != idImage) {
            viewModel.idImage.value = idImage
        }
        if (viewModel.electionPageId.value != electionPageId) {
            viewModel.electionPageId.value = electionPageId
        }
    }

    companion object {
        /**
         * Returns the fragment itself through apply. It must run while the fragment has an
         * activity and a view, since it calls requireActivity and viewLifecycleOwner.
         */
        @JvmStatic fun showCheckDialog(fragment: VerifyTabulationFragment, item: FormC1ListItem) = fragment.apply {
            // Restart the automatic logout timer
            val activity = requireActivity()
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Schedules the logout broadcast 900000 ms (15 minutes) of elapsed real time from now,
            // counting deep sleep and waking the device. FLAG_CANCEL_CURRENT drops the earlier
            // matching PendingIntent, so each call pushes the deadline forward rather than adding
            // a second alarm.
            alarmManager.set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 900000L,
                PendingIntent.getBroadcast(
                    activity,
                    0,
                    Intent(activity, AutomaticLogoutBroadcastReceiver::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            )
            // For a checked item, each flag is the negation of the item's check, and a null check
            // counts as not true. For example, checkL null, checkP true and checkTotal false give
            // true, false, true. An unchecked item gives all false. The three strings are always
            // empty.
            if (item.isChecked) viewModel.setValues(
                item.checkL != true,
                item.checkP != true,
                item.checkTotal != true, "", "", ""
            ) else viewModel.setValues(false, false, false, "", "", "")
            // The parent is null because the dialog supplies its own container for the inflated
            // view.
            with(
                DialogCheckFormC1ListItemBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )
            ) dialogBinding@{
                val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
                this@dialogBinding.lifecycleOwner = viewLifecycleOwner
                this@dialogBinding.setFormModel(item)
                this@dialogBinding.setFormState(viewModel)
                // The three layouts share one listener class, told apart by index 0, 1 and 2, and
                // each gets the same dialog binding and item.
                this@dialogBinding.nameLayout.setOnClickListener(ToggleClickListener(0, fragment, this@dialogBinding, item))
                this@dialogBinding.emailLayout.setOnClickListener(ToggleClickListener(1, fragment, this@dialogBinding, item))
                this@dialogBinding.phoneLayout.setOnClickListener(ToggleClickListener(2, fragment, this@dialogBinding, item))
                dialogBuilder.setView(this@dialogBinding.root)
                dialogBuilder.setTitle(R.string.check_form_c1_dialog_title)
                dialogBuilder.setMessage(item.label)
                // Only a positive button is set, so closing the dialog any other way does not run
                // the save listener.
                dialogBuilder.setPositiveButton(
                    R.string.action_save,
                    VerifyTabulationDialogClickListener(fragment, this@dialogBinding, item)
                )
                dialogBuilder.create().show()
            }
        }

        /**
         * With an indefinite duration the snackbar stays until it is dismissed or its action is
         * tapped.
         */
        private const val DEFAULT = BaseTransientBottomBar.LENGTH_INDEFINITE

        @JvmStatic @JvmOverloads fun showSnackbar(
            fragment: VerifyTabulationFragment,
            text: String,
            duration: Int = DEFAULT,
            action: (() -> Unit)? = null
        ) = fragment.apply {
            snackbar?.dismiss()
            // An OK action is always shown. Without a supplied action it gets a no-op listener, so
            // tapping it only dismisses the snackbar.
            snackbar = Snackbar.make(binding.root, text, duration).also { snackbar ->
                snackbar.setAction(
                    R.string.action_ok,
                    action?.let { a -> View.OnClickListener { a() } }
                        ?: VerifyTabulationNoOpClickListener.INSTANCE
                )
                // The lookup is null-safe. Raising maxLines to 10 lets long messages wrap instead
                // of being cut short.
                snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
                    maxLines = 10
                }
                snackbar.show()
            }
        }
    }
}
