/*
 * Builds the state of a tabulation verification screen as a graph of LiveData transformations.
 * Setting idImage loads a form through formC1Repository; its payload is split into error,
 * conformity data, loading and missing flags, and a list of per-field flags that decides whether
 * sending is enabled and valid. Setting electionPageId loads an election page, whose election id
 * drives a second load of candidates; the form and candidates are then merged into candidate rows
 * and five summary rows. Posting submitRequest or skipRequest starts a repository call that reads
 * the current electionPageId, so that id must be set before either request is posted.
 */
package org.valnevex.sirekap.ui.verify.tabulation

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import id.go.kpu.sirekap.R
import app.auth.Resource
import app.auth.Status
import app.live.CombinedLiveData
import app.live.NullLiveData
import app.data.ReportRepository
import app.data.TpsRepository
import app.election.form.Candidate
import app.election.form.ElectionPageWithRelation
import app.election.form.ElectionWithRelation
import app.election.form.FormC1Error
import app.election.form.FormC1Kesesuaian
import app.election.form.FormC1KesesuaianTabulation
import app.election.form.FormC1KesesuaianTabulationCandidateVote
import app.election.form.FormC1TabulationComplete
import app.verify.formc1.FormC1ListItem
import app.verify.formc1.VerifyFormC1ViewModel

/**
 * The context is used only to build SummaryRowsBuilder, which resolves row labels and error
 * messages from string resources each time it maps.
 */
