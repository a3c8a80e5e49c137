package app.auth.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageProcessorTest {

    /** A white photo with the marker's centres at the four given points. */
    private static Mat photo(int width, int height, Mat marker, int[][] centres) {
        Mat photo = new Mat(height, width, CvType.CV_8UC1, new Scalar(255.0));
        for (int[] c : centres) {
            marker.copyTo(photo.submat(new Rect(c[0] - marker.cols() / 2, c[1] - marker.rows() / 2, marker.cols(), marker.rows())));
        }
        return photo;
    }

    @Test
    public void findsTheCornerMarkersAndTellsWhichSideOfThePaperIsCutOff() {
        nu.pattern.OpenCV.loadLocally();
        Context context = ApplicationProvider.getApplicationContext();
        List<Mat> markers = ImageProcessor.Companion.getMarkers(35, 35);
        Mat marker = markers.get(0);
        // the marker rectangle is 700 x 1000 px here (cordA4 is 1400 x 2000): the paper's margins
        // of 40 and 80 px at the corrected scale are 20 and 40 px in the photo
        Mat page = photo(1920, 1440, marker, new int[][]{{600, 200}, {1300, 200}, {1300, 1200}, {600, 1200}});
        Pair<Boolean, MatOfPoint2f> found = ImageProcessor.Companion.detectMarkers(page, marker, 0.7f, context, new File("page.jpg"));
        assertTrue(found.getFirst());
        Pair<boolean[], Mat> inside = ImageProcessor.Companion.checkCropping(page, found.getSecond(), ImageProcessor.cordA4, new int[]{40, 80}, new int[]{20, 20});
        assertArrayEquals(new boolean[]{false, false, false, false}, inside.getFirst());

        // the same paper lower in the photo: its bottom edge would be 10 px below the photo's
        Mat low = photo(1920, 1440, marker, new int[][]{{600, 410}, {1300, 410}, {1300, 1410}, {600, 1410}});
        Pair<Boolean, MatOfPoint2f> foundLow = ImageProcessor.Companion.detectMarkers(low, marker, 0.7f, context, new File("page.jpg"));
        Pair<boolean[], Mat> cut = ImageProcessor.Companion.checkCropping(low, foundLow.getSecond(), ImageProcessor.cordA4, new int[]{40, 80}, new int[]{20, 20});
        assertArrayEquals(new boolean[]{false, false, true, false}, cut.getFirst());
    }
}
