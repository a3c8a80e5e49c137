package com.common.util;

import org.opencv.android.OpenCVLoader;

/**
 * Loads OpenCV's native library (opencv_java4) once, before the first Mat is made.
 */
public final class CommonUtils {
    private static boolean openCvLoaded;

    public static synchronized boolean initOpenCv() {
        if (!openCvLoaded) {
            openCvLoaded = OpenCVLoader.initLocal();
        }
        return openCvLoaded;
    }
}
