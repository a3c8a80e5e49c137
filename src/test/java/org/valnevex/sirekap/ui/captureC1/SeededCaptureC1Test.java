package org.valnevex.sirekap.ui.captureC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.current;
import static org.valnevex.sirekap.SeededStart.tap;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.capture.ElectionPageAdapter;
import app.databinding.ElectionPageStageBinding;
import app.databinding.ItemElectionPageCaptureC1Binding;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;
import app.election.form.UploadImageAttempt;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.valnevex.sirekap.ShadowOpenCvUtils;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;
import org.valnevex.sirekap.ui.previewC1.PreviewC1Fragment;
import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

import standin.BackendStandIn;

/**
 * Through the real start: the form pages of an election photographed (the test plays the
 * camera), cropped, corrected, signed, sent, previewed, and the TPS's signed document made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowOpenCvUtils.class, ShadowOpenCvUtils.Loader.class})
public class SeededCaptureC1Test {
    private SeededStart start;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
        // the key set-up done: the TPS's key file under the access code, and the code stored
        start.realKey("kunci1", false);
        start.secure.putEncrypted("kodeAkses1", "kunci1");
        // FileProvider keeps its roots in a static cache: one test's files folder would be kept for the next
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    /** Waits, the screen's frames running, until done holds. */
    private static void settle(BooleanSupplier done) throws Exception {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** The stand-in's first election, open on the capture screen (its "Foto & Kirim" on the dashboard). */
    public static CaptureC1Fragment openCapture(MainActivity activity) throws Exception {
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        await(() -> dashboard.listAdapter.elections != null && !dashboard.listAdapter.elections.isEmpty());
        // row 0 is the TPS header, row 1 the first election (scrolled to)
        RecyclerView elections = activity.findViewById(R.id.rvElections);
        elections.scrollToPosition(1);
        settle(() -> elections.findViewHolderForAdapterPosition(1) != null);
        tap(elections.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_capture_c1));
        CaptureC1Fragment capture = (CaptureC1Fragment) current(activity);
        await(() -> capture.getViewModel().election.getValue() != null);
        return capture;
    }

    public static ItemElectionPageCaptureC1Binding row(CaptureC1Fragment capture, int position) throws Exception {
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
     * "Foto" on the page's row (pages with a check stage show it in the first button group, the
     * others in the second); the test plays the camera (writes the photo into the file it is
     * given) and the app's crop screen saves the photo as it is.
     */
    private static void photograph(MainActivity activity, CaptureC1Fragment capture, int position, Bitmap photo) throws Exception {
        ItemElectionPageCaptureC1Binding row = row(capture, position);
        settle(() -> !row.hasPendingBindings());
        tap(row.actionView1.isShown() ? row.actionView1 : row.actionView2);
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
        tap(cropScreen.findViewById(R.id.btnConfirm));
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
     * A photo of a form page as the correction reads it (at its 1920 px width), drawn at the 1000 px
     * width the capture keeps: four corner markers 1400 x 2000 page px apart at the photo's scale,
     * the paper's edges within the photo, and the page's own mark near the top-left marker. An
     * administration page has solid corner markers and a ring mark, a tabulation page ring markers
     * and a solid mark.
     */
    private static Bitmap formPage(boolean tabulation) {
        float k = 1000f / 1920f;
        float s = tabulation ? 0.8f : 0.65f;
        float left = tabulation ? 400 : 505;
        float top = tabulation ? 800 : 550;
        Bitmap page = Bitmap.createBitmap(1000, (int) ((tabulation ? 3250 : 2400) * k), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(page);
        float[][] centres = {{left, top}, {left + 1400 * s, top}, {left + 1400 * s, top + 2000 * s}, {left, top + 2000 * s}};
        for (float[] c : centres) {
            square(canvas, c[0] * k, c[1] * k, 10.5f * k, Color.BLACK);
            if (tabulation) {
                square(canvas, c[0] * k, c[1] * k, 4f * k, Color.WHITE);
            }
        }
        float mark = tabulation ? 50 * s : 72 * s;
        square(canvas, (left + mark) * k, (top + mark) * k, (tabulation ? 9f : 13.5f) * s * k, Color.BLACK);
        if (!tabulation) {
            square(canvas, (left + mark) * k, (top + mark) * k, 5f * s * k, Color.WHITE);
        }
        return page;
    }

    /**
     * A photo of the first tally sheet, drawn as formPage draws: solid corner markers 1400 x 1000
     * page px apart, and a ring mark in each half 250 px below the top ones.
     */
    private static Bitmap tallyPage() {
        float k = 1000f / 1920f;
        Bitmap page = Bitmap.createBitmap(1000, (int) (1400 * k), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(page);
        for (float[] c : new float[][]{{260, 200}, {1660, 200}, {1660, 1200}, {260, 1200}}) {
            square(canvas, c[0] * k, c[1] * k, 10.5f * k, Color.BLACK);
        }
        for (float x : new float[]{610, 1310}) {
            square(canvas, x * k, 450 * k, 9 * k, Color.BLACK);
            square(canvas, x * k, 450 * k, 3 * k, Color.WHITE);
        }
        return page;
    }

    private static void square(Canvas canvas, float x, float y, float half, int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(x - half, y - half, x + half, y + half, paint);
    }

    /**
     * The first page of the first election photographed (an administration page), corrected and
     * signed on the send screen, and 'Kirim' tapped there (shown online: the device's network
     * connects); the page as the send screen held it.
     */
    private static ElectionPage sendFirstPage(MainActivity activity) throws Exception {
        CaptureC1Fragment capture = openCapture(activity);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        photograph(activity, capture, 0, formPage(false));
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        SendC1Fragment send = (SendC1Fragment) current(activity);
        await(() -> send.getViewModel().page.getValue() != null && send.getViewModel().election.getValue() != null
                && send.getViewModel().election.getValue().electionPage.processed);
        ElectionPage page = send.getViewModel().election.getValue().electionPage;
        tap(send.binding.shareButton);
        return page;
    }

    /** The page's upload work (unique work named by the page id) once every part is in the state. */
    private List<WorkInfo> awaitWork(String pageId, WorkInfo.State... states) throws Exception {
        List<WorkInfo.State> wanted = List.of(states);
        WorkManager work = WorkManager.getInstance(start.context);
        List<WorkInfo> infos = null;
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            infos = work.getWorkInfosForUniqueWork(pageId).get();
            if (!infos.isEmpty() && infos.stream().allMatch(info -> wanted.contains(info.getState()))) {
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

    /** The device on a validated network (the upload work waits for one; Robolectric's own is not validated). */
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
    public void twoPagesArePhotographedCroppedAndSaved() throws Exception {
        MainActivity activity = start.enterDashboard();
        CaptureC1Fragment capture = openCapture(activity);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // each row names its page by its number on the form
        TextView first = ((ElectionPageStageBinding) row(capture, 0)).mboundView3;
        TextView second = ((ElectionPageStageBinding) row(capture, 1)).mboundView3;
        settle(() -> first.isShown() && "Halaman 1: Data Pemilih dan Pengguna Hak Pilih".contentEquals(first.getText())
                && "Halaman 2: Perolehan Suara 1".contentEquals(second.getText()));

        photograph(activity, capture, 0, plainPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        // not an administration page: the send screen shows the correction's message
        SendC1Fragment send = (SendC1Fragment) current(activity);
        String refused = "Bukan foto halaman administrasi, atau hasil foto tidak bagus.";
        await(() -> send.binding.subtitleText.isShown() && refused.contentEquals(send.binding.subtitleText.getText()));
        navigation.navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        photograph(activity, back, 1, plainPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);

        // both pages are photographed: the cropped photo is kept and stored on the page (the photo as
        // taken is removed once the send screen has checked it); the capture screen's election is
        // watched here, as its own view, gone behind the send screen, no longer watches it
        back.getViewModel().election.observeForever(election -> { });
        await(() -> back.getViewModel().election.getValue().pages.get(1).currentStageIndex == 1);
        ElectionWithRelation election = back.getViewModel().election.getValue();
        for (int i = 0; i < 2; i++) {
            ElectionPage page = election.pages.get(i);
            assertEquals(1, page.currentStageIndex);
            assertEquals(1, page.takePhotoAttempt);
            assertTrue(page.photoPath.endsWith(page.kind + "-1.jpg"));
            assertTrue(page.croppedPhotoPath.endsWith(page.kind + "-1-crop.jpg"));
            assertTrue(new File(page.croppedPhotoPath).length() > 0);
            assertTrue(new File(page.croppedPhotoPath.replace(".jpg", ".sig")).length() > 0);
        }
        assertEquals(0, election.pages.get(2).currentStageIndex);
    }

    @Test
    public void anAdministrationPageIsCorrectedSignedAndSent() throws Exception {
        start.secure.putEncrypted("accessTokenUp1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        online();
        MainActivity activity = start.enterDashboard();
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ElectionPage page = sendFirstPage(activity);
        // the corrected page is stored beside the photo and signed
        assertTrue(page.isElectionCorrectionValid());
        File corrected = new File(page.secondaryImagePath);
        assertEquals("corr_10-1-crop.jpg", corrected.getName());
        assertTrue(new File(corrected.getParentFile(), "corr_10-1-crop.sig").length() > 0);

        // "Kirim" (tapped above): the page's upload work runs and the stand-in holds the uploaded
        // images, the photo as cropped (10) and as corrected (15); its two seeded images are 1 and 2
        List<WorkInfo> work = awaitWork(page.id, WorkInfo.State.SUCCEEDED);
        assertEquals(List.of(3, 4), work.stream().map(info -> info.getOutputData().getInt("idImage", 0)).sorted().collect(Collectors.toList()));
        assertEquals(200, heldImage(3));
        assertEquals(200, heldImage(4));
        assertEquals(404, heldImage(5));
        // the send screen closes; on the capture screen the page is sent, with the image id of its
        // last file, and its row shows the send stage done
        await(() -> navigation.getCurrentDestination().getId() == R.id.captureC1Fragment);
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        await(() -> {
            ElectionPage sent = back.getViewModel().election.getValue().pages.get(0);
            return sent.currentStageIndex == 2 && Integer.valueOf(4).equals(sent.idImage);
        });
        assertTrue(row(back, 0).mSecondImage.isLoaded());
    }

    @Test
    public void aRefusedUploadIsReportedAndThePageStaysUnsent() throws Exception {
        // an upload token for a TPS the stand-in does not hold: it answers 401 "Token tidak valid"
        start.secure.putEncrypted("accessTokenUp1", start.backend.token("9999999999999", "kpps", "active"));
        online();
        MainActivity activity = start.enterDashboard();
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ElectionPage page = sendFirstPage(activity);

        // the first image's work fails (the second, chained after it, is not run) and nothing is held
        awaitWork(page.id, WorkInfo.State.FAILED);
        assertEquals(404, heldImage(3));
        // the attempt is recorded as not successful
        UploadImageAttempt attempt = CompletableFuture.supplyAsync(() -> start.component.getFormC1Repository().findUser(page.id, 10)).get();
        assertEquals(1, attempt.attempt);
        assertFalse(attempt.isSuccess);
        // the refusal is broadcast with the server's message, and the capture screen shows it
        Intent event = shadowOf(start.context).getBroadcastIntents().stream().filter(i -> "event_upload_image".equals(i.getAction())).findFirst().get();
        assertFalse(event.getBooleanExtra("event_upload_image_is_success", true));
        assertEquals("Token tidak valid", event.getStringExtra("event_upload_image_error_message"));
        await(() -> navigation.getCurrentDestination().getId() == R.id.captureC1Fragment);
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        String shown = back.getString(R.string.event_upload_image_error_message, event.getStringExtra("event_upload_image_image_description"), "Token tidak valid");
        await(() -> back.getSnackbar() != null && shown.contentEquals(((TextView) back.getSnackbar().getView().findViewById(R.id.snackbar_text)).getText()));
        // the page is photographed but not sent: no image id, and 'Kirim' can be tapped again
        ElectionPage unsent = back.getViewModel().election.getValue().pages.get(0);
        assertEquals(1, unsent.currentStageIndex);
        assertEquals(null, unsent.idImage);
        ItemElectionPageCaptureC1Binding row = row(back, 0);
        assertTrue(row.actionView5.isShown() && row.actionView5.isEnabled());
        assertEquals(List.of(row.actionView5), sendButtons(row));
    }

    @Test
    public void anExpiredUploadTokenOpensTheSignInAndSendsNothing() throws Exception {
        // the upload sign-in ended an hour ago
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + BackendStandIn.EMAIL + "\",\"tps\":\"" + BackendStandIn.TPS_1 + "\",\"exp\":"
                + (System.currentTimeMillis() / 1000 - 3600) + "}";
        start.secure.putEncrypted("accessTokenUp1", encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2ln");
        start.installBrowser();
        online();
        MainActivity activity = start.enterDashboard();
        ElectionPage page = sendFirstPage(activity);

        // "Kirim" opens the sign-in step instead of the upload: no work is made for the page
        SeededStart.idle();
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() != null);
        assertTrue(WorkManager.getInstance(start.context).getWorkInfosForUniqueWork(page.id).get().isEmpty());
    }

    /** The row's send buttons that are shown. */
    private static List<View> sendButtons(ItemElectionPageCaptureC1Binding row) {
        return Stream.of(row.actionView5, row.actionView6, row.actionView7).filter(View::isShown).collect(Collectors.toList());
    }

    @Test
    public void aCandidatesPageLeftUnsentIsSentByTheOneKirimOnItsRow() throws Exception {
        start.secure.putEncrypted("accessTokenUp1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        online();
        MainActivity activity = start.enterDashboard();
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        photograph(activity, openCapture(activity), 1, tallyPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        SendC1Fragment corrected = (SendC1Fragment) current(activity);
        await(() -> corrected.getViewModel().election.getValue() != null && corrected.getViewModel().election.getValue().electionPage.processed);
        // back from the send screen without sending: the page (no check stage) waits on its row
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        await(() -> back.getViewModel().election.getValue().pages.get(1).currentStageIndex == 1);
        ItemElectionPageCaptureC1Binding row = row(back, 1);
        settle(() -> !row.hasPendingBindings() && sendButtons(row).size() == 1);
        View send = sendButtons(row).get(0);
        assertEquals("Kirim", String.valueOf(((TextView) send).getText()));
        tap(send);
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        SendC1Fragment sendScreen = (SendC1Fragment) current(activity);
        ElectionPage page = sendScreen.getViewModel().election.getValue().electionPage;
        assertEquals(20, page.kind);
        tap(sendScreen.binding.shareButton);
        awaitWork(page.id, WorkInfo.State.SUCCEEDED);
        assertEquals(200, heldImage(3));
    }

    @Test
    public void aCancelledSendSendsNothingAndThePageIsSentAgain() throws Exception {
        start.secure.putEncrypted("accessTokenUp1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        // the network is not validated yet: the page's upload work waits for it
        MainActivity activity = start.enterDashboard();
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        String pageId = sendFirstPage(activity).id;
        await(() -> navigation.getCurrentDestination().getId() == R.id.captureC1Fragment);
        awaitWork(pageId, WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED);

        // "Batal kirim" on the page's row: the work is cancelled and the page waits to be sent again
        CaptureC1Fragment back = (CaptureC1Fragment) current(activity);
        tap(row(back, 0).actionView8);
        awaitWork(pageId, WorkInfo.State.CANCELLED);
        await(() -> back.getViewModel().election.getValue().pages.get(0).currentStageIndex == 1);

        // "Kirim" on the row and on the send screen again; once the network is validated the new
        // work sends the page's two images, and the cancelled work nothing (the stand-in holds 3 and 4)
        tap(row(back, 0).actionView5);
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        tap(((SendC1Fragment) current(activity)).binding.shareButton);
        online();
        ConnectivityManager connectivity = (ConnectivityManager) start.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()));
        }
        awaitWork(pageId, WorkInfo.State.SUCCEEDED);
        assertEquals(200, heldImage(4));
        assertEquals(404, heldImage(5));
        await(() -> back.getViewModel().election.getValue().pages.get(0).currentStageIndex == 2);
    }

    @Test
    public void thePreviewOpensThePhoto() throws Exception {
        MainActivity activity = start.enterDashboard();
        CaptureC1Fragment capture = openCapture(activity);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        photograph(activity, capture, 1, plainPage());
        await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
        SendC1Fragment send = (SendC1Fragment) current(activity);
        await(() -> send.getViewModel().navigationArgument.getValue() != null);
        String shown = send.getViewModel().navigationArgument.getValue();

        // the photo on the send screen opens the preview
        tap(send.binding.resultCard);
        assertEquals(R.id.previewC1Fragment, navigation.getCurrentDestination().getId());
        PreviewC1Fragment preview = (PreviewC1Fragment) current(activity);
        await(() -> preview.binding.photoView.getDrawable() != null);
        Bitmap photo = ((BitmapDrawable) preview.binding.photoView.getDrawable()).getBitmap();
        Bitmap file = BitmapFactory.decodeFile(shown);
        assertEquals(file.getWidth(), photo.getWidth());
        assertEquals(file.getHeight(), photo.getHeight());
    }

    @Test
    public void lockingMakesThePdfItsSignatureAndTheZip() throws Exception {
        start.secure.putEncrypted("userStatus1", "active");
        MainActivity activity = start.enterDashboard();
        CaptureC1Fragment capture = openCapture(activity);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // all three pages of the election photographed, and checked and signed on the send screen
        Bitmap[] pages = {formPage(false), plainPage(), formPage(true)};
        for (int i = 0; i < 3; i++) {
            photograph(activity, capture, i, pages[i]);
            await(() -> navigation.getCurrentDestination().getId() == R.id.sendC1Fragment);
            SendC1Fragment send = (SendC1Fragment) current(activity);
            await(() -> send.getViewModel().election.getValue() != null && send.getViewModel().election.getValue().electionPage.processed);
            assertTrue(send.getViewModel().election.getValue().electionPage.isElectionCorrectionValid());
            navigation.navigateUp();
            shadowOf(Looper.getMainLooper()).idle();
            capture = (CaptureC1Fragment) current(activity);
        }
        CaptureC1Fragment locking = capture;
        await(() -> locking.getViewModel().canCreatePdf.getValue() != null);

        // "Kunci & Buat Dokumen" (no ZIP to share yet), and "Ya" in the dialog (the witnesses are not all there)
        tap(locking.binding.secondButton);
        assertFalse(locking.binding.thirdButton.isShown());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String done = locking.getString(R.string.create_pdf_success);
        await(() -> locking.getSnackbar() != null && done.contentEquals(
                ((TextView) locking.getSnackbar().getView().findViewById(R.id.snackbar_text)).getText()));

        File pdf = locking.getViewModel().getPdfFile();
        assertTrue(pdf.length() > 0);
        File sig = new File(pdf.getParentFile(), pdf.getName().replace(".pdf", ".sig"));
        assertTrue(sig.length() > 0);
        try (ZipFile zip = new ZipFile(locking.getViewModel().getZipFile())) {
            assertTrue(zip.getEntry(pdf.getName()) != null);
            assertTrue(zip.getEntry(sig.getName()) != null);
        }
        // the election is marked as having its PDF and ZIP, and "Bagikan ZIP" offers the ZIP
        await(() -> locking.getViewModel().election.getValue().election.isCreatePdf && locking.getViewModel().election.getValue().election.isZipped);
        tap(locking.binding.thirdButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), locking.getViewModel().getZipFile()),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
