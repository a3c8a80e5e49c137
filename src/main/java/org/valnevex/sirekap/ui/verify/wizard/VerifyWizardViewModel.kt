/*
 * Drives a step-by-step check of one scanned form page, which is either an administration page or
 * a tabulation page. Setting formC1Id or tabulationId starts a chain of LiveData transformations.
 * The chain loads the form record and pulls out its check results. For tabulation it also loads
 * the election's candidates. These are combined into checkItems, with one entry per value the user
 * must confirm. currentIndex walks that list, and values derived from it give the current item,
 * first and last flags, progress, and a strip cropped from the form photo around the current row.
 * updateKesesuaian writes the answer for the current item back through the repository, choosing
 * the slot from pageKind and the item's row.
 */
package org.valnevex.sirekap.ui.verify.wizard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import id.go.kpu.sirekap.R
import m0.e.a.i_2
import app.election.form.Candidate
import app.election.form.ElectionWithRelation
import app.election.form.FormC1AdministrationComplete
import app.election.form.FormC1KesesuaianTabulation
import app.election.form.FormC1TabulationComplete
import app.election.form.KesesuaianAdministration
import app.data.ReportRepository
import app.data.TpsRepository
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel.FormC1TabulationWithCandidates
import app.auth.Resource
import app.auth.Status
import app.live.CombinedLiveData
import app.live.NullLiveData
import org.valnevex.sirekap.util.vision.VisionUtil
import org.opencv.android.Utils
import org.opencv.core.Mat
import app.verify.wizard.ui.FormC1CheckItem

/**
 * context is not kept as a property; it is captured by the checkItems lambda, which uses it to
 * resolve the localized section titles and row labels of every item.
 */
