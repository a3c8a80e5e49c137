/*
 * Edits one handed-over photo: it is shown scaled inside a holder, with a CropFrameView over it,
 * and the rotate, filter and confirm buttons change or save it. Those three buttons all go through
 * runInBackground. It shows the progress bar, runs a Callable on the IO scheduler and delivers the
 * Boolean result on the main thread. currentBitmap is the shared state the background work and
 * refreshCropView read. getCroppedBitmap scales the on-screen corners up to bitmap pixels and
 * straightens the area with a four-point perspective matrix.
 */
package org.valnevex.sirekap.ui.imageCrop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.main.core.util.storage.StorageUtils;

import i.a.a.a.imageCropListeners.ImageCropBitmapCallable;
import i.a.a.a.imageCropListeners.ImageCropCloseListener;
import i.a.a.a.imageCropListeners.ImageCropCropConsumer;
import i.a.a.a.imageCropListeners.ImageCropInvalidFieldToast;
import i.a.a.a.imageCropListeners.ImageCropRefreshCallable;
import i.a.a.a.imageCropListeners.ImageCropResetConsumer;
import i.a.a.a.imageCropListeners.ImageCropRestoreListener;
import i.a.a.a.imageCropListeners.ImageCropRotateCallable;
import i.a.a.a.imageCropListeners.ImageCropSaveConsumer;

import id.go.kpu.sirekap.R;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Crops, rotates and filters the photo just taken, handed over in m0.e.a.i_2.a_4. "Simpan" puts
 * the result back there and finishes with RESULT_OK; "Ulang" goes back to the photo as taken.
 */
