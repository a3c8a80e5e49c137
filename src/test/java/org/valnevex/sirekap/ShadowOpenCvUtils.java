/*
 * Robolectric shadows that let OpenCV run in JVM tests: Loader replaces OpenCVLoader.initLocal
 * with a one-time load of the desktop native libraries, and the outer class converts between
 * Android bitmaps and 4-channel RGBA Mats in plain Java. Test classes register both through
 * @Config shadows. Android bitmaps hold each pixel as one ARGB int, while the Mats hold four bytes
 * in R, G, B, A order, so each direction repacks bytes.
 */
package org.valnevex.sirekap;

import android.graphics.Bitmap;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * OpenCV's Android bitmap bridge, whose natives are not on the desktop: the pixels are copied in
 * Java (RGBA, as the device library does). OpenCV's own natives are the desktop build's, loaded by
 * {@link Loader}.
 */
@Implements(Utils.class)
public class ShadowOpenCvUtils {
    /** OpenCV's loader: the desktop build of the natives instead of the device's library. */
    @Implements(OpenCVLoader.class)
    public static class Loader {
        /**
         * Static, so it is shared by every call in the class loader; once set, later initLocal
         * calls skip loading.
         */
        private static boolean loaded;

        @Implementation
        protected static synchronized boolean initLocal() {
            // The method is synchronized, so two threads can't both find the flag false and load
            // the natives twice.
            if (!loaded) {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            }
            return true;
        }
    }

    @Implementation
    protected static void bitmapToMat(Bitmap bitmap, Mat mat, boolean unPremultiplyAlpha) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            // A shift followed by a byte cast keeps the low 8 bits. For example, pixel 0x80102030
            // becomes the bytes 0x10, 0x20, 0x30, 0x80 (R, G, B, A).
            data[i * 4] = (byte) (pixels[i] >> 16);
            data[i * 4 + 1] = (byte) (pixels[i] >> 8);
            data[i * 4 + 2] = (byte) pixels[i];
            data[i * 4 + 3] = (byte) (pixels[i] >>> 24);
        }
        // The Mat is height rows by width columns, and put at (0,0) fills it row-major, which
        // matches the getPixels order with stride width.
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    @Implementation
    protected static void matToBitmap(Mat mat, Bitmap bitmap, boolean premultiplyAlpha) {
        Mat rgba = new Mat();
        // Grey and RGB Mats are widened to RGBA so the loop below can read four bytes per pixel;
        // any other Mat is copied unchanged and read as RGBA.
        if (mat.channels() == 1) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        } else {
            mat.copyTo(rgba);
        }
        int width = rgba.cols();
        int height = rgba.rows();
        byte[] data = new byte[width * height * 4];
        rgba.get(0, 0, data);
        // Frees the temporary Mat's native memory once its bytes have been copied out.
        rgba.release();
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // The masks undo Java's signed bytes: 0xF4 reads as -12 and, unmasked, would
            // sign-extend over the other channels. Bytes 0x10, 0x20, 0x30, 0x80 give 0x80102030.
            pixels[i] = (data[i * 4 + 3] & 0xFF) << 24 | (data[i * 4] & 0xFF) << 16 | (data[i * 4 + 1] & 0xFF) << 8 | (data[i * 4 + 2] & 0xFF);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
