package org.valnevex.sirekap.ui.captureC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.capture.ElectionPageAdapter;
import app.databinding.ItemElectionPageCaptureC1Binding;

import app.dashboard.actions.UploadClickListener;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.stream.Collectors;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.valnevex.sirekap.ShadowOpenCvUtils;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;
import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

import standin.BackendStandIn;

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

    /**
     * A photo of an administration page as the correction reads it (at its 1920 px width): the
     * four solid corner markers 910 x 1300 px apart, the paper's edges within the photo, and the
     * page's ring mark near the top-left marker; drawn at 1000 px wide, the width the capture keeps.
     */
    private static Bitmap administrationPage() {
        float k = 1000f / 1920f;
        float s = 0.65f;
        Bitmap page = Bitmap.createBitmap(1000, 1250, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(page);
        Paint black = new Paint();
        black.setColor(Color.BLACK);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        float[][] centres = {{505, 550}, {1415, 550}, {1415, 1850}, {505, 1850}};
        for (float[] c : centres) {
            canvas.drawRect((c[0] - 10.5f) * k, (c[1] - 10.5f) * k, (c[0] + 10.5f) * k, (c[1] + 10.5f) * k, black);
        }
        float x = 505 + 72 * s;
        float y = 550 + 72 * s;
        float half = 13.5f * s;
        canvas.drawRect((x - half) * k, (y - half) * k, (x + half) * k, (y + half) * k, black);
        half = 4.5f * s;
        canvas.drawRect((x - half) * k, (y - half) * k, (x + half) * k, (y + half) * k, white);
        return page;
    }

    /** The page's upload work (unique work named by the page id) once every part is in the state. */
    private List<WorkInfo> awaitWork(String pageId, WorkInfo.State state) throws Exception {
        WorkManager work = WorkManager.getInstance(start.context);
        List<WorkInfo> infos = null;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = work.getWorkInfosForUniqueWork(pageId).get();
            if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState() == state)) {
                return infos;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("work of " + pageId + ": " + infos);
    }

    /** The stand-in's answer for one of the images it holds (404 for none). */
    private int heldImage(int id) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(start.backend.url() + "/api/image/" + id)
                .header("Authorization", okhttp3.Credentials.basic("user", "pass")).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** The device on a network (the upload work waits for one). */
    private void online() {
        ConnectivityManager connectivity = (ConnectivityManager) start.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void anAdministrationPageIsCorrectedSignedAndSent() throws Exception {
        start.realKey("kunci1", false);
        start.secure.putEncrypted("kodeAkses1", "kunci1");
        start.secure.putEncrypted("accessTokenUp1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        online();
        // WorkManager as the app's startup sets it up on a device, whose main process is named after the package
        WorkManager.initialize(start.context, new Configuration.Builder().setDefaultProcessName(start.context.getPackageName()).build());
        MainActivity activity = start.enterDashboard();
        CaptureC1Fragment capture = openCapture(activity);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);

        photograph(activity, capture, 0, administrationPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        SendC1Fragment send = (SendC1Fragment) current(activity);
        await(() -> send.getViewModel().page.getValue() != null && send.getViewModel().election.getValue() != null
                && send.getViewModel().election.getValue().electionPage.processed);
        // the corrected page is stored beside the photo and signed
        ElectionPage page = send.getViewModel().election.getValue().electionPage;
        assertTrue(page.isElectionCorrectionValid());
        File corrected = new File(page.secondaryImagePath);
        assertEquals("corr_10-1-crop.jpg", corrected.getName());
        assertTrue(new File(corrected.getParentFile(), "corr_10-1-crop.sig").length() > 0);

        // "Kirim": the page's upload work runs and the stand-in holds the uploaded images
        send.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the photo as cropped (10) and as corrected (15); the stand-in's two seeded images are 1 and 2
        List<WorkInfo> work = awaitWork(page.id, WorkInfo.State.SUCCEEDED);
        assertEquals(List.of(3, 4), work.stream().map(info -> info.getOutputData().getInt("idImage", 0)).sorted().collect(Collectors.toList()));
        assertEquals(200, heldImage(3));
        assertEquals(200, heldImage(4));
        assertEquals(404, heldImage(5));
        // the send screen closes; on the capture screen the page is sent, with the image id of its last file
        await(() -> navigation.getCurrentDestination().getId() == R.id.captureC1Fragment);
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        await(() -> {
            ElectionPage sent = back.getViewModel().election.getValue().pages.get(0);
            return sent.currentStageIndex == 2 && Integer.valueOf(4).equals(sent.idImage);
        });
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
