package app.auth.image

import android.content.Context
import android.graphics.Bitmap
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import java.io.File

/**
 * The page check of a photographed form (grey image, 1920 px wide): the form carries a square
 * marker in each corner; their centres give the perspective of the page. Coordinates of the
 * corrected page are measured from the top-left marker centre, and a "cords" pair is the width and
 * height of the rectangle of the four marker centres on the corrected page.
 */
class ImageProcessor {

    /** The outcome of one check: the corrected page for a look, the messages, the cropped page. */
    inner class ProcessResult(val debugImage: Bitmap?, val errorMessages: List<String>, val correctedImage: Bitmap?)

    companion object {
        /** Administration page (A4). */
        @JvmField val cordA4 = floatArrayOf(1400f, 2000f)
        /** Tabulation pages: pages 1 to 5, and the later ones. */
        @JvmField val cordPair = arrayOf(floatArrayOf(1400f, 2000f), floatArrayOf(1400f, 1300f))
        /** Tally sheet (half page). */
        @JvmField val cordHalf = floatArrayOf(1400f, 1000f)
        /** Height of the tally sheet's two sheet markers on the corrected page, sheets 1 to 3. */
        @JvmField val cordA3A4 = floatArrayOf(250f, 500f, 750f)

        /**
         * The two marker templates at the given size: [0] a solid black square (administration and
         * tally pages), [1] a black square with a white centre (tabulation pages). Each has a white
         * rim of a fifth of its size.
         */
        fun getMarkers(width: Int, height: Int): List<Mat> {
            val rimX = width / 5
            val rimY = height / 5
            val solid = Mat(height, width, CvType.CV_8UC1, Scalar(255.0))
            Imgproc.rectangle(solid, Point(rimX.toDouble(), rimY.toDouble()),
                Point((width - 1 - rimX).toDouble(), (height - 1 - rimY).toDouble()), Scalar(0.0), -1)
            val ring = solid.clone()
            Imgproc.rectangle(ring, Point((width * 2 / 5).toDouble(), (height * 2 / 5).toDouble()),
                Point((width * 3 / 5).toDouble(), (height * 3 / 5).toDouble()), Scalar(255.0), -1)
            return listOf(solid, ring)
        }

        /**
         * Looks for the marker in each quarter of the image. Found when every quarter has a match
         * scoring at least threshold; the points are the marker centres: top-left, top-right,
         * bottom-right, bottom-left.
         */
        @Suppress("UNUSED_PARAMETER")
        fun detectMarkers(image: Mat, marker: Mat, threshold: Float, context: Context, imageFile: File): Pair<Boolean, MatOfPoint2f> {
            val halfW = image.cols() / 2
            val halfH = image.rows() / 2
            val quarters = listOf(
                Rect(0, 0, halfW, halfH), Rect(halfW, 0, image.cols() - halfW, halfH),
                Rect(halfW, halfH, image.cols() - halfW, image.rows() - halfH), Rect(0, halfH, halfW, image.rows() - halfH)
            )
            var found = true
            val centres = quarters.map { quarter ->
                val match = bestMatch(image.submat(quarter), marker)
                if (match.second < threshold) {
                    found = false
                }
                Point(quarter.x + match.first.x + marker.cols() / 2.0, quarter.y + match.first.y + marker.rows() / 2.0)
            }
            return Pair(found, MatOfPoint2f(*centres.toTypedArray()))
        }

        /**
         * The page straightened so that the marker centres land on the cords rectangle, with
         * before[0]/before[1] pixels kept left of and above it and after[0]/after[1] right of and
         * below it.
         */
        fun transformPerspective(image: Mat, points: MatOfPoint2f, cords: FloatArray, before: IntArray, after: IntArray): Mat {
            val left = before[0].toDouble()
            val top = before[1].toDouble()
            val target = MatOfPoint2f(
                Point(left, top), Point(left + cords[0], top), Point(left + cords[0], top + cords[1]), Point(left, top + cords[1])
            )
            val transform = Imgproc.getPerspectiveTransform(points, target)
            val result = Mat()
            Imgproc.warpPerspective(image, result, transform,
                Size((before[0] + cords[0] + after[0]).toDouble(), (before[1] + cords[1] + after[1]).toDouble()),
                Imgproc.INTER_LINEAR, Core.BORDER_CONSTANT, Scalar(255.0))
            transform.release()
            target.release()
            return result
        }

        /**
         * The page is the expected one when the straightened page carries the given marker, scaled
         * to size, centred at position (from the top-left marker centre), within a marker's width.
         */
        @Suppress("UNUSED_PARAMETER")
        fun validatePage(image: Mat, points: MatOfPoint2f, cords: FloatArray, position: IntArray, size: IntArray,
                         formType: String, marker: Mat, pageNumber: Int): Boolean {
            val page = transformPerspective(image, points, cords, intArrayOf(0, 0), intArrayOf(0, 0))
            val template = Mat()
            Imgproc.resize(marker, template, Size(size[0].toDouble(), size[1].toDouble()), 0.0, 0.0, Imgproc.INTER_AREA)
            val x = (position[0] - size[0]).coerceIn(0, page.cols() - 1)
            val y = (position[1] - size[1]).coerceIn(0, page.rows() - 1)
            val window = Rect(x, y, minOf(3 * size[0], page.cols() - x), minOf(3 * size[1], page.rows() - y))
            val score = if (window.width >= template.cols() && window.height >= template.rows()) bestMatch(page.submat(window), template).second else 0f
            template.release()
            page.release()
            return score >= 0.6f
        }

        /**
         * Whether each side of the paper (top, right, bottom, left) is cut off: the paper reaches
         * margin[0] beyond the marker rectangle left and right and margin[1] above and below it,
         * and a side is cut off when one of its corners falls outside the photo. The second value
         * is the straightened page with keep[0]/keep[1] of that margin.
         */
        fun checkCropping(image: Mat, points: MatOfPoint2f, cords: FloatArray, margin: IntArray, keep: IntArray): Pair<BooleanArray, Mat> {
            val pagePoints = MatOfPoint2f(
                Point(0.0, 0.0), Point(cords[0].toDouble(), 0.0), Point(cords[0].toDouble(), cords[1].toDouble()), Point(0.0, cords[1].toDouble())
            )
            val toPhoto = Imgproc.getPerspectiveTransform(pagePoints, points)
            val paper = MatOfPoint2f(
                Point(-margin[0].toDouble(), -margin[1].toDouble()), Point(cords[0] + margin[0].toDouble(), -margin[1].toDouble()),
                Point(cords[0] + margin[0].toDouble(), cords[1] + margin[1].toDouble()), Point(-margin[0].toDouble(), cords[1] + margin[1].toDouble())
            )
            val inPhoto = MatOfPoint2f()
            Core.perspectiveTransform(paper, inPhoto, toPhoto)
            val corners = inPhoto.toArray()
            val outside = corners.map { it.x < 0 || it.y < 0 || it.x > image.cols() - 1 || it.y > image.rows() - 1 }
            // corners: top-left, top-right, bottom-right, bottom-left
            val sides = booleanArrayOf(
                outside[0] || outside[1], outside[1] || outside[2], outside[2] || outside[3], outside[3] || outside[0]
            )
            pagePoints.release()
            toPhoto.release()
            paper.release()
            inPhoto.release()
            return Pair(sides, transformPerspective(image, points, cords, keep, keep))
        }

        /**
         * The best place of the marker in roi after thresholding ("manual": a fixed grey level,
         * "otsu": Otsu's level): x and y of the marker centre and the score, and the top-left corner.
         */
        fun matchMarker(roi: Mat, marker: Mat, mode: String): Pair<FloatArray, Point> {
            val binary = Mat()
            if (mode == "otsu") {
                Imgproc.threshold(roi, binary, 0.0, 255.0, Imgproc.THRESH_BINARY or Imgproc.THRESH_OTSU)
            } else {
                Imgproc.threshold(roi, binary, 127.0, 255.0, Imgproc.THRESH_BINARY)
            }
            val match = bestMatch(binary, marker)
            val centre = floatArrayOf(
                (match.first.x + marker.cols() / 2.0).toFloat(), (match.first.y + marker.rows() / 2.0).toFloat(), match.second
            )
            binary.release()
            return Pair(centre, match.first)
        }

        private fun bestMatch(area: Mat, template: Mat): Pair<Point, Float> {
            if (area.cols() < template.cols() || area.rows() < template.rows()) {
                return Pair(Point(0.0, 0.0), 0f)
            }
            val scores = Mat()
            Imgproc.matchTemplate(area, template, scores, Imgproc.TM_CCOEFF_NORMED)
            val best = Core.minMaxLoc(scores)
            scores.release()
            return Pair(best.maxLoc, best.maxVal.toFloat())
        }
    }
}
