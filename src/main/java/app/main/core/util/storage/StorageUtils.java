/*
 * Builds the empty file a page photo is written to and transforms captured bitmaps. The file's
 * folder comes from the tpsId, the election name and a stored type letter. The bitmap helpers are
 * reached through the Companion instance.
 */
package app.main.core.util.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import app.activation.SecurePreferences;

import java.io.File;
import java.io.IOException;

/**
 * Photo files and bitmap helpers of the capture screens.
 */
public final class StorageUtils {
    /**
     * Shared instance through which callers reach the bitmap helpers; Companion keeps no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * A new, empty file the camera writes the photo of a page into, e.g.
     * Pictures/&lt;tps&gt;/&lt;election&gt;&lt;R|U|S|L&gt;/&lt;name&gt;.jpg under the app's external files.
     */
    public static File createPhotoFile(Context context, String tpsId, String electionName, String name,
            SecurePreferences securePreferences) throws IOException {
        String storedType = securePreferences.getEncrypted("electionType1", "R");
        // A missing or blank stored type falls back to R. For example, tpsId 123, election pilpres
        // and name page1 with no stored type give Pictures/123/pilpresR/page1.jpg.
        if (storedType == null || storedType.trim().isEmpty()) {
            storedType = "R";
        }
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + '/' + tpsId + '/' + electionName + storedType);
        // getExternalFilesDir gives null when shared storage is unavailable, and that becomes an
        // IOException here.
        if (directory == null) {
            throw new IOException("Penyimpanan tidak tersedia");
        }
        directory.mkdirs();
        File file = new File(directory, name + ".jpg");
        // A file left by an earlier take under the same name is removed, so the camera always gets
        // an empty file.
        if (file.exists() && !file.delete()) {
            throw new IOException("Gagal menghapus " + file.getAbsolutePath());
        }
        if (!file.createNewFile()) {
            throw new IOException("Gagal membuat " + file.getAbsolutePath());
        }
        return file;
    }

    public static final class Companion {
        public final Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
            Matrix matrix = new Matrix();
            // The rotation is about the origin, and createBitmap moves the result back into view,
            // so 90 degrees swaps width and height.
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        /** Scales to the given width (1000 px by default, flag 2), keeping the aspect ratio. */
        public final Bitmap scaleBitmap(Bitmap bitmap, int width) {
            // Height follows the width ratio. For example, 4000x3000 scaled to width 1000 gives
            // 0.25 times 3000, which is 750. It is at least 1 because createScaledBitmap rejects a
            // zero height.
            int height = (int) ((float) width / bitmap.getWidth() * bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, width, Math.max(height, 1), true);
        }

        public static Bitmap scaleBitmap(Companion companion, Bitmap bitmap, int width, int defaults) {
            // When bit 2 of defaults is set, the passed width is replaced by 1000; other bits have
            // no effect here.
            if ((defaults & 2) != 0) {
                width = 1000;
            }
            return companion.scaleBitmap(bitmap, width);
        }

        /** Scales to fit inside width x height, keeping the aspect ratio. */
        public final Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
            // The smaller ratio wins so both sides fit. For example, 4000x3000 into 1000x1000 uses
            // 0.25 and gives 1000x750.
            float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
            return Bitmap.createScaledBitmap(bitmap, Math.max((int) (bitmap.getWidth() * scale), 1),
                    Math.max((int) (bitmap.getHeight() * scale), 1), true);
        }
    }
}
