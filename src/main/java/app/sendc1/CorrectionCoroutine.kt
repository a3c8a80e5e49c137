/*
 * Checks a photographed election form page and produces a corrected image, then saves, hashes and
 * signs it for sending. CorrectionCoroutine.correct converts the photo to grayscale at 1920 pixels
 * wide and finds the page markers through ImageProcessor. It then validates the page and checks
 * that no side is cut off, using the coordinate set for the form type. Every problem becomes an
 * error message. On the main dispatcher it writes the corrected image as PNG and JPEG, builds a
 * SHA-256 hex digest, embeds a signature with the stored access code, deletes the page's transform
 * files and posts the outcome to the SendC1ViewModel.
 */
package app.sendc1

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.util.Log
import app.auth.PdfSigner
import app.auth.image.ImageProcessor
import app.election.form.ElectionPageWithRelation
import app.election.form.ElectionWithRelation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.go.kpu.sirekap.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import kotlin.math.abs

/**
 * Holds one photo and its page context for a single correction run; electionInfo and viewModel are
 * also read after the image work, to build storage paths, read encrypted preferences and post the
 * result.
 */
class CorrectionCoroutine(
    private val bitmap: Bitmap,
    private val formType: String,
    private val pageNumber: Int,
    private val imageFile: File,
    private val sheetNumber: Int,
    private val originalImagePath: String,
    private val inputData: ElectionPageWithRelation,
    val electionInfo: ElectionWithRelation,
    internal val viewModel: SendC1ViewModel
) {

    /**
     * Runs the image checks in the caller's context, then switches to Dispatchers.Main for saving,
     * signing and posting. The result is posted even when checks fail, with a null file path and a
     * message in that case. A formType other than "admin", "tabulasi" or "tally" skips every
     * check, so errors stays empty and result stays null.
     */
    suspend fun correct() {
        val imageProcessor = ImageProcessor()
        val context = viewModel.context
        val cordA3A4 = ImageProcessor.cordA3A4
        val cordPair = ImageProcessor.cordPair
        val cordA4 = ImageProcessor.cordA4
        val cordHalf = ImageProcessor.cordHalf
        // Set when a side of the form is cut off; the cropped result is only made when no side is
        var cropped = false

        // Index 0 is matched to find the page in the admin and tally branches and index 1 in the
        // tabulasi branch; each branch validates the page with the other marker. Both are released
        // near the end of this method.
        val markers = ImageProcessor.getMarkers(
            35, 35
        )
        val markerROI = markers[0]
        val markerC1 = markers[1]

        // original is grayscaled and resized in place, so every later coordinate set applies to
        // the 1920-wide gray image.
        val original = Mat()
        Utils.bitmapToMat(bitmap, original)

        // 6 = COLOR_BGR2GRAY
        Imgproc.cvtColor(original, original, 6)

        val newW = 1920.0
        // This scales the first dimension to 1920 and keeps the proportion. For example, cols()=4000
        // and rows()=3000 give a ratio of 0.48 and newH of 1440. newH is truncated to a whole number
        // before it is passed as a double.
        val ratio = (newW / original.cols().toFloat()).toFloat()
        val newH = (ratio * original.rows()).toInt().toDouble()
        // 3 = INTER_AREA
        Imgproc.resize(original, original, org.opencv.core.Size(newW, newH), 0.0, 0.0, 3)

        // Each message is also printed. An empty list is the only success signal used on the main
        // dispatcher below.
        val errors: MutableList<String> = mutableListOf()
        // result holds the final cropped page and is set only when no side is flagged as cut off;
        // debugResult holds the plain perspective view.
        var result: Bitmap? = null
        var debugResult: Bitmap? = null

        // The branch picks which marker locates the page and which coordinate set the page is
        // warped to; the three branches end in the same cropping check.
        if (formType == "admin") {
            val pointMatrix = ImageProcessor.detectMarkers(original, markerROI, 0.7f, context, imageFile)
            // first says whether the markers were found; second holds the detected points that
            // every later warp, validation and crop for this page uses.
            if (pointMatrix.first == true) {
                // Get ROI image
                val debug = ImageProcessor.transformPerspective(original, pointMatrix.second, cordA4, intArrayOf(0, 0), intArrayOf(0, 0))
                debugResult = Bitmap.createBitmap(debug.cols(), debug.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(debug, debugResult)
                debug.release()

                // A failed validation adds an error but does not stop the cropping check, so one
                // photo can report several errors.
                if(!ImageProcessor.validatePage(original, pointMatrix.second, cordA4, intArrayOf(72,72), intArrayOf(45, 45), formType, markerC1, pageNumber)) {
                    errors.add("Bukan foto halaman administrasi, atau hasil foto tidak bagus.")
                    println("Bukan foto halaman administrasi, atau hasil foto tidak bagus.")
                }

                // first holds four flags in the order top, right, bottom, left, matching the
                // messages below; second holds the cropped image, which is converted only when no
                // flag is set.
                val cropV = ImageProcessor.checkCropping(original, pointMatrix.second, cordA4, intArrayOf(695, 750), intArrayOf(655, 365))
                // Masing-masing side
                if (cropV.first[0] == true) {
                    cropped = true
                    errors.add("Sisi atas Form C.Hasil kurang terfoto penuh.")
                    println("Sisi atas Form C.Hasil kurang terfoto penuh.")
                }
                if (cropV.first[1] == true) {
                    cropped = true
                    errors.add("Sisi kanan Form C.Hasil kurang terfoto penuh.")
                    println("Sisi kanan Form C.Hasil kurang terfoto penuh.")
                }
                if (cropV.first[2] == true) {
                    cropped = true
                    errors.add("Sisi bawah Form C.Hasil kurang terfoto penuh.")
                    println("Sisi bawah Form C.Hasil kurang terfoto penuh.")
                }
                if (cropV.first[3] == true) {
                    cropped = true
                    errors.add("Sisi kiri Form C.Hasil kurang terfoto penuh.")
                    println("Sisi kiri Form C.Hasil kurang terfoto penuh.")
                }


                if (!cropped) {
                    val debugCropped = cropV.second
                    result = Bitmap.createBitmap(debugCropped.cols(), debugCropped.rows(), Bitmap.Config.ARGB_8888)
                    Utils.matToBitmap(debugCropped, result)
                    debugCropped.release()
                }


            } else {
                errors.add("Bukan foto halaman administrasi, atau hasil foto tidak bagus.")
                println("Bukan foto halaman administrasi, atau hasil foto tidak bagus.")
            }

        } else if (formType == "tabulasi") {
            val pointMatrix = ImageProcessor.detectMarkers(original, markerC1, 0.7f, context, imageFile)
            if (pointMatrix.first == true) {
                // Get ROI image
                val cords: FloatArray
                var corners: IntArray
                var croppingH: IntArray
                // Pages 1 to 5 (and any number at or below 5) use cordPair[0]; page 3 keeps those
                // coordinates but gets its own corner and cropping values, for example (365, 950)
                // and (315, 580). Pages above 5 use cordPair[1].
                if (pageNumber <= 5) {
                    cords = cordPair[0]
                    corners = intArrayOf(345, 940)
                    croppingH = intArrayOf(305,195)
                    if(pageNumber == 3) {
                        corners = intArrayOf(365, 950)
                        croppingH = intArrayOf(315, 580)
                    }
                } else {
                    cords = cordPair[1]
                    corners = intArrayOf(365, 620)
                    croppingH = intArrayOf(315,195)
                }
                val debug = ImageProcessor.transformPerspective(original, pointMatrix.second, cords, intArrayOf(0, 0), intArrayOf(0, 0))
                debugResult = Bitmap.createBitmap(debug.cols(), debug.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(debug, debugResult)
                debug.release()
                // The roles are swapped from the admin branch: markerC1 finds the page and
                // markerROI validates it, with smaller size values (50 and 28 against 72 and 45).
                if(!ImageProcessor.validatePage(original, pointMatrix.second, cords, intArrayOf(50, 50), intArrayOf(28, 28), formType, markerROI, pageNumber)) {
                    errors.add("Bukan foto halaman tabulasi, atau hasil foto tidak bagus.")
                    println("Bukan foto halaman tabulasi, atau hasil foto tidak bagus.")
                }

                val cropV = ImageProcessor.checkCropping(
                    original,
                    pointMatrix.second, cords, corners, croppingH
                )
                if (cropV.first[0] == true) {
                    cropped = true
                    errors.add("Sisi atas Form C.Hasil kurang terfoto penuh.")
                    println("Sisi atas Form C.Hasil kurang terfoto penuh.")
                }
                if (cropV.first[1] == true) {
                    cropped = true
                    errors.add("Sisi kanan Form C.Hasil kurang terfoto penuh.")
                    println("Sisi kanan Form C.Hasil kurang terfoto penuh.")
                }
                if (cropV.first[2] == true) {
                    cropped = true
                    errors.add("Sisi bawah Form C.Hasil kurang terfoto penuh.")
                    println("Sisi bawah Form C.Hasil kurang terfoto penuh.")
                }
                if (cropV.first[3] == true) {
                    cropped = true
                    errors.add("Sisi kiri Form C.Hasil kurang terfoto penuh.")
                    println("Sisi kiri Form C.Hasil kurang terfoto penuh.")
                }

                if (!cropped) {
                    val debugCropped = cropV.second
                    result = Bitmap.createBitmap(debugCropped.cols(), debugCropped.rows(), Bitmap.Config.ARGB_8888)
                    Utils.matToBitmap(debugCropped, result)
                    debugCropped.release()
                }

            } else {
                errors.add("Bukan foto halaman tabulasi, atau hasil foto tidak bagus.")
                println("Bukan foto halaman tabulasi, atau hasil foto tidak bagus.")
            }

        } else if (formType == "tally") {
            val pointMatrix = ImageProcessor.detectMarkers(original, markerROI, 0.7f, context, imageFile)
            if (pointMatrix.first == true) {
                // Get ROI image
                val debug = ImageProcessor.transformPerspective(original, pointMatrix.second, cordHalf, intArrayOf(0, 0), intArrayOf(0, 0))
                debugResult = Bitmap.createBitmap(debug.cols(), debug.rows(), Bitmap.Config.ARGB_8888)
                Utils.matToBitmap(debug, debugResult)

                // A second, smaller marker set (28 by 28) is made for the tally check. Only index
                // 1 is matched; index 0 is released unused.
                val markers2 = ImageProcessor.getMarkers(28, 28)
                val markerTally = markers2[1]
                val cornerList = mutableListOf<FloatArray>()

                val validateSplitPage = debug.clone()
                // The warped page is split into left and right halves at half of cordHalf[0],
                // truncated; a width of 1001 would split at column 500.
                val validateSplitW = (cordHalf[0] / 2.0f).toInt()
                val s1 = validateSplitPage.submat(0, validateSplitPage.rows(), 0, validateSplitW)
                val s2 = validateSplitPage.submat(0, validateSplitPage.rows(), validateSplitW, validateSplitPage.cols())

                for (i in 0 until 2) {
                    val roi = if(i == 0) s1 else s2
                    // Matching tries the "manual" mode first and retries with "otsu" only when the
                    // score at index 2 is below 0.7. A half counts only if its final score is
                    // strictly above 0.7.
                    var detectedPoints = ImageProcessor.matchMarker(roi, markerTally, "manual")
                    if (detectedPoints.first[2] < 0.7f) {
                        detectedPoints = ImageProcessor.matchMarker(roi, markerTally, "otsu")
                    }
                    val value = detectedPoints.first
                    if (value[2] > 0.7f) {
                        cornerList.add(value)
                    }
                    roi.release()
                }

                validateSplitPage.release()
                s1.release()
                s2.release()
                debug.release()
                markerTally.release()
                markers2[0].release()

                // Both halves must show a marker. For sheet i, index 1 of both points must lie
                // within 50 of cordA3A4[i-1], and the first i that fits wins. For example, if both
                // values are within 50 of cordA3A4[1], i is 2. With sheetNumber 2 this only prints
                // a line; with sheetNumber 1 it adds the error naming sheet 2.
                if (cornerList.size == 2) {
                    var cond = false
                    for (i in 1..3) {
                        val cropCheckCond = abs(cornerList[0][1] - cordA3A4[i-1]) < 50.0f && abs(cornerList[1][1] - cordA3A4[i-1]) < 50.0f
                        if (cropCheckCond) {
                            if (sheetNumber == i) {
                                val msgSuccess = "Foto halaman tally lembar ke-$i"
                                println(msgSuccess)
                            } else {
                                val msgError = "Bukan foto halaman tally lembar ke-$sheetNumber, tetapi lembar ke-$i"
                                errors.add(msgError)
                                println(msgError)
                            }
                            cond = true
                            break
                        }
                    }

                    // No sheet position matched both points, so the sheet cannot be identified.
                    if (!cond) {
                        errors.add("Bukan foto halaman tally lembar yg seharusnya atau hasil foto tidak bagus.")
                        println("Bukan foto halaman tally lembar yg seharusnya atau hasil foto tidak bagus.")
                    }

                    // The cropping check for tally runs only after both half markers were found,
                    // and it uses the small fixed values for the half-page layout.
                    val cropV = ImageProcessor.checkCropping(
                        original,
                        pointMatrix.second,
                        cordHalf,
                        intArrayOf(40, 45),
                        intArrayOf(20, 20)
                    )
                    if (cropV.first[0] == true) {
                        cropped = true
                        errors.add("Sisi atas Form C.Hasil kurang terfoto penuh.")
                        println("Sisi atas Form C.Hasil kurang terfoto penuh.")
                    }
                    if (cropV.first[1] == true) {
                        cropped = true
                        errors.add("Sisi kanan Form C.Hasil kurang terfoto penuh.")
                        println("Sisi kanan Form C.Hasil kurang terfoto penuh.")
                    }
                    if (cropV.first[2] == true) {
                        cropped = true
                        errors.add("Sisi bawah Form C.Hasil kurang terfoto penuh.")
                        println("Sisi bawah Form C.Hasil kurang terfoto penuh.")
                    }
                    if (cropV.first[3] == true) {
                        cropped = true
                        errors.add("Sisi kiri Form C.Hasil kurang terfoto penuh.")
                        println("Sisi kiri Form C.Hasil kurang terfoto penuh.")
                    }

                    if (!cropped) {
                        val debugCropped = cropV.second
                        result = Bitmap.createBitmap(debugCropped.cols(), debugCropped.rows(), Bitmap.Config.ARGB_8888)
                        Utils.matToBitmap(debugCropped, result)
                        debugCropped.release()
                    }

                } else {
                    val msgError = "Bukan foto halaman tally lembar yg seharusnya atau hasil foto tidak bagus."
                    errors.add(msgError)
                    println(msgError)
                }
            } else {
                val msgError = "Bukan foto halaman tally lembar yg seharusnya atau hasil foto tidak bagus."
                errors.add(msgError)
                println(msgError)
            }
        }

        // Release variables
        markerROI.release()
        markerC1.release()
        original.release()

        // ProcessResult is built through the ImageProcessor instance, which is created only for
        // this call.
        val processResult = imageProcessor.ProcessResult(debugResult, errors, result)

        // Everything from here runs on the main dispatcher, including the file writes, hashing and
        // signing. correctionInProgress is cleared first, even when the steps below fail.
        withContext(Dispatchers.Main) {
            viewModel.correctionInProgress.setValue(false)
            // Save corrected image
            val correctedBitmapFile = processResult.correctedImage
            // Success means no error was recorded. correctedImage is then expected to hold the
            // cropped bitmap.
            val isCorrectionSuccess = processResult.errorMessages.isEmpty()
            var correctionMessage = processResult.errorMessages.joinToString(separator = "\n")
            var sendCorrectionFile: File? = null

            if (isCorrectionSuccess) {
                val compressedFileCorrected = File(originalImagePath)
                val bitmapImageCorrected = correctedBitmapFile!!

                // ext joins the election type with the stored "electionType1" value. A missing or
                // blank value falls back to "R", so a type "A" with no stored value gives "AR".
                val electionId = electionInfo.election.electionType
                val tpsCode = electionInfo.election.tps.code
                val electionTypePref = viewModel.encryptedSharedPreferences.getEncrypted(
                    "electionType1",
                    "R"
                )
                    ?.takeIf { codePref -> codePref.isNotBlank() } ?: "R"
                val ext = electionId + electionTypePref

                // Save Debug Image
                val debugImage = "corr_" + compressedFileCorrected.name
                val debugImagePNG = debugImage.replace(".jpg", ".png")
                val debugImageStoragePath =
                    "$tpsCode/${Environment.DIRECTORY_PICTURES}/$ext"
                val correctedBitmapFilePNG =
                    File(
                        context.getExternalFilesDir(debugImageStoragePath),
                        debugImagePNG
                    )

                // The PNG is written first; a failed write is only printed, and the JPEG is still
                // attempted.
                try {
                    // Compress bitmap to png
                    FileOutputStream(correctedBitmapFilePNG).use {
                        bitmapImageCorrected.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // The JPEG is encoded from the PNG read back from disk. If decoding returns null,
                // it falls back to the bitmap in memory.
                val correctedBitmapImage =
                    BitmapFactory.decodeFile(correctedBitmapFilePNG.absolutePath)
                val correctedBitmapFileJPG =
                    File(
                        context.getExternalFilesDir(debugImageStoragePath),
                        debugImage
                    )
                try {
                    // Compress bitmap to jpg
                    FileOutputStream(correctedBitmapFileJPG).use {
                        (correctedBitmapImage ?: bitmapImageCorrected).compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }

                    // The file to send is set only when the JPEG write finished without an
                    // IOException; otherwise it stays null and no hash or signature is made.
                    sendCorrectionFile = correctedBitmapFileJPG
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (formType == "tally") {
                sendCorrectionFile = File(originalImagePath)
                correctionMessage = ""
            }

            // The hash is SHA-256 over the whole file, written as two lowercase hex digits per
            // byte, so it is 64 characters long; a byte of -1 becomes "ff". It is null when no
            // file is sent.
            val signedMd5 = if (sendCorrectionFile != null) {
                val filePath = sendCorrectionFile.absolutePath
                if (filePath != null) {
                    val md5Digest = MessageDigest.getInstance("SHA-256")
                        .digest(File(filePath).readBytes())
                    var md5Hash = ""
                    md5Digest.forEach {
                        md5Hash += java.lang.String.format("%02x", it)
                    }

                    md5Hash
                } else {
                    Log.e("SendC1ViewModel", "Error compressing bitmap")
                    null
                }
            } else {
                null
            }

            // response starts as the joined errors, which are empty on success and on a failed
            // tally. The signing steps below replace it with a numbered error string.
            var response = correctionMessage
            // Embed signature
            if (sendCorrectionFile?.absolutePath != null) {
                val accessCode = viewModel.encryptedSharedPreferences.getEncrypted(
                    "kodeAkses1",
                    null
                )
                // A missing or blank access code is removed from preferences and reported as error
                // 1 without signing.
                if (accessCode.isNullOrBlank()) {
                    viewModel.encryptedSharedPreferences.remove("kodeAkses1")
                    response = viewModel.context.getString(R.string.error_correct_image, 1)
                    FirebaseCrashlytics.getInstance().recordException(Exception(response))
                } else {
                    // A false result from the signer is reported as error 2. The file and its hash
                    // are still posted.
                    val isSuccess = PdfSigner().writeJpgSignature(
                        viewModel.context,
                        sendCorrectionFile.absolutePath,
                        accessCode
                    )
                    if (!isSuccess) {
                        response = viewModel.context.getString(R.string.error_correct_image, 2)
                        FirebaseCrashlytics.getInstance().recordException(Exception(response))
                    }
                }
            }

            // Check if signature embedded successfully
            val jpgSignature = sendCorrectionFile?.absolutePath?.replace(".jpg", ".sig")
            if (jpgSignature != null) {
                if (response.isBlank()) {
                    if (!File(jpgSignature).exists()) {
                        response = viewModel.context.getString(R.string.error_correct_image, 3)
                        FirebaseCrashlytics.getInstance().recordException(Exception(response))
                    }
                }
            }

            // Clear transform file
            val transformFile = inputData.electionPage.photoPath
            if (transformFile != null) {
                val transformFilePNG = transformFile.replace(".jpg", ".png")
                if (!File(transformFilePNG).delete()) {
                    Log.e("FileUtil", "Failed deleting file: $transformFilePNG")
                }

                // Delete the image file after it has been processed and read
                if (!File(transformFile).delete()) {
                    Log.e("FileUtil", "Failed deleting file: $transformFile")
                }
            }

            // postValue hands the outcome to observers: the election id, page id, file path or
            // null, message, and hash or null.
            viewModel.correctionRequest.postValue(
                SendC1ViewModel.ElectionPagePerspectiveCorrectionModel(
                    electionInfo.election.id,
                    inputData.electionPage.id,
                    sendCorrectionFile?.absolutePath,
                    response,
                    signedMd5
                )
            )
        }
    }
}
