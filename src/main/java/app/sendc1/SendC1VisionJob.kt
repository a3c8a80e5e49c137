package app.sendc1

import android.graphics.Bitmap
import app.election.form.ElectionPageWithRelation
import app.election.form.ElectionWithRelation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel
import java.io.File

/**
 * The correction of a freshly taken page photo, started by SendC1ProcessObserver. Unlike the Java
 * coroutine lambdas it really suspends (the correction switches to the main dispatcher to store its
 * outcome), so it runs as a coroutine of the scope it is started in, off the main thread.
 */
class SendC1VisionJob(
    private val bitmap: Bitmap,
    private val formType: String,
    private val pageNumber: Int,
    private val imageFile: File,
    private val sheetNumber: Int,
    private val originalImagePath: String,
    @Suppress("UNUSED_PARAMETER") completion: q0.p.d<*>?,
    private val inputData: ElectionPageWithRelation,
    private val electionInfo: ElectionWithRelation,
    private val viewModel: SendC1ViewModel
) : q0.s.a.p<j0.a.y, q0.p.d<in q0.m>, Any> {

    override fun e(scope: j0.a.y, completion: q0.p.d<in q0.m>): Any {
        scope.launch(Dispatchers.IO) {
            try {
                CorrectionCoroutine(bitmap, formType, pageNumber, imageFile, sheetNumber, originalImagePath, inputData, electionInfo, viewModel).correct()
            } catch (e: Exception) {
                viewModel.correctionInProgress.postValue(false)
                viewModel.processError.postValue(SendC1ViewModel.ProcessError(e.message))
            }
        }
        return q0.m.a
    }
}