class VerifyWizardViewModel(
    context: Context,
    val formC1Repository: TpsRepository,
    private val electionRepository: ReportRepository
) : ViewModel() {

    // Kind of the page being verified: 10 is administration, 30 is tabulation
    val pageKind = MutableLiveData<Int?>(null)

    @JvmField val isSaving = MutableLiveData(false)

    // formC1 admin
    val formC1Id = MutableLiveData<Int?>(null)

    /**
     * Reloads whenever formC1Id changes, and switchMap drops the previous repository source so
     * only the latest id's data arrives. A null id swaps in NullLiveData.empty() instead of
     * calling loadTpsVotes.
     */
    val formC1AdministrationResource = Transformations.switchMap(formC1Id) {
        if (it != null) {
            formC1Repository.loadTpsVotes(it)
        } else NullLiveData.empty()
    }
    /**
     * Unwraps the payload of a Resource. A null Resource gives null, and a payload of any other
     * type would throw ClassCastException at the cast.
     */
    private object FormC1AdministrationExtractor :
        Function<Resource<FormC1AdministrationComplete>?, FormC1AdministrationComplete?> {
        override fun apply(input: Resource<FormC1AdministrationComplete>?): FormC1AdministrationComplete? {
            return input?.payload as FormC1AdministrationComplete?
        }
    }

    /**
     * The administration form record, or null while nothing is loaded. It feeds
     * administrationKesesuaian, imagePath and checkItems.
     */
    val formC1Administration = Transformations.map(
        formC1AdministrationResource,
        FormC1AdministrationExtractor
    )

    private object AdministrationExtractor :
        Function<FormC1AdministrationComplete?, KesesuaianAdministration?> {
        override fun apply(input: FormC1AdministrationComplete?): KesesuaianAdministration? {
            return input?.kesesuaianAdministration
        }
    }

    /**
     * Per-row check results of the administration form; kesesuaianPerItem and koreksiPerItem both
     * read from it.
     */
    val administrationKesesuaian =
        Transformations.map(formC1Administration, AdministrationExtractor)

    // formC1 tabulation
    val tabulationId = MutableLiveData<Int?>(null)

    /**
     * Same pattern as the administration side, but keyed by tabulationId and loaded through
     * loadRegion; a null id skips the repository call.
     */
    val formC1TabulationResource = Transformations.switchMap(tabulationId) {
        if (it != null) {
            formC1Repository.loadRegion(it)
        } else NullLiveData.empty()
    }

    private object TabulationPayloadExtractor :
        Function<Resource<FormC1TabulationComplete>?, FormC1TabulationComplete?> {
        override fun apply(input: Resource<FormC1TabulationComplete>?): FormC1TabulationComplete? {
            return input?.payload as FormC1TabulationComplete?
        }
    }

    /**
     * The tabulation form record. It is also the start of the election chain, because the election
     * id is read from its page.
     */
    val formC1Tabulation = Transformations.map(
        formC1TabulationResource,
        TabulationPayloadExtractor
    )

    private object TabulationKesesuaianExtractor :
        Function<FormC1TabulationComplete?, FormC1KesesuaianTabulation?> {
        override fun apply(input: FormC1TabulationComplete?): FormC1KesesuaianTabulation? {
            return input?.kesesuaianTabulation
        }
    }

    val tabulationKesesuaian =
        Transformations.map(formC1Tabulation, TabulationKesesuaianExtractor)

    // election
    private object ElectionIdExtractor : Function<FormC1TabulationComplete?, String?> {
        // Yields null until a tabulation form with an election page is loaded, so the election
        // chain below stays idle on administration pages.
        override fun apply(input: FormC1TabulationComplete?): String? {
            return input?.electionPage?.electionId
        }
    }

    /**
     * Because electionId depends on formC1Tabulation, candidates are only fetched after a
     * tabulation page has loaded.
     */
    val electionId = Transformations.map(
        formC1Tabulation,
        ElectionIdExtractor
    )

    /**
     * A null election id swaps in NullLiveData.empty(), so loadReportByTps is only called with a
     * real id; a new id replaces the previous source.
     */
    private val electionResource = Transformations.switchMap(electionId) {
        if (it != null) {
            electionRepository.loadReportByTps(it)
        } else NullLiveData.empty()
    }

    private object ElectionPayloadExtractor :
        Function<Resource<ElectionWithRelation>?, ElectionWithRelation?> {

        override fun apply(input: Resource<ElectionWithRelation>?): ElectionWithRelation? {
            return input?.payload as ElectionWithRelation?
        }
    }

    private val election = Transformations.map(
        electionResource,
        ElectionPayloadExtractor
    )

    private object CandidatesExtractor : Function<ElectionWithRelation?, List<Candidate>?> {
        override fun apply(input: ElectionWithRelation?): List<Candidate>? {
            return input?.candidates
        }
    }

    /**
     * Candidate list of the loaded election. croppedBitmap also reads its current value directly
     * to pick a region table.
     */
    private val candidates = Transformations.map(
        election,
        CandidatesExtractor
    )

    /**
     * Joins the tabulation form (position 0) and the candidates (position 1) into one value that
     * the tabulation branch of CheckItemsBuilder needs.
     */
    private object TabulationWithCandidatesCombiner :
        (List<Any?>) -> FormC1TabulationWithCandidates? {

        override fun invoke(p1: List<Any?>): FormC1TabulationWithCandidates? {
            // Waits until both inputs have a value. Until then tabulationWithCandidates is null
            // and no tabulation check items are built.
            if (!p1.all { it != null }) return null

            val candidates = p1[1] as List<Candidate>
            // An empty candidate list is treated the same as a missing one, so tabulation items
            // are only built once there are candidates to label them.
            if (candidates.isEmpty()) return null

            return FormC1TabulationWithCandidates(p1[0] as FormC1TabulationComplete, candidates)
        }
    }

    val tabulationWithCandidates = CombinedLiveData(
        formC1Tabulation, candidates
    ) { TabulationWithCandidatesCombiner(it) }

    private object ElectionLabelExtractor : (List<Any?>) -> String? {
        /**
         * Chooses the photo used for cropping. The administration page wins when both forms are
         * present, then the tabulation page; with neither, the result is null.
         */
        override fun invoke(p1: List<Any?>): String? {
            val form1 = p1[0] as? FormC1AdministrationComplete?
            val form2 = p1[1] as? FormC1TabulationComplete?
            return when {
                form1 != null -> form1.electionPage.croppedPhotoPath
                form2 != null -> form2.electionPage.croppedPhotoPath
                else -> null
            }
        }
    }

    val imagePath = CombinedLiveData(
        formC1Administration, formC1Tabulation
    ) { ElectionLabelExtractor(it) }

    private object IsLoadingChecker : (List<Any?>) -> Boolean {
        /**
         * Only the first non-null Resource is consulted. If the administration resource exists,
         * its status decides and the tabulation resource is ignored even when that one is loading.
         * If both are null, the result is false.
         */
        override fun invoke(p1: List<Any?>): Boolean {
            val resource1 = p1[0] as? Resource<*>?
            val resource2 = p1[1] as? Resource<*>?

            when {
                resource1 != null -> return resource1.status == Status.LOADING
                resource2 != null -> return resource2.status == Status.LOADING
            }

            return false
        }
    }

    val isLoading = CombinedLiveData(
        formC1AdministrationResource, formC1TabulationResource
    ) { IsLoadingChecker(it) }

    /**
     * Flat list of per-item check flags from whichever kesesuaian is present, administration
     * first. updateKesesuaian copies this list, changes one slot and saves the whole list back.
     */
    val kesesuaianPerItem = CombinedLiveData(
        administrationKesesuaian, tabulationKesesuaian
    ) { KesesuaianPerItemMapper(it) }

    private object KesesuaianPerItemMapper : (List<Any?>) -> List<Boolean>? {
        override fun invoke(p1: List<Any?>): List<Boolean>? {
            val kesesuaian1 = p1[0] as? KesesuaianAdministration?
            val kesesuaian2 = p1[1] as? FormC1KesesuaianTabulation?

            when {
                // updateKesesuaian writes into these lists by slot number, so the slots it uses
                // must follow the order of asList.
                kesesuaian1 != null -> return kesesuaian1.asList()
                kesesuaian2 != null -> return kesesuaian2.asList()
            }

            return null
        }
    }

    private object KoreksiPerItemExtractor :
        Function<KesesuaianAdministration?, List<Int>?> {
        override fun apply(input: KesesuaianAdministration?): List<Int>? {
            return input?.toKoreksiPerItem()
        }
    }

    /**
     * Correction values of the administration rows. Only the administration branch of
     * updateKesesuaian reads them, and it passes them on unchanged.
     */
    val koreksiPerItem = Transformations.map(
        administrationKesesuaian,
        KoreksiPerItemExtractor
    )

    // Position of each administration row in the kesesuaian list
    private val singleRowIndexes = mapOf(
        "FORM_C1_ROW_SURAT_DITERIMA" to 30,
        "FORM_C1_ROW_SURAT_DIKEMBALIKAN" to 31,
        "FORM_C1_ROW_SURAT_TIDAK_DIGUNAKAN" to 32,
        "FORM_C1_ROW_SURAT_DIGUNAKAN" to 33
    )

    /**
     * Each row with three cells maps to three positions in column order, matching the 0, 1 and 2
     * given to that row's items in CheckItemsBuilder. Together with singleRowIndexes, the two maps
     * cover positions 0 to 33 exactly once each. That is the same order and count as the 34
     * administration check items.
     */
    private val typedRowIndexes = mapOf(
        "FORM_C1_ROW_PEMILIH_DPT" to listOf(0, 1, 2),
        "FORM_C1_ROW_PEMILIH_DPPH" to listOf(3, 4, 5),
        "FORM_C1_ROW_PEMILIH_DPTB" to listOf(6, 7, 8),
        "FORM_C1_ROW_PEMILIH_TOTAL" to listOf(9, 10, 11),
        "FORM_C1_ROW_PENGGUNA_DPT" to listOf(12, 13, 14),
        "FORM_C1_ROW_PENGGUNA_DPPH" to listOf(15, 16, 17),
        "FORM_C1_ROW_PENGGUNA_DPTB" to listOf(18, 19, 20),
        "FORM_C1_ROW_PENGGUNA_TOTAL" to listOf(21, 22, 23),
        "FORM_C1_ROW_PEMILIH_DISABILITAS" to listOf(24, 25, 26),
        "FORM_C1_ROW_PENGGUNA_DISABILITAS" to listOf(27, 28, 29)
    )

    /**
     * Finds the slot of an administration cell in the flag list. Single rows ignore type:
     * FORM_C1_ROW_SURAT_DIGUNAKAN gives 33 for any type. Typed rows need a type that is a valid
     * list index: FORM_C1_ROW_PENGGUNA_DPTB with type 1 gives 19, while type 3 or null gives null.
     * Unknown rows, including every tabulation row, give null.
     */
    private fun indexOfItem(row: String, type: Int?): Int? {
        singleRowIndexes[row]?.let { return it }
        val indexes = typedRowIndexes[row] ?: return null
        if (type == null) return null

        // getOrNull turns an out-of-range type into null instead of throwing.
        return indexes.getOrNull(type)
    }

    /**
     * Builds the ordered list of items the wizard steps through. Position 0 of the input is the
     * administration form, and position 1 is the tabulation form joined with its candidates. The
     * administration branch is taken whenever position 0 is non-null.
     */
    class CheckItemsBuilder(private val context: Context) :
        (List<Any?>) -> List<FormC1CheckItem?>? {

        override fun invoke(p1: List<Any?>): List<FormC1CheckItem?>? {
            val form1 = p1[0] as? FormC1AdministrationComplete?

            if (form1 != null) {
                // Without check results the whole list is null, which keeps isLoaded false rather
                // than showing items with no state.
                val kesesuaian = form1.kesesuaianAdministration ?: return null

                val f = form1.form

                // Section titles are resolved once and shared by every item of that section.
                val pemilih = context.getString(R.string.table_title_administrasi_pemilih)
                val pengguna = context.getString(R.string.table_title_administrasi_pengguna)
                val disabilitas = context.getString(R.string.table_title_administrasi_disabilitas)
                val surat = context.getString(R.string.table_title_administrasi_surat)

                // Returns 34 items in a fixed order. First come ten rows of three cells each, with
                // column 0, 1 and 2 for the two cells and their total. Then come four single-cell
                // surat rows with no column. Each item's position equals indexOfItem for its row
                // and column, so this list and the two index maps must change together. A missing
                // correction becomes an empty string.
                return listOf(
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPT",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dpt),
                        0,
                        f.pemilihDpt_L,
                        kesesuaian.isSesuaiPemilihDptL,
                        kesesuaian.koreksiPemilihDptL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPT",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dpt),
                        1,
                        f.pemilihDpt_P,
                        kesesuaian.isSesuaiPemilihDptP,
                        kesesuaian.koreksiPemilihDptP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPT",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dpt),
                        2,
                        f.totalPemilihDpt,
                        kesesuaian.isSesuaiPemilihDptTotal,
                        kesesuaian.koreksiPemilihDptTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPPH",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dpph),
                        0,
                        f.pemilihDpph_L,
                        kesesuaian.isSesuaiPemilihDpphL,
                        kesesuaian.koreksiPemilihDpphL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPPH",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dpph),
                        1,
                        f.pemilihDpph_P,
                        kesesuaian.isSesuaiPemilihDpphP,
                        kesesuaian.koreksiPemilihDpphP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPPH",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dpph),
                        2,
                        f.totalPemilihDpph,
                        kesesuaian.isSesuaiPemilihDpphTotal,
                        kesesuaian.koreksiPemilihDpphTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPTB",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dptb),
                        0,
                        f.pemilihDptb_L,
                        kesesuaian.isSesuaiPemilihDptbL,
                        kesesuaian.koreksiPemilihDptbL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPTB",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dptb),
                        1,
                        f.pemilihDptb_P,
                        kesesuaian.isSesuaiPemilihDptbP,
                        kesesuaian.koreksiPemilihDptbP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DPTB",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_dptb),
                        2,
                        f.totalPemilihDptb,
                        kesesuaian.isSesuaiPemilihDptbTotal,
                        kesesuaian.koreksiPemilihDptbTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_TOTAL",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_total),
                        0,
                        f.totalPemilih_L,
                        kesesuaian.isSesuaiPemilihTotalL,
                        kesesuaian.koreksiPemilihTotalL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_TOTAL",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_total),
                        1,
                        f.totalPemilih_P,
                        kesesuaian.isSesuaiPemilihTotalP,
                        kesesuaian.koreksiPemilihTotalP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_TOTAL",
                        pemilih,
                        context.getString(R.string.administrasi_pemilih_total),
                        2,
                        f.totalPemilih,
                        kesesuaian.isSesuaiPemilihTotal,
                        kesesuaian.koreksiPemilihTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPT",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dpt),
                        0,
                        f.penggunaDpt_L,
                        kesesuaian.isSesuaiPenggunaDptL,
                        kesesuaian.koreksiPenggunaDptL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPT",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dpt),
                        1,
                        f.penggunaDpt_P,
                        kesesuaian.isSesuaiPenggunaDptP,
                        kesesuaian.koreksiPenggunaDptP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPT",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dpt),
                        2,
                        f.totalPenggunaDpt,
                        kesesuaian.isSesuaiPenggunaDptTotal,
                        kesesuaian.koreksiPenggunaDptTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPPH",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dpph),
                        0,
                        f.penggunaDpph_L,
                        kesesuaian.isSesuaiPenggunaDpphL,
                        kesesuaian.koreksiPenggunaDpphL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPPH",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dpph),
                        1,
                        f.penggunaDpph_P,
                        kesesuaian.isSesuaiPenggunaDpphP,
                        kesesuaian.koreksiPenggunaDpphP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPPH",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dpph),
                        2,
                        f.totalPenggunaDpph,
                        kesesuaian.isSesuaiPenggunaDpphTotal,
                        kesesuaian.koreksiPenggunaDpphTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPTB",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dptb),
                        0,
                        f.penggunaDptb_L,
                        kesesuaian.isSesuaiPenggunaDptbL,
                        kesesuaian.koreksiPenggunaDptbL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPTB",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dptb),
                        1,
                        f.penggunaDptb_P,
                        kesesuaian.isSesuaiPenggunaDptbP,
                        kesesuaian.koreksiPenggunaDptbP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DPTB",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_dptb),
                        2,
                        f.totalPenggunaDptb,
                        kesesuaian.isSesuaiPenggunaDptbTotal,
                        kesesuaian.koreksiPenggunaDptbTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_TOTAL",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_total),
                        0,
                        f.totalPengguna_L,
                        kesesuaian.isSesuaiPenggunaTotalL,
                        kesesuaian.koreksiPenggunaTotalL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_TOTAL",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_total),
                        1,
                        f.totalPengguna_P,
                        kesesuaian.isSesuaiPenggunaTotalP,
                        kesesuaian.koreksiPenggunaTotalP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_TOTAL",
                        pengguna,
                        context.getString(R.string.administrasi_pengguna_total),
                        2,
                        f.totalPengguna,
                        kesesuaian.isSesuaiPenggunaTotal,
                        kesesuaian.koreksiPenggunaTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DISABILITAS",
                        disabilitas,
                        context.getString(R.string.administrasi_pemilih_disabilitas),
                        0,
                        f.pemilihDisabilitas_L,
                        kesesuaian.isSesuaiPemilihDisabilitasL,
                        kesesuaian.koreksiPemilihDisabilitasL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DISABILITAS",
                        disabilitas,
                        context.getString(R.string.administrasi_pemilih_disabilitas),
                        1,
                        f.pemilihDisabilitas_P,
                        kesesuaian.isSesuaiPemilihDisabilitasP,
                        kesesuaian.koreksiPemilihDisabilitasP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PEMILIH_DISABILITAS",
                        disabilitas,
                        context.getString(R.string.administrasi_pemilih_disabilitas),
                        2,
                        f.totalPemilihDisabilitas,
                        kesesuaian.isSesuaiPemilihDisabilitasTotal,
                        kesesuaian.koreksiPemilihDisabilitasTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DISABILITAS",
                        disabilitas,
                        context.getString(R.string.administrasi_pengguna_disabilitas),
                        0,
                        f.penggunaDisabilitas_L,
                        kesesuaian.isSesuaiPenggunaDisabilitasL,
                        kesesuaian.koreksiPenggunaDisabilitasL?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DISABILITAS",
                        disabilitas,
                        context.getString(R.string.administrasi_pengguna_disabilitas),
                        1,
                        f.penggunaDisabilitas_P,
                        kesesuaian.isSesuaiPenggunaDisabilitasP,
                        kesesuaian.koreksiPenggunaDisabilitasP?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_PENGGUNA_DISABILITAS",
                        disabilitas,
                        context.getString(R.string.administrasi_pengguna_disabilitas),
                        2,
                        f.totalPenggunaDisabilitas,
                        kesesuaian.isSesuaiPenggunaDisabilitasTotal,
                        kesesuaian.koreksiPenggunaDisabilitasTotal?.toString() ?: ""
                    ),

                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_DITERIMA",
                        surat,
                        context.getString(R.string.administrasi_surat_diterima),
                        null,
                        f.suratDiterima,
                        kesesuaian.isSesuaiSuratDiterima,
                        kesesuaian.koreksiSuratDiterima?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_DIKEMBALIKAN",
                        surat,
                        context.getString(R.string.administrasi_surat_dikembalikan),
                        null,
                        f.suratDikembalikan,
                        kesesuaian.isSesuaiSuratDikembalikan,
                        kesesuaian.koreksiSuratDikembalikan?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_TIDAK_DIGUNAKAN",
                        surat,
                        context.getString(R.string.administrasi_surat_tidak_digunakan),
                        null,
                        f.suratTidakDigunakan,
                        kesesuaian.isSesuaiSuratTidakDigunakan,
                        kesesuaian.koreksiSuratTidakDigunakan?.toString() ?: ""
                    ),
                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_DIGUNAKAN",
                        surat,
                        context.getString(R.string.administrasi_surat_digunakan),
                        null,
                        f.suratDigunakan,
                        kesesuaian.isSesuaiSuratDigunakan,
                        kesesuaian.koreksiSuratDigunakan?.toString() ?: ""
                    )
                )
            } else {
                // Null until tabulationWithCandidates is ready. A tabulation page therefore yields
                // no list until both the form and a non-empty candidate list have loaded.
                val withCandidates =
                    p1[1] as? FormC1TabulationWithCandidates? ?: return null

                // Vote items come first, in the order of the votes list, followed by five summary
                // rows.
                val result = mutableListOf<FormC1CheckItem?>()

                for (item in withCandidates.formC1Tabulation.votes) {
                    val kesesuaianVotes = withCandidates.formC1Tabulation.kesesuaianVotes
                    // kesesuaianVotes is the same on every pass, so when it is missing every vote
                    // slot becomes a null entry. firstUncheckedIndex then stops at 0 and canFinish
                    // stays false.
                    if (kesesuaianVotes == null) {
                        result.add(null)
                        continue
                    }
                    // Candidates and check results are matched to each vote by index, not by list
                    // position. A missing candidate gives the label "-", and a missing check
                    // result gives a null answer. For example, candidate number 2 is labelled "2.
                    // " followed by the name.
                    val candidate = withCandidates.candidates
                        .firstOrNull { it.index == item.index }
                    val label = if (candidate != null) "${candidate.number}. ${candidate.name}" else "-"
                    val kesesuaianTabulation = kesesuaianVotes
                        .firstOrNull { it.index == item.index }
                    // Every vote item shares the row FORM_C1_ROW_CANDIDATE_. updateKesesuaian
                    // tells them apart only by the item's index and skips the save when it is
                    // null.
                    result.add(
                        FormC1CheckItem(
                            "FORM_C1_ROW_CANDIDATE_",
                            context.getString(R.string.table_title_perolehan_suara),
                            label,
                            null,
                            item.vote,
                            kesesuaianTabulation?.vote,
                            candidate?.index
                        )
                    )
                }

                // kesesuaianTabulation can be null even when kesesuaianVotes is present. In that
                // case each summary answer is null and counts as unanswered.
                val form = withCandidates.formC1Tabulation.form
                val kesesuaian = withCandidates.formC1Tabulation.kesesuaianTabulation

                // updateKesesuaian maps the summary rows to slots 0 to 4 of kesesuaianPerItem by
                // row name, not by their position in this list.
                result.add(
                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_SUARA_SAH",
                        null,
                        context.getString(R.string.tabulasi_suara_sah),
                        null,
                        form.suratSuaraSah,
                        kesesuaian?.suratSuaraSah
                    )
                )

                result.add(
                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_SUARA_TIDAK_SAH",
                        null,
                        context.getString(R.string.tabulasi_suara_tidak_sah),
                        null,
                        form.suratSuaraTidakSah,
                        kesesuaian?.suratSuaraTidakSah
                    )
                )

                result.add(
                    FormC1CheckItem(
                        "FORM_C1_ROW_TOTAL_SURAT_SUARA",
                        null,
                        context.getString(R.string.tabulasi_suara_total),
                        null,
                        form.totalSuratSuara,
                        kesesuaian?.totalSuratSuara
                    )
                )

                result.add(
                    FormC1CheckItem(
                        "FORM_C1_ROW_TOTAL_PEMILIH",
                        null,
                        context.getString(R.string.tabulasi_pemilih),
                        null,
                        form.totalPemilih,
                        kesesuaian?.totalPemilih
                    )
                )

                // The same row name also appears in the administration list. updateKesesuaian
                // keeps the two apart by checking pageKind first.
                result.add(
                    FormC1CheckItem(
                        "FORM_C1_ROW_SURAT_DIGUNAKAN",
                        null,
                        context.getString(R.string.tabulasi_suara_digunakan),
                        null,
                        form.suaraDigunakan,
                        kesesuaian?.suaraDigunakan
                    )
                )

                return result
            }
        }
    }

    /**
     * Rebuilt whenever the administration form or the joined tabulation value changes, with a new
     * builder made on each recompute.
     */
    val checkItems = CombinedLiveData(
        formC1Administration,
        tabulationWithCandidates
    ) { CheckItemsBuilder(context)(it) }

    /**
     * Gives the position of the first item with no answer; a null entry also counts as unanswered.
     * The result is -1 when every item is answered or the list is empty, and null when there is no
     * list, so canFinish is true only for -1.
     */
    private object FirstUncheckedIndexFinder :
        Function<List<FormC1CheckItem?>?, Int?> {

        override fun apply(input: List<FormC1CheckItem?>?): Int? {
            return input?.indexOfFirst { it?.checked == null }
        }
    }

    val firstUncheckedIndex = Transformations.map(checkItems, FirstUncheckedIndexFinder)

    // Items answered "Tidak sesuai" so far
    @JvmField val errorCount: LiveData<Int> = Transformations.map(checkItems) { items ->
        items?.count { it?.checked == false } ?: 0
    }

    /**
     * True once a list exists, even if some of its entries are null.
     */
    @JvmField val isLoaded: LiveData<Boolean> = Transformations.map(checkItems) { it != null }

    // Every item has an answer
    @JvmField val canFinish: LiveData<Boolean> = Transformations.map(firstUncheckedIndex) { it == -1 }

    /**
     * Starts at -1, before the first item. Until the caller sets an index, currentCheckItem is
     * null and isFirstItem is true.
     */
    @JvmField val currentIndex = MutableLiveData(-1)

    /**
     * Returns null when either input is missing or the index is outside the list. Examples are -1
     * before the wizard starts, or 34 on a 34-item list.
     */
    private object CheckItemAtIndexSelector : (List<Any?>) -> FormC1CheckItem? {
        override fun invoke(p1: List<Any?>): FormC1CheckItem? {
            if (!p1.all { it != null }) return null

            val list = p1[0] as List<FormC1CheckItem?>
            val index = p1[1] as Int

            if (index < 0 || index >= list.size) return null

            return list[index]
        }
    }

    @JvmField val currentCheckItem = CombinedLiveData(
        checkItems,
        currentIndex
    ) { CheckItemAtIndexSelector(it) }

    private object IsPageIndexNonPositive : Function<Int?, Boolean> {
        override fun apply(input: Int?): Boolean {
            // Both -1 and 0 count as first. The input is asserted non-null.
            return input!! <= 0
        }
    }

    @JvmField val isFirstItem = Transformations.map(currentIndex, IsPageIndexNonPositive)

    // [isLastItem] will return null if [checkItems] or [currentIndex] is null
    private object IsLastItemChecker : (List<Any?>) -> Boolean? {
        // Compares against the last position: with 5 items, index 4 or more counts as last. On an
        // empty list size - 1 is -1, so even the starting index -1 counts as last.
        override fun invoke(p1: List<Any?>): Boolean? {
            if (p1.any { it == null }) return null

            val checkItems = p1[0] as List<FormC1CheckItem?>
            val currentIndex = p1[1] as Int
            return currentIndex >= checkItems.size - 1
        }
    }

    @JvmField val isLastItem = CombinedLiveData(
        checkItems,
        currentIndex
    ) { IsLastItemChecker(it) }

    /**
     * Recomputes when the photo path or the current item changes, and returns the strip of the
     * photo holding the current row. It gives null when an input is missing, the file cannot be
     * decoded, or the region table has no entry for the row.
     */
    @JvmField val croppedBitmap =
        CombinedLiveData(imagePath, currentCheckItem) {
            val imagePath: String? = it[0] as String?
            val checkItem: FormC1CheckItem? = it[1] as FormC1CheckItem?

            when {
                // Any missing input, including a null current item from an out-of-range index,
                // gives null before the photo is read.
                !it.all { entry -> entry != null } -> null
                pageKind.value == null || imagePath == null || checkItem == null -> null
                else -> {
                    // The photo is decoded from disk again on every recompute.
                    val bitmap = BitmapFactory.decodeFile(imagePath)

                    if (bitmap != null) {
                        val pageKindString =
                            if (pageKind.value == 10) "admin" else "tabulasi"
                        val row = checkItem.row
                        val candidateIdImage = checkItem.index
                        // The count is read from the current value rather than observed. When
                        // candidates has no value, the count is 0 and the small tabulation table
                        // is used.
                        val candidateCount = candidates.value?.size ?: 0
                        val regionMap = when (pageKindString) {
                            "admin" -> when ("VISION_KESESUAIAN_TYPE_CROPPED") {
                                "VISION_KESESUAIAN_TYPE_CROPPED" -> VisionUtil.adminCroppedRegions
                                else -> VisionUtil.adminRegions
                            }
                            "tabulasi" -> when {
                                // Five or fewer candidates use the small table and more use the
                                // large one; for example, 4 candidates give tabulasiSmallRegions
                                // and 8 give tabulasiLargeRegions.
                                candidateCount <= 5 -> VisionUtil.tabulasiSmallRegions
                                else -> VisionUtil.tabulasiLargeRegions
                            }
                            else -> null
                        }

                        if (regionMap != null) {
                            i_2.B0()
                            // src holds a pixel copy of the bitmap. It is released below whether
                            // or not a region is found.
                            val src = Mat()
                            Utils.bitmapToMat(bitmap, src)

                            // Tabulation pages with more than 5 candidates split rows by candidate half
                            val regionKey = if (pageKindString == "admin") row else
                                if (candidateIdImage != null && candidateCount > 5)
                                    // Example: with 8 candidates, a candidate index of 6 gives
                                    // "FORM_C1_ROW_CANDIDATE_-index1" and index 3 gives the
                                    // "-index0" key. With 5 or fewer candidates, or a null index,
                                    // the plain row name is the key.
                                    row + "-index" + if (candidateIdImage < 5) "0" else "1" else row

                            // A key missing from the table gives a null region and no crop.
                            val region = regionMap[regionKey]

                            val resultBitmap = if (region != null) {
                                // Rows [region[0], region[1]) over the full width
                                val dst = src.submat(region[0].toInt(), region[1].toInt(), 0,
                                    src.cols())

                                // The strip is copied into a new ARGB_8888 bitmap of its own size,
                                // and the submatrix is released once the copy is made.
                                Bitmap.createBitmap(
                                    dst.cols(), dst.rows(),
                                    Bitmap.Config.ARGB_8888
                                ).also { bitmap ->
                                    Utils.matToBitmap(dst, bitmap)
                                    dst.release()
                                }
                            } else null

                            src.release()
                            return@CombinedLiveData resultBitmap
                        }
                    }

                    // Reached when the file did not decode or no region table applies.
                    return@CombinedLiveData null
                }
            }
        }

    /**
     * Steps back one item with no lower bound. From 0 it goes to -1, where currentCheckItem
     * becomes null and isFirstItem stays true. Does nothing while currentIndex has no value.
     */
    fun moveToPreviousItem() {
        currentIndex.value?.let {
            currentIndex.value = it - 1
        }
    }

    /**
     * Records the answer for the current item; isSesuai defaults to null, which clears the answer.
     * Every return path calls onDone, including the early exits when data is missing. On the
     * saving paths it runs right after the repository call returns.
     */
    fun updateKesesuaian(
        isSesuai: Boolean? = null,
        onDone: (() -> Unit)? = null
    ) {
        val kind = pageKind.value
        if (kind == null) {
            onDone?.invoke()
            return
        }

        // Admin
        if (kind == 10) {
            // All four values must be loaded, because the administration save writes the full flag
            // list and the correction list together.
            val formId = formC1Id.value
            val items = kesesuaianPerItem.value
            val koreksi = koreksiPerItem.value
            val currentItem = currentCheckItem.value

            if (formId == null || items == null || koreksi == null || currentItem == null) {
                onDone?.invoke()
                return
            }

            // Copies into a nullable list so that one slot can be set to null.
            val kesesuaians = items.toMutableList<Boolean?>()

            // A row the index maps do not know leaves the list unchanged, and the list is still
            // saved as loaded.
            val index = indexOfItem(currentItem.row, currentItem.type)
            if (index != null) {
                kesesuaians[index] = isSesuai
            }

            // koreksi goes back unchanged, so at most one flag differs from the loaded state.
            formC1Repository.saveVotes(formId, kesesuaians, koreksi)
        }
        // Tabulasi
        else if (kind == 30) {
            val formId = tabulationId.value
            val items = kesesuaianPerItem.value
            val currentItem = currentCheckItem.value

            if (formId == null || items == null || currentItem == null) {
                onDone?.invoke()
                return
            }

            // Summary rows edit one slot of the shared flag list, while candidate rows are saved
            // one at a time through saveVote.
            if (currentItem.row != "FORM_C1_ROW_CANDIDATE_") {
                val kesesuaians = items.toMutableList<Boolean?>()

                // The slots follow the order the summary rows are built in. A row matching no case
                // saves the list unchanged.
                when (currentItem.row) {
                    "FORM_C1_ROW_SURAT_SUARA_SAH" -> kesesuaians[0] = isSesuai
                    "FORM_C1_ROW_SURAT_SUARA_TIDAK_SAH" -> kesesuaians[1] = isSesuai
                    "FORM_C1_ROW_TOTAL_SURAT_SUARA" -> kesesuaians[2] = isSesuai
                    "FORM_C1_ROW_TOTAL_PEMILIH" -> kesesuaians[3] = isSesuai
                    "FORM_C1_ROW_SURAT_DIGUNAKAN" -> kesesuaians[4] = isSesuai
                }

                formC1Repository.saveFlags(formId, kesesuaians)
            } else {
                // A candidate item without an index is not saved, but onDone still runs.
                if (currentItem.index != null) {
                    formC1Repository.saveVote(formId, currentItem.index, isSesuai)
                }
            }
        }

        onDone?.invoke()
    }
}