class VerifyTabulationViewModel(
    context: Context,
    val electionRepository: ReportRepository,
    @JvmField val formC1Repository: TpsRepository
) : VerifyFormC1ViewModel() {

    @JvmField val idImage = MutableLiveData<Int?>(null)
    val electionPageId = MutableLiveData<String?>(null)

    /**
     * Both null and -1 leave the form unloaded; any other index goes to loadRegion, and switchMap
     * stops following the previous load whenever idImage changes.
     */
    val formC1Resource = Transformations.switchMap(idImage) { index ->
        if (index == null || index == -1) NullLiveData.empty()
        else formC1Repository.loadRegion(index)
    }
    /**
     * These maps follow Transformations semantics, so they compute only while observed; a null
     * resource or payload becomes null in every derived value.
     */
    @JvmField val formC1Tabulation = Transformations.map(formC1Resource, FormC1PayloadExtractor)
    @JvmField val formC1Error = Transformations.map(formC1Tabulation, FormC1ErrorExtractor)
    @JvmField val formC1Kesesuaian = Transformations.map(formC1Tabulation, FormC1KesesuaianExtractor)

    init {
        // The mapped value is not kept.
        Transformations.map(idImage, IdImageNotSkippedMapper)
    }

    val kesesuaianTabulation = Transformations.map(formC1Tabulation, KesesuaianTabulationExtractor)
    val kesesuaianVotes = Transformations.map(formC1Tabulation, KesesuaianVotesExtractor)

    /**
     * Missing is true only for an ERROR with no payload, so an error that still carries a payload
     * keeps the form visible instead of reporting it missing.
     */
    @JvmField val isFormC1Loading = Transformations.map(formC1Resource, ResourceStatusFlagMapper.loadingMapper::apply)
    @JvmField val isFormC1Missing = Transformations.map(formC1Resource, ResourceStatusFlagMapper.errorWithoutPayloadMapper::apply)

    /**
     * KesesuaianFlagsCollector casts index 0 and 1 to match the order of this array, so reordering
     * it breaks those casts.
     */
    val kesesuaianFlags = CombinedLiveData(
        arrayOf<LiveData<*>>(kesesuaianTabulation, kesesuaianVotes),
        KesesuaianFlagsCollector
    )
    /**
     * Example: flags [true, null, true, false] give isSendEnabled false and isSendValid false;
     * [true, true] gives true for both, and an empty list also gives true for both.
     */
    val isSendEnabled = Transformations.map(kesesuaianFlags, BooleanListAllMapper.allTrueMapper)
    @JvmField val isSendValid = Transformations.map(kesesuaianFlags, BooleanListAllMapper.allNonNullMapper)

    /**
     * The chain runs electionPageId to page, page to election id, and id to candidates; a null at
     * any step stops the loads that follow it.
     */
    val electionSource = Transformations.switchMap(electionPageId) { id ->
        if (id == null) NullLiveData.empty() else electionRepository.loadTps(id)
    }
    @JvmField val electionResource = Transformations.map(electionSource, ElectionPayloadExtractor)
    @JvmField val isElectionCorrectionValid = Transformations.map(electionResource, CorrectionValidExtractor)
    val electionId = Transformations.map(electionResource, ElectionIdExtractor)

    val candidateSource = Transformations.switchMap(electionId) { id ->
        if (id == null) NullLiveData.empty() else electionRepository.loadReportByTps(id)
    }
    @JvmField val candidateData = Transformations.map(candidateSource, CandidatePayloadExtractor)
    @JvmField val candidates = Transformations.map(candidateData, CandidatesOfFormMapper)

    @JvmField val pendingPageId = MutableLiveData<String?>(null)

    val formC1WithCandidatesSource = CombinedLiveData(
        arrayOf<LiveData<*>>(formC1Tabulation, candidates),
        FormC1WithCandidatesCombiner
    )
    val candidateRows = Transformations.map(formC1WithCandidatesSource, CandidateRowsBuilder)
    val summaryRows = Transformations.map(formC1WithCandidatesSource, SummaryRowsBuilder(context))

    val submitRequest = MutableLiveData<VerifyFormC1ViewModel.VerifyFormC1Model?>(null)
    /**
     * When electionPageId has no value the lambda returns null, so no request is made. A null
     * komentar is sent as an empty string, and the other model fields are passed through
     * unchanged.
     */
    val submitSource = Transformations.switchMap(submitRequest) { model ->
        if (model == null) NullLiveData.empty()
        else electionPageId.value?.let {
            formC1Repository.loadVotes(
                2,
                it,
                model.idImage,
                model.isSesuai,
                model.isSesuaiPerItem,
                model.komentar ?: "",
                model.koreksiPerItem
            )
        }
    }


    @JvmField val isSubmitLoading = Transformations.map(submitSource, IsLoadingMapper::apply)
    val skipRequest = MutableLiveData<SkipVerifyFormC1Model?>(null)
    /**
     * Like submitSource, this depends on electionPageId already holding a value when the request
     * is posted.
     */
    val skipSource = Transformations.switchMap(skipRequest) { model ->
        if (model == null) NullLiveData.empty()
        else electionPageId.value?.let { formC1Repository.loadTpsByCode(it, model.idImage) }
    }

    /**
     * Built only by FormC1WithCandidatesCombiner, and only when both parts are present and the
     * candidate list is non-empty.
     */
    data class FormC1TabulationWithCandidates(
        val formC1Tabulation: FormC1TabulationComplete,
        val candidates: List<Candidate>
    )

    data class SkipVerifyFormC1Model(
        val idImage: Int
    )

    /**
     * The private constructor limits instances to the two companion values, so mode is always 0 or
     * 1 and the throwing branch is unreachable.
     */
    class BooleanListAllMapper private constructor(
        private val mode: Int
    ) : Function<List<Boolean?>?, Boolean?> {
        companion object {
            val allTrueMapper = BooleanListAllMapper(0)
            val allNonNullMapper = BooleanListAllMapper(1)
        }

        /**
         * A null list stays null, so observers cannot tell "not yet combined" apart from a real
         * false.
         */
        override fun apply(input: List<Boolean?>?): Boolean? {
            if (input == null) return null
            return when (mode) {
                0 -> input.all { it == true }
                1 -> input.none { it == null }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Mode 1 reports LOADING and mode 0 reports an error without payload; a null resource gives
     * false in both modes.
     */
    class ResourceStatusFlagMapper private constructor(private val mode: Int) :
        Function<Resource<*>?, Boolean?> {
        companion object {
            val loadingMapper = ResourceStatusFlagMapper(1)
            val errorWithoutPayloadMapper = ResourceStatusFlagMapper(0)
        }

        override fun apply(input: Resource<*>?): Boolean? {
            return when (mode) {
                0 -> input != null && input.status === Status.ERROR && input.payload == null
                1 -> (input?.status === Status.LOADING)
                else -> throw NullPointerException()
            }
        }
    }

    object KesesuaianVotesExtractor :
        Function<FormC1TabulationComplete?, List<FormC1KesesuaianTabulationCandidateVote>?> {
        override fun apply(input: FormC1TabulationComplete?): List<FormC1KesesuaianTabulationCandidateVote>? {
            return input?.kesesuaianVotes
        }
    }

    /**
     * Produces one entry per tabulated vote, in vote order, keyed by vote.index.
     */
    object CandidateRowsBuilder :
        Function<FormC1TabulationWithCandidates?, List<FormC1ListItem?>?> {
        override fun apply(input: FormC1TabulationWithCandidates?): List<FormC1ListItem?>? {
            val formC1 = input?.formC1Tabulation ?: return null
            // The candidate and kesesuaian lookups scan their lists for each vote. A vote whose
            // index matches no candidate shows number 0 and name "-"; for example, vote index 2
            // with candidates holding only index 1 gives 0 and "-".
            return formC1.votes?.mapIndexed { index, vote ->
                val kesesuaian = formC1.kesesuaianVotes
                if (kesesuaian != null) {
                    FormC1ListItem(
                        "FORM_C1_ROW_CANDIDATE_",
                        input.candidates.find { it.index == vote.index }?.number ?: 0,
                        input.candidates.find { it.index == vote.index }?.name ?: "-",
                        null,
                        null,
                        vote.vote,
                        kesesuaian.find { it.index == vote.index }?.vote != null,
                        null,
                        null,
                        kesesuaian.find { it.index == vote.index }?.vote,
                        vote.index,
                        null,
                        null,
                        null,
                        true,
                        null,
                        0
                    )
                } else {
                    // When kesesuaianVotes is null, every entry is null but the list still has one
                    // slot per vote.
                    null
                }
            }
        }
    }


    object CandidatesOfFormMapper :
        Function<ElectionWithRelation?, List<Candidate>?> {
        override fun apply(input: ElectionWithRelation?): List<Candidate>? {
            return input?.candidates
        }
    }

    object CandidatePayloadExtractor : Function<Resource<ElectionWithRelation>?, ElectionWithRelation?> {
        override fun apply(input: Resource<ElectionWithRelation>?): ElectionWithRelation? {
            return input?.payload
        }
    }

    object ElectionIdExtractor : Function<ElectionPageWithRelation?, String?> {
        override fun apply(input: ElectionPageWithRelation?): String? {
            return input?.election?.id
        }
    }

    object FormC1KesesuaianExtractor :
        Function<FormC1TabulationComplete?, FormC1Kesesuaian?> {
        override fun apply(input: FormC1TabulationComplete?): FormC1Kesesuaian? {
            return input?.kesesuaian
        }
    }

    object KesesuaianTabulationExtractor :
        Function<FormC1TabulationComplete?, FormC1KesesuaianTabulation?> {
        override fun apply(input: FormC1TabulationComplete?): FormC1KesesuaianTabulation? {
            return input?.kesesuaianTabulation
        }
    }


    object ElectionPayloadExtractor :
        Function<Resource<ElectionPageWithRelation>?, ElectionPageWithRelation?> {
        override fun apply(input: Resource<ElectionPageWithRelation>?): ElectionPageWithRelation? {
            return input?.payload
        }
    }

    /**
     * Returns false only for -1, so null counts as true.
     */
    object IdImageNotSkippedMapper : Function<Int?, Boolean?> {
        override fun apply(input: Int?): Boolean? {
            return input == null || input != -1
        }
    }

    /**
     * Null when either the page or its electionPage is absent.
     */
    object CorrectionValidExtractor :
        Function<ElectionPageWithRelation?, Boolean?> {
        override fun apply(input: ElectionPageWithRelation?): Boolean? {
            return input?.electionPage?.isElectionCorrectionValid()
        }
    }

    object IsLoadingMapper : Function<Resource<*>?, Boolean?> {
        override fun apply(input: Resource<*>?): Boolean? {
            return input?.status === Status.LOADING
        }
    }

    internal object FormC1WithCandidatesCombiner :
        Function1<List<Any?>, FormC1TabulationWithCandidates?> {
        /**
         * Any null input yields null, so the rows wait until both the form and the candidates have
         * arrived.
         */
        override fun invoke(data: List<Any?>): FormC1TabulationWithCandidates? {
            if (data.any { it == null }) {
                return null
            }
            val candidates = data[1] as List<Candidate>
            // An empty candidate list is treated like a missing one, and no rows are built.
            if (candidates.isEmpty()) {
                return null
            }
            // Index 0 is the tabulation and index 1 the candidates, matching the array order in
            // formC1WithCandidatesSource.
            val tabulation = data[0] as FormC1TabulationComplete
            return FormC1TabulationWithCandidates(tabulation, candidates)
        }
    }

    internal class SummaryRowsBuilder :
        Function<FormC1TabulationWithCandidates?, List<FormC1ListItem?>?> {
        private val context: Context

        internal constructor(context: Context) {
            this.context = context
        }

        /**
         * The sum of all candidate votes is compared against the valid-ballot count in the first
         * row.
         */
        override fun apply(input: FormC1TabulationWithCandidates?): List<FormC1ListItem?>? {
            if (input == null) return null
            var sum: Int = 0

            val votes = input.formC1Tabulation.votes
            votes.forEach { vote -> sum += vote.vote }
            return ArrayList<FormC1ListItem?>(5).apply {
                val formC1 = input.formC1Tabulation
                val tabulation = formC1.form
                val kesesuaian = formC1.kesesuaianTabulation
                // Example: votes 120 and 80 sum to 200, so suratSuaraSah 200 marks this row valid
                // and any other value attaches the suara_sah_calc_invalid message.
                this += FormC1ListItem(
                    "FORM_C1_ROW_SURAT_SUARA_SAH",
                    1,
                    context.getString(R.string.tabulasi_suara_sah),
                    null,
                    null,
                    tabulation.suratSuaraSah,
                    kesesuaian?.suratSuaraSah != null,
                    null,
                    null,
                    kesesuaian?.suratSuaraSah,
                    null,
                    null,
                    null,
                    null,
                    tabulation.suratSuaraSah == sum,
                    context.getString(R.string.suara_sah_calc_invalid),
                    0
                )
                // Rows 2, 4 and 5 are always passed true with no message, so only rows 1 and 3 can
                // be flagged as miscalculated.
                this += FormC1ListItem(
                    "FORM_C1_ROW_SURAT_SUARA_TIDAK_SAH",
                    2,
                    context.getString(R.string.tabulasi_suara_tidak_sah),
                    null,
                    null,
                    tabulation.suratSuaraTidakSah,
                    kesesuaian?.suratSuaraTidakSah != null,
                    null,
                    null,
                    kesesuaian?.suratSuaraTidakSah,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    0
                )
                // Example: sah 200 and tidakSah 5 require total 205; a total of 206 marks this row
                // invalid with total_suara_calc_invalid.
                this += FormC1ListItem(
                    "FORM_C1_ROW_TOTAL_SURAT_SUARA",
                    3,
                    context.getString(R.string.tabulasi_suara_total),
                    null,
                    null,
                    tabulation.totalSuratSuara,
                    kesesuaian?.totalSuratSuara != null,
                    null,
                    null,
                    kesesuaian?.totalSuratSuara,
                    null,
                    null,
                    null,
                    null,
                    tabulation.totalSuratSuara == tabulation.suratSuaraSah + tabulation.suratSuaraTidakSah,
                    context.getString(R.string.total_suara_calc_invalid),
                    0
                )
                this += FormC1ListItem(
                    "FORM_C1_ROW_TOTAL_PEMILIH",
                    4,
                    context.getString(R.string.tabulasi_pemilih),
                    null,
                    null,
                    tabulation.totalPemilih,
                    kesesuaian?.totalPemilih != null,
                    null,
                    null,
                    kesesuaian?.totalPemilih,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    0
                )
                this += FormC1ListItem(
                    "FORM_C1_ROW_SURAT_DIGUNAKAN",
                    5,
                    context.getString(R.string.tabulasi_suara_digunakan),
                    null,
                    null,
                    tabulation.suaraDigunakan,
                    kesesuaian?.suaraDigunakan != null,
                    null,
                    null,
                    kesesuaian?.suaraDigunakan,
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    0
                )
            }
        }
    }

    /**
     * Returns null until both inputs are present, which makes isSendEnabled and isSendValid null
     * as well.
     */
    internal object KesesuaianFlagsCollector : Function1<List<Any?>, List<Boolean?>?> {
        override fun invoke(data: List<Any?>): List<Boolean?>? {
            if (data.any { it == null }) {
                return null
            }
            val kesesuaianTabulation = data[0] as FormC1KesesuaianTabulation
            val kesesuaianCandidates = data[1] as List<FormC1KesesuaianTabulationCandidateVote>
            // The tabulation flags come first, followed by one vote value per candidate in list
            // order; for example, [true, null] plus votes [true, false] gives [true, null, true,
            // false].
            return kesesuaianTabulation.asList().toMutableList<Boolean?>().apply {
                for (vote in kesesuaianCandidates) this += vote.vote
            }
        }
    }

    internal object FormC1PayloadExtractor :
        Function<Resource<FormC1TabulationComplete>?, FormC1TabulationComplete?> {
        override fun apply(input: Resource<FormC1TabulationComplete>?): FormC1TabulationComplete? {
            return input?.payload
        }
    }

    internal object FormC1ErrorExtractor :
        Function<FormC1TabulationComplete?, FormC1Error?> {
        override fun apply(input: FormC1TabulationComplete?): FormC1Error? {
            return input?.error
        }
    }

}
