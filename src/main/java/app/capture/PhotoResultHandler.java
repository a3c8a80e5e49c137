/*
 * Handles the result of the photo capture activity. On TRUE it loads the temporary photo whose
 * path the view model holds. Below API 28 the photo is decoded with MediaStore and scaled, then
 * turned by EXIF orientation; on newer versions it is decoded with ImageDecoder and resized with
 * OpenCV. The bitmap is written as a PNG, which is read back and saved again as a JPEG under the
 * original file name. Only after both writes does the bitmap go to CropImageAction through d. Any
 * other result deletes the temporary file.
 */
package app.capture;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import androidx.exifinterface.media.ExifInterface;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.main.core.util.storage.StorageUtils;
import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import app.activation.SecurePreferences;
import com.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public final class PhotoResultHandler<O> implements ActivityResultCallback<O> {
    public final CaptureC1Fragment fragment;

    public PhotoResultHandler(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void onActivityResult(O obj) {
        try {
            // A null or FALSE result both take the else branch and discard the temporary photo.
            if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                CaptureC1ViewModel viewModel = this.fragment.getViewModel();
                Activity activity = this.fragment.requireActivity();
                CropImageAction onFinish = new CropImageAction(this);
                ElectionWithRelation electionWithRelation = viewModel.election.getValue();
                // Without a loaded election or a temporary path, nothing is decoded, saved or
                // shown.
                if (electionWithRelation != null) {
                    String path = viewModel.tempFilePath;
                    if (path != null) {
                        Uri uri = Uri.fromFile(new File(path));
                        ContentResolver contentResolver = activity.getContentResolver();
                        Bitmap bitmap;
                        // ImageDecoder exists only from API 28, so older devices use
                        // MediaStore.Images.Media.getBitmap.
                        if (Build.VERSION.SDK_INT < 28) {
                            Bitmap original = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            if (original != null) {
                                StorageUtils.Companion companion = StorageUtils.Companion;
                                bitmap = StorageUtils.Companion.scaleBitmap(companion, original, 0, 2);
                                // rotate according to the EXIF orientation of the photo
                                int orientation = new ExifInterface(path).getAttributeInt("Orientation", 0);
                                // EXIF values 3, 6 and 8 mean 180°, 90° and 270° turns. Any other
                                // value, including the default 0, leaves the bitmap unrotated.
                                if (orientation == 3) {
                                    bitmap = companion.rotateBitmap(bitmap, 180.0F);
                                } else if (orientation == 6) {
                                    bitmap = companion.rotateBitmap(bitmap, 90.0F);
                                } else if (orientation == 8) {
                                    bitmap = companion.rotateBitmap(bitmap, 270.0F);
                                }
                            } else {
                                bitmap = null;
                            }
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                            Bitmap decoded = ImageDecoder.decodeBitmap(source, MutableBitmapDecoder.INSTANCE);
                            // Runs before the first Mat is built, because Mat and Utils rely on
                            // OpenCV's native code being loaded.
                            CommonUtils.initOpenCv();
                            // scale to a width of 1000 px, keeping the aspect ratio
                            Mat mat = new Mat();
                            Utils.bitmapToMat(decoded, mat);
                            // Keeps the aspect ratio and truncates to whole pixels. For 4000 x
                            // 3000 it gives 1000 / 4000 * 3000 = 750; for 3000 x 4000 it gives
                            // 1333.33, truncated to 1333.
                            double height = (int) ((float) 1000 / mat.cols() * mat.rows());
                            // Resizes in place; OpenCV's Size takes width first, so the result is
                            // 1000 columns by the computed height.
                            Imgproc.resize(mat, mat, new Size(1000, height), 0.0, 0.0, 3);
                            // matToBitmap needs a target of exactly the Mat's size, hence a new
                            // ARGB_8888 bitmap sized from the resized Mat.
                            bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
                            Utils.matToBitmap(mat, bitmap);
                        }
                        if (bitmap != null) {
                            Context context = viewModel.context;
                            File originalImage = new File(path);
                            Election election = electionWithRelation.election;
                            String electionType = election.electionType;
                            String tpsCode = election.tps.code;
                            SecurePreferences securePreferences = viewModel.encryptedSharedPreferences;
                            String storedType = "R";
                            String encrypted = securePreferences.getEncrypted("electionType1", "R");
                            // A missing or blank stored election type falls back to "R".
                            if (encrypted != null && !StringsKt.isBlank(encrypted)) {
                                storedType = encrypted;
                            }
                            // Case-sensitive swap of the extension, so "IMG_1.jpg" becomes
                            // "IMG_1.png".
                            String pngName = StringsKt.replace(originalImage.getName(), ".jpg", ".png", false);
                            // With tps code "001", electionType "A" and stored type "R", this is
                            // "001/Pictures/AR" under the app's external files directory.
                            String directory = tpsCode + '/' + Environment.DIRECTORY_PICTURES + '/' + electionType + storedType;
                            File pngFile = new File(context.getExternalFilesDir(directory), pngName);
                            try {
                                try (FileOutputStream stream = new FileOutputStream(pngFile)) {
                                    // compress reports failure by returning false. Turning that
                                    // into IOException sends it to the same handler as a failed
                                    // open. try-with-resources closes the stream either way.
                                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                        throw new IOException(pngFile.getAbsolutePath());
                                    }
                                }
                                // The JPEG is made from the PNG just written back on disk, not
                                // from the in-memory bitmap, and saved under the original .jpg
                                // name.
                                Bitmap pngBitmap = BitmapFactory.decodeFile(pngFile.getAbsolutePath());
                                File jpgFile = new File(context.getExternalFilesDir(directory), originalImage.getName());
                                try (FileOutputStream stream = new FileOutputStream(jpgFile)) {
                                    if (!pngBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) {
                                        throw new IOException(jpgFile.getAbsolutePath());
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                String message = this.fragment.getString(R.string.error_capture_image, e.getMessage());
                                this.fragment.showSnackbar(message);
                                return;
                            }
                            // This runs only when both files were written.
                            onFinish.d(bitmap);
                        } else {
                            // Reached only from the pre-28 branch, when getBitmap gave no bitmap.
                            Exception exception = new Exception("Data gambar tidak ditemukan");
                            String message = this.fragment.getString(R.string.error_capture_image, exception.getMessage());
                            this.fragment.showSnackbar(message);
                        }
                    }
                }
            } else {
                this.fragment.getViewModel().deleteTempFile();
            }
        } catch (Throwable throwable) {
            // Checked exceptions from getBitmap or ExifInterface leave this method unchanged even
            // though onActivityResult declares none.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions pass through a method that does not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable itself is thrown. The return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