public final class ImageCropActivity extends AppCompatActivity {
    public FrameLayout imageHolder;
    public ImageView imageView;
    public CropFrameView cropFrame;
    public ProgressBar progressBar;
    public Bitmap currentBitmap;
    public Bitmap unfilteredBitmap;
    public boolean filterApplied;
    public final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        imageHolder = findViewById(R.id.imageHolder);
        imageView = findViewById(R.id.imageView);
        cropFrame = findViewById(R.id.cropFrame);
        progressBar = findViewById(R.id.progressBar);
        // With nothing handed over, the screen closes at once and no listeners are set.
        Bitmap original = m0.e.a.i_2.a_4;
        if (original == null) {
            finish();
            return;
        }
        // currentBitmap starts as a mutable copy, not as the handed-over bitmap itself.
        currentBitmap = original.copy(original.getConfig(), true);
        findViewById(R.id.btnClose).setOnClickListener(new ImageCropCloseListener(this));
        findViewById(R.id.btnRestore).setOnClickListener(new ImageCropRestoreListener(this));
        findViewById(R.id.btnRotate).setOnClickListener(new RotateClickListener(this));
        findViewById(R.id.btnFilter).setOnClickListener(new FilterClickListener(this));
        findViewById(R.id.btnConfirm).setOnClickListener(new ConfirmClickListener(this));
        // Posted so it runs after layout. Before layout the holder's size is zero, and
        // refreshCropView would return without doing anything.
        imageHolder.post(this::refreshCropView);
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending background work, so its consumer no longer runs after the activity
        // is gone.
        disposable.clear();
        super.onDestroy();
    }

    /** Shows the current bitmap fitted into the holder, with the crop corners on its corners. */
    public void refreshCropView() {
        int width = imageHolder.getWidth();
        int height = imageHolder.getHeight();
        // Without a bitmap or a laid-out holder there is nothing to fit, and the corners keep
        // their old place.
        if (currentBitmap == null || width == 0 || height == 0) {
            return;
        }
        Bitmap scaled = scaleBitmap(currentBitmap, width, height);
        imageView.setImageBitmap(scaled);
        // Centres the scaled image in the holder. For example, a 1080x1600 holder with a 1080x810
        // image gives left 0 and top 395, so the corners go from (0,395) to (1080,1205).
        float left = (width - scaled.getWidth()) / 2f;
        float top = (height - scaled.getHeight()) / 2f;
        cropFrame.reset(new RectF(left, top, left + scaled.getWidth(), top + scaled.getHeight()));
    }

    /**
     * The area inside the crop corners, straightened to a rectangle. Null (with a warning) when
     * the corners do not make a valid area.
     */
    public Bitmap getCroppedBitmap() {
        Bitmap source = currentBitmap;
        // The warning goes through runOnUiThread, so it can be shown even when this is called off
        // the main thread.
        if (!cropFrame.isValidArea()) {
            runOnUiThread(new ImageCropInvalidFieldToast(m0.e.a.j.c.INVALID_CROP_AREA, this));
            return null;
        }
        RectF bounds = cropFrame.imageBounds;
        // Zero-sized bounds mean the frame was never reset; the whole bitmap is then returned
        // uncropped.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return source;
        }
        // One factor serves both axes, which holds while the shown image keeps the bitmap's aspect
        // ratio. For example, a 3000-pixel-wide bitmap shown 1000 wide gives 3, so a corner 100,50
        // from the image's top left maps to pixel 300,150.
        float scale = source.getWidth() / bounds.width();
        float[] points = new float[8];
        for (int i = 0; i < 4; i++) {
            PointF corner = cropFrame.corners[i];
            points[i * 2] = (corner.x - bounds.left) * scale;
            points[i * 2 + 1] = (corner.y - bounds.top) * scale;
        }
        // Each output side takes the longer of its two opposite edges, so neither edge is shrunk.
        // Top 900 and bottom 1000 give a width of 1000.
        int width = (int) Math.max(distance(points, 0, 1), distance(points, 3, 2));
        int height = (int) Math.max(distance(points, 0, 3), distance(points, 1, 2));
        if (width <= 0 || height <= 0) {
            return source;
        }
        // The target corners are in the same order as the source points, so setPolyToPoly sends
        // each crop corner to the matching output corner.
        float[] target = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(points, 0, target, 0, 4);
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The filter flag smooths the pixels while the area is stretched into the rectangle.
        new Canvas(cropped).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return cropped;
    }

    /**
     * Points holds x,y pairs, so corner a is at indices 2a and 2a+1.
     */
    private static float distance(float[] points, int a, int b) {
        return (float) Math.hypot(points[a * 2] - points[b * 2], points[a * 2 + 1] - points[b * 2 + 1]);
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return StorageUtils.Companion.scaleBitmap(bitmap, width, height);
    }

    public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        return StorageUtils.Companion.rotateBitmap(bitmap, degrees);
    }

    /** Turns the black-and-white, high-contrast filter on, or back off to the unfiltered bitmap. */
    public static void toggleFilter(ImageCropActivity activity) {
        // Turning the filter off restores the kept bitmap and drops the filtered one.
        if (activity.filterApplied && activity.unfilteredBitmap != null) {
            activity.currentBitmap = activity.unfilteredBitmap;
            activity.unfilteredBitmap = null;
            activity.filterApplied = false;
            return;
        }
        Bitmap source = activity.currentBitmap;
        ColorMatrix matrix = new ColorMatrix();
        // First greyscale, then, because postConcat applies the added matrix after, contrast 1.5
        // around mid-grey. The offset 128·(1−1.5) = −64 gives v → 1.5v − 64: 128 stays 128, 200
        // goes to 236 and 50 to 11, clamped to 0..255.
        matrix.setSaturation(0f);
        float contrast = 1.5f;
        float offset = 128f * (1f - contrast);
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        Bitmap filtered = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(filtered).drawBitmap(source, 0f, 0f, paint);
        // The unfiltered bitmap is kept so the next toggle can put it back.
        activity.unfilteredBitmap = source;
        activity.currentBitmap = filtered;
        activity.filterApplied = true;
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /** Runs the work off the main thread and hands its result to the consumer on the main thread. */
    void runInBackground(Callable<Boolean> work, io.reactivex.functions.Consumer<Boolean> onDone) {
        showProgressBar();
        // Results are delivered through the main-thread executor. Adding the subscription to
        // disposable lets onDestroy cancel it.
        Scheduler mainThread = Schedulers.from(ContextCompat.getMainExecutor(this));
        disposable.add(Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(onDone));
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public final ImageCropActivity activity;

        public ConfirmClickListener(ImageCropActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // An invalid area is only warned about; the photo stays as it is.
            if (!activity.cropFrame.isValidArea()) {
                // Runs directly, because a click already arrives on the main thread.
                new ImageCropInvalidFieldToast(m0.e.a.j.c.INVALID_CROP_AREA, activity).run();
                return;
            }
            // Checking here first stops the background work from starting on an invalid area.
            activity.runInBackground(new ImageCropBitmapCallable(this), new ImageCropSaveConsumer(this));
        }
    }

    public static final class FilterClickListener implements View.OnClickListener {
        public final ImageCropActivity activity;

        public FilterClickListener(ImageCropActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Goes through runInBackground like the other buttons, so the progress bar shows while
            // it runs.
            activity.runInBackground(new ImageCropRefreshCallable(this), new ImageCropCropConsumer(this));
        }
    }

    public static final class RotateClickListener implements View.OnClickListener {
        public final ImageCropActivity activity;

        public RotateClickListener(ImageCropActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.runInBackground(new ImageCropRotateCallable(this), new ImageCropResetConsumer(this));
        }
    }
}
