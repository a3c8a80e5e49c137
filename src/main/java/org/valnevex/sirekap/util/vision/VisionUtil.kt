package org.valnevex.sirekap.util.vision

/**
 * Crop regions of the check wizard: per row key (e.g. "FORM_C1_ROW_PEMILIH_DPT", or
 * "FORM_C1_ROW_CANDIDATE_-index0" on tabulation pages with more than 5 candidates) the first and
 * last pixel row of that row on the photographed page. The row positions of the printed forms are
 * not known here, so the tables are empty and the wizard shows no cut-out of the photo.
 */
object VisionUtil {
    val adminRegions: Map<String, IntArray> = emptyMap()
    val adminCroppedRegions: Map<String, IntArray> = emptyMap()
    val tabulasiSmallRegions: Map<String, IntArray> = emptyMap()
    val tabulasiLargeRegions: Map<String, IntArray> = emptyMap()
}
