package org.valnevex.sirekap.ui.imageCrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;

import id.go.kpu.sirekap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The crop screen turns the photo and hands the result back with RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageCropActivityTest {
    @Test
    public void rotatedPhotoIsSavedAndReturned() throws Exception {
        m0.e.a.i_2.a_4 = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btnRotate).performClick();
        waitFor(activity, () -> activity.currentBitmap.getWidth() == 600);
        activity.findViewById(R.id.btnConfirm).performClick();
        waitFor(activity, activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(600, m0.e.a.i_2.a_4.getWidth());
        assertEquals(400, m0.e.a.i_2.a_4.getHeight());
    }

    private static void waitFor(ImageCropActivity activity, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !(done.getAsBoolean() && activity.progressBar.getVisibility() != android.view.View.VISIBLE); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
