/*
 * Drives the witness registration screen: it loads the elections of a TPS, derives from them which
 * parts of the layout to show, and stores one or two witness records. An election id put into
 * electionIdInput flows through switchMap into repository loads, and chains of map and
 * CombinedLiveData turn those results into Boolean flags. On submit, dispatchSelection turns the
 * form state into records. The first of two goes through selectedWitnessOne, and storeNextWitness
 * must be called once it is stored so that the second goes through selectedWitnessTwo.
 */
package org.valnevex.sirekap.ui.witness.register

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import java.util.Date
import app.activation.SecurePreferences
import app.witness.register.ui.WitnessRegisterFormState
import app.data.ReportRepository
import app.data.WitnessRepository2 as WitnessRepository
import org.valnevex.sirekap.ui.login.LoginViewModel
import app.auth.Status
import app.live.CombinedLiveData
import app.live.NullLiveData
import android.content.Intent
import app.auth.Resource
import app.election.form.ElectionWithRelation
import app.election.form.QrCodeData
import app.witness.register.ui.ReauthenticateCoroutine
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import org.valnevex.sirekap.support.AutomaticLogoutBroadcastReceiver

class WitnessRegisterViewModel(
    @JvmField val context: Context,
    val witnessRepository: WitnessRepository,
    val electionRepository: ReportRepository,
    @JvmField val encryptedPreferences: SecurePreferences
) : ViewModel() {

    /**
     * Set by the form before dispatchSelection runs; while it is null or not allValid,
     * dispatchSelection does nothing.
     */
    @JvmField var selectionSource: WitnessRegisterFormState? = null

    fun dispatchSelection() {
        val selection = selectionSource
        if (selection != null && selection.allValid) {
            // The cast needs buildVoteRecords to return an ArrayList, otherwise it throws
            // ClassCastException; at least one record is expected, since both branches read
            // created[0].
            val created = selection.buildVoteRecords() as ArrayList<WitnessRepository.AddWitnessModel>
            // Of two records the first is stored, then the second (storeNextWitness); one record
            // is stored alone. Either way the second result closes the screen.
            if (created.size == 2) {
                // nextWitness is set before selectedWitnessOne changes because setting a LiveData
                // value on the main thread reaches active observers at once, and storeNextWitness
                // must find the second record already waiting.
                nextWitness = created[1]
                selectedWitnessOne.value = created[0]
            } else {
                selectedWitnessTwo.value = created[0]
            }
        }
    }

    private var nextWitness: WitnessRepository.AddWitnessModel? = null

    /** Called once the first of two records is stored: stores the second. */
    fun storeNextWitness() {
        nextWitness?.let {
            // It is cleared before use, so a repeated call stores nothing twice; with no second
            // record pending, the call does nothing.
            nextWitness = null
            selectedWitnessTwo.value = it
        }
    }

    val selectedWitnessOne = MutableLiveData<WitnessRepository.AddWitnessModel?>(null)
    /**
     * Each new witness drops the previous load and starts loadWitnessesByAdd with a fresh
     * temporaryId(); a null value swaps in a LiveData holding null, which turns the loading flag
     * off.
     */
    val witnessOneResult =
        selectedWitnessOne.switchMap<WitnessRepository.AddWitnessModel?, Resource<List<QrCodeData>>?> {
            it?.let { witness ->
                witnessRepository.loadWitnessesByAdd(witness, temporaryId())
            } ?: MutableLiveData(null)
        }
    /**
     * True only while the status is LOADING; a null result counts as not loading.
     */
    val witnessOneLoading = witnessOneResult.map {
        it?.status == Status.LOADING
    }

    val selectedWitnessTwo = MutableLiveData<WitnessRepository.AddWitnessModel?>(null)
    /**
     * Same chain as the first, used for a lone record or the second of two.
     */
    val witnessTwoResult =
        selectedWitnessTwo.switchMap<WitnessRepository.AddWitnessModel?, Resource<List<QrCodeData>>?> {
            it?.let { witness ->
                witnessRepository.loadWitnessesByAdd(witness, temporaryId())
            } ?: MutableLiveData(null)
        }
    val witnessTwoLoading = witnessTwoResult.map {
        it?.status == Status.LOADING
    }

    @JvmField val witnessLoadingCombined =
        CombinedLiveData(witnessOneLoading, witnessTwoLoading) { data ->
            val one = data[0] as? Boolean
            val two = data[1] as? Boolean
            one == true || two == true
        }

    val electionIdInput = MutableLiveData<String?>(null)
    val roleInput = MutableLiveData<String?>(null)
    /**
     * A null id gives a LiveData with no value, so the maps below emit nothing for it.
     */
    val electionResult = electionIdInput.switchMap<String?, Resource<List<ElectionWithRelation>>> {
        if (it == null)
            MutableLiveData()
        else {
            electionRepository.loadWitnesses(it)
        }
    }
    /**
     * A null resource becomes an empty list; otherwise payload passes on as it is, null included.
     */
    val electionCandidates = electionResult.map {
        if (it == null) listOf() else it.payload
    }
    val electionLoading = electionResult.map { it?.status == Status.LOADING }

    /**
     * Takes the first election named "pkwkp" and yields its candidates, or null when none matches.
     */
    val electionCandidateList = electionCandidates.map {
        it?.find { candidate -> candidate.election.name == "pkwkp" }?.candidates
    }

    /**
     * Calls loadReportByTps with the id of the "pkwkp" election; when there is no such election or
     * it has no id, NullLiveData.empty() is used instead.
     */
    val firstCandidateZipped = electionCandidates.switchMap {
        it?.find { candidate -> candidate.election.name == "pkwkp" }?.election?.id?.let { d ->
            electionRepository.loadReportByTps(d)
        } ?: NullLiveData.empty()
    }
    /**
     * A null resource gives false, but a missing payload or election gives null, which
     * zippedFlagsFirst and validationFlag read as false.
     */
    val firstZippedFlag = firstCandidateZipped.map { itt ->
        if (itt == null) false
        else {
            itt.payload?.election?.isZipped
        }
    }
    val secondCandidateList = electionCandidates.map {
        it?.find { candidate -> candidate.election.name == "pkwkk" }?.candidates
    }
    val secondCandidateZipped = electionCandidates.switchMap {
        it?.find { candidate -> candidate.election.name == "pkwkk" }?.election?.id?.let { d ->
            electionRepository.loadReportByTps(d)
        } ?: NullLiveData.empty()
    }
    val secondZippedFlag = secondCandidateZipped.map { itt ->
        if (itt == null) false
        else {
            itt.payload?.election?.isZipped
        }
    }
    /**
     * True when either election is zipped; a null flag counts as false.
     */
    val zippedFlagsFirst = CombinedLiveData(firstZippedFlag, secondZippedFlag) { data ->
        val one = data[0] as? Boolean ?: false
        val two = data[1] as? Boolean ?: false
        one || two
    }
    val candidateFlagsCombined =
        CombinedLiveData(
            electionCandidateList,
            secondCandidateList,
            zippedFlagsFirst
        ) { data ->
            if (data.any { it == null }) {
                false
            } else {
                val one = data[0] as List<*>
                val two = data[1] as List<*>
                val three = data[2] as Boolean
                one.isNotEmpty() && two.isNotEmpty() && !three
            }
        }

    /**
     * Example: role "pkwkk" with the second election zipped gives true, while role "pkwkp" with
     * only the second zipped gives false.
     */
    val validationFlag = CombinedLiveData(firstZippedFlag, secondZippedFlag, roleInput) { data ->
        val flag1 = data[0] as? Boolean ?: false
        val flag2 = data[1] as? Boolean ?: false

        // roleInput is one of the sources here, so a change of role recomputes the flag.
        // A missing role yields null rather than false.
        if (roleInput.value == null) null
        else {
            val witnessType = roleInput.value
            (flag1 && witnessType == "pkwkp") || (flag2 && witnessType == "pkwkk")
        }
    }

    val witnessOneSelection = MutableLiveData<WitnessRepository.AddWitnessModel?>(null)

    /**
     * The id is computed inline the same way as temporaryId: a clock of 1000 ms plus seed 500
     * gives 1500, stored as -1500.
     */
    val witnessOnePayload = witnessOneSelection.switchMap { middle ->
        if (middle == null) MutableLiveData(null)
        else {
            // Random negative id
            val seed = (100..999).random()
            var save = Date().time
            save += seed
            if (save > 0) {
                save *= -1
            }
            witnessRepository.loadWitnessesByAdd(middle, save)
        }
    }

    val witnessTwoSelection = MutableLiveData<WitnessRepository.AddWitnessModel?>(null)
    /**
     * Same as witnessOnePayload, fed from witnessTwoSelection.
     */
    val witnessTwoPayload = witnessTwoSelection.switchMap { middle ->
        if (middle == null) MutableLiveData(null)
        else {
            // Random negative id
            val seed = (100..999).random()
            var save = Date().time
            save += seed
            if (save > 0) {
                save *= -1
            }
            witnessRepository.loadWitnessesByAdd(middle, save)
        }
    }

    /**
     * These start false, and nothing in this class changes them.
     */
    @JvmField val submitEnabled = MutableLiveData(false)

    @JvmField val loginState = MutableLiveData<LoginViewModel.ReauthResult?>(null)
    val witnessOneEnabled = MutableLiveData(false)
    @JvmField val witnessTwoEnabled = MutableLiveData(false)
    @JvmField val submitting = l0.s.t(false)

    // What the layout shows: the election check boxes when both elections can take a witness, no
    // form until the TPS's elections are loaded, and the form locked while a witness is stored.
    @JvmField val showElectionOptions: LiveData<Boolean> = candidateFlagsCombined
    /**
     * The form is hidden exactly while the election load has status LOADING.
     */
    @JvmField val formHidden: LiveData<Boolean> = electionLoading
    @JvmField val loading: LiveData<Boolean> = witnessLoadingCombined

    /** A local witness gets a negative id until the server gives it its own. */
    fun temporaryId(): Long {
        // Example: a clock of 1000 ms and a random 250 give 1250, returned as -1250. The range
        // 100..999 includes both ends.
        var save = Date().time + (100..999).random()
        if (save > 0) {
            save *= -1
        }
        return save
    }

    fun exchangeToken(authService: r0.a.a.e, tokenRequest: TokenRequest, clientAuthentication: ClientAuthentication) {
        // Passes the token request through r0.a.a.p and the client authentication through
        // r0.a.a.h, gives this view model as the last argument, and starts the coroutine at once
        // with f(Unit).
        ReauthenticateCoroutine(authService, r0.a.a.p(tokenRequest), r0.a.a.h(clientAuthentication), null, this).f(Unit)
    }

    /** Ends the session the way the idle-logout alarm does. */
    fun logout() {
        // The explicit Intent names the receiver class, so only that receiver in this app gets the
        // broadcast.
        context.sendBroadcast(Intent(context, AutomaticLogoutBroadcastReceiver::class.java))
    }
}
