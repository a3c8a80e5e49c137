package org.valnevex.sirekap.ui.captureC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.ElectionPageAdapter;
import app.databinding.ItemElectionPageCaptureC1Binding;

import app.dashboard.actions.UploadClickListener;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.valnevex.sirekap.ShadowOpenCvUtils;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowOpenCvUtils.class, ShadowOpenCvUtils.Loader.class})
public class SeededCaptureC1Test {
    private SeededStart start;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(true, done.getAsBoolean());
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The stand-in's first election, open on the capture screen ("Foto & Kirim"), the access code stored. */
    private CaptureC1Fragment openCapture(MainActivity activity) throws Exception {
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        await(() -> dashboard.listAdapter.elections != null && !dashboard.listAdapter.elections.isEmpty());
        new UploadClickListener(0, 0, dashboard.listAdapter).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        CaptureC1Fragment capture = (CaptureC1Fragment) current(activity);
        await(() -> capture.getViewModel().election.getValue() != null);
        return capture;
    }

    private static ItemElectionPageCaptureC1Binding row(CaptureC1Fragment capture, int position) throws Exception {
        RecyclerView list = capture.binding.recyclerView;
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder != null && Boolean.TRUE.equals(((ElectionPageAdapter.ElectionPageViewHolder) holder).binding.mIsLoaded);
        });
        return ((ElectionPageAdapter.ElectionPageViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * "Foto" on the page's row; the test plays the camera (writes the photo into the file it is
     * given) and the app's crop screen saves the photo as it is.
     */
    private static void photograph(MainActivity activity, CaptureC1Fragment capture, int position, Bitmap photo) throws Exception {
        row(capture, position).actionView1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the file behind the uri (the app's FileProvider), written as the camera app writes it
        File file = new File(capture.getViewModel().tempFilePath);
        assertEquals(FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), file), output);
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        ImageCropActivity cropScreen = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        cropScreen.findViewById(R.id.btnConfirm).performClick();
        await(cropScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A light page with nothing on it. */
    private static Bitmap plainPage() {
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        page.eraseColor(0xFFF4F4F4);
        return page;
    }

    @Test
    public void twoPagesArePhotographedCroppedAndSaved() throws Exception {
        start.secure.putEncrypted("kodeAkses1", "kunci1");
        MainActivity activity = start.enterDashboard();
        CaptureC1Fragment capture = openCapture(activity);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);

        photograph(activity, capture, 0, plainPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        navigation.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        photograph(activity, back, 1, plainPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);

        // both pages are photographed: the cropped photo is kept and stored on the page (the photo as
        // taken is removed once the send screen has checked it)
        ElectionWithRelation election = back.getViewModel().election.getValue();
        for (int i = 0; i < 2; i++) {
            ElectionPage page = election.pages.get(i);
            assertEquals(1, page.currentStageIndex);
            assertEquals(1, page.takePhotoAttempt);
            assertTrue(page.photoPath.endsWith(page.kind + "-1.jpg"));
            assertTrue(page.croppedPhotoPath.endsWith(page.kind + "-1-crop.jpg"));
            assertTrue(new File(page.croppedPhotoPath).length() > 0);
        }
        assertEquals(0, election.pages.get(2).currentStageIndex);
    }
}
