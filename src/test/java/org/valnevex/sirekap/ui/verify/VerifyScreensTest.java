package org.valnevex.sirekap.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.current;
import static org.valnevex.sirekap.SeededStart.tap;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.ElectionPageAdapter;
import app.databinding.AbstractVerifyWizardBinding;
import app.databinding.VerifyWizardBinding;
import app.databinding.FormBaseBinding;
import app.databinding.FormInputBinding;
import app.databinding.ToggleGroupBinding;
import app.databinding.VerifyAdministrationBinding;
import app.databinding.VerifyTabulationBinding;
import app.ui.verify.administration.di.FormC1ListAdapter;
import app.verify.formc1.FormC1ListItem;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.data.ElectionPhotoInsertTask;
import app.data.ElectionRepositoryImpl;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ShadowOpenCvUtils;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;
import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel;
import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

import standin.BackendStandIn;

/** The checks of the figures read off a sent page, reached from the page's row on the capture screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowOpenCvUtils.class, ShadowOpenCvUtils.Loader.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VerifyScreensTest {
    private SeededStart start;
    // Set by openCheck and used by each test afterwards to find the current fragment and the back
    // stack.
    private MainActivity activity;
    private NavController navigation;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    /** The page of this kind photographed and sent as the stand-in's image idImage; its row's check action tapped on the capture screen. */
    private void openCheck(int kind, int idImage) throws Exception {
        start.secure.putEncrypted("accessTokenUp1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        activity = start.enterDashboard();
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        await(() -> dashboard.listAdapter.elections != null && !dashboard.listAdapter.elections.isEmpty());
        ElectionWithRelation election = dashboard.listAdapter.elections.get(0);
        String pageId = null;
        // The last page whose kind matches wins; if none matches, pageId stays null and rowOf
        // later never finds a row, so the wait times out.
        for (ElectionPage page : election.pages) {
            if (page.kind == kind) pageId = page.id;
        }
        // A separate local copy keeps an effectively final value for the lambdas below, since
        // pageId is reassigned in the loop.
        String id = pageId;
        File photo = new File(activity.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ElectionRepositoryImpl elections = (ElectionRepositoryImpl) start.component.getElectionRepository();
        // The photo insert and the image-id note run on one background thread, in that order, and
        // the join ensures both are stored before the capture screen loads its rows.
        Thread insert = new Thread(() -> {
            start.component.getAppDatabase().runInTransaction(
                    new ElectionPhotoInsertTask(elections, id, photo.getAbsolutePath(), photo.getAbsolutePath(), 1, "hash"));
            // sent: the upload stores the stand-in's image id on the page
            elections.saveNote(election.election.id, id, idImage);
        });
        insert.start();
        insert.join();

        // "Foto & Kirim" of the first election (below the header), then the page row's check action
        tap(((RecyclerView) activity.findViewById(R.id.rvElections)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_capture_c1));
        navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        CaptureC1Fragment capture = (CaptureC1Fragment) current(activity);
        RecyclerView rows = capture.binding.recyclerView;
        // rowOf is called on every poll because it re-lays out the list. mIsLoaded is compared
        // with Boolean.TRUE so that a still-null flag counts as not loaded.
        await(() -> rowOf(rows, id) != null && rowOf(rows, id).binding.mIsLoaded == Boolean.TRUE);
        Button check = (Button) rowOf(rows, id).binding.actionView9;
        assertEquals("Periksa", String.valueOf(check.getText()));
        tap(check);
    }

    private static ElectionPageAdapter.ElectionPageViewHolder rowOf(RecyclerView rows, String pageId) {
        // Measuring and laying out at 1000×5000 creates child views without a real window pass;
        // only attached children are scanned, and null is returned when no row is bound to the
        // page.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ElectionPageAdapter.ElectionPageViewHolder holder = (ElectionPageAdapter.ElectionPageViewHolder) rows.getChildViewHolder(rows.getChildAt(i));
            if (holder.binding.mElectionPage != null && holder.binding.mElectionPage.id.equals(pageId)) return holder;
        }
        return null;
    }

    /** Reads image idImage at the stand-in, or, with a check's form fields, sends it that check first. */
    private JsonObject image(int idImage, String check) throws Exception {
        Request.Builder request = new Request.Builder()
                .url(start.backend.url() + "/api/image/" + idImage + (check == null ? "" : "/kesesuaian"))
                .header("Authorization", Credentials.basic("user", "pass"));
        // Attaching a form-encoded body turns the request into a POST; without it OkHttp's default
        // GET is sent.
        if (check != null) request.post(RequestBody.create(check, MediaType.get("application/x-www-form-urlencoded")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Only the reply's "data" object is returned; try-with-resources closes the response
            // after the body is read.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** An earlier check from this device with every number matching (so the screen opens on its lists). */
    private void checkedBefore(int idImage, int numbers) throws Exception {
        // The form marks the whole check as matching with an empty comment and a fixed device id.
        // One isSesuaiPerItem=true is appended per number, so numbers = 7 adds seven fields.
        StringBuilder check = new StringBuilder("isSesuai=true&komentar=&deviceId=a1b2c3d4e5f60718");
        for (int i = 0; i < numbers; i++) check.append("&isSesuaiPerItem=true");
        image(idImage, check.toString());
    }

    // Forces the same layout as rowOf so the holder at the given adapter position exists before
    // its binding is read.
    private static ToggleGroupBinding row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return ((FormC1ListAdapter.FormC1ViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void administrationShowsTheListsAndSendsACorrectedCheck() throws Exception {
        // Image 1 gets 34 matching per-item answers before the kind-10 page linked to it is
        // opened, so the administration screen starts from a check where everything matches.
        checkedBefore(1, 34);
        openCheck(10, 1);
        // isAllSesuai turning TRUE shows the earlier check has been loaded into the view model.
        await(() -> current(activity) instanceof VerifyAdministrationFragment
                && ((VerifyAdministrationFragment) current(activity)).getViewModel().isAllSesuai.getValue() == Boolean.TRUE);
        VerifyAdministrationFragment administration = (VerifyAdministrationFragment) current(activity);
        VerifyAdministrationBinding view = administration.binding;
        // the figures read off the page: voters and users, DPT first (L, P, total)
        FormC1ListItem voters = row(view.firstList, 0).mSelectedItem;
        FormC1ListItem users = row(view.secondList, 0).mSelectedItem;
        // The total column is the sum of the two sexes: 210 + 205 = 415, and for users 150 + 160 =
        // 310.
        assertEquals(Arrays.asList(210, 205, 415), Arrays.asList(voters.valueL, voters.valueP, voters.total));
        assertEquals(Arrays.asList(150, 160, 310), Arrays.asList(users.valueL, users.valueP, users.total));

        // the voters' DPT total marked wrong: an empty correction is refused, 410 is taken
        tap(row(view.firstList, 0).container);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FormInputBinding correction = DataBindingUtil.findBinding(dialog.findViewById(R.id.button_save));
        tap(correction.thirdCheck);
        tap(correction.submitButton);
        // A correction submitted with no number shows the invalid-correction toast, and the next
        // assertion confirms the dialog stays open.
        assertEquals(activity.getString(R.string.prompt_correction_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        correction.phoneInput.setText("410");
        tap(correction.submitButton);
        assertFalse(dialog.isShowing());
        // One corrected item is enough to turn the overall match flag FALSE.
        await(() -> administration.getViewModel().isAllSesuai.getValue() == Boolean.FALSE);

        // submitted ("Kirim"): the stand-in holds the check with the correction
        assertEquals(activity.getString(R.string.action_submit), String.valueOf(view.resetButton.getText()));
        tap(view.resetButton);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> {
            try {
                return image(1, null).getAsJsonArray("kesesuaian").get(0).getAsJsonObject().get("koreksi").getAsJsonArray().size() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject held = image(1, null).getAsJsonArray("kesesuaian").get(0).getAsJsonObject();
        assertFalse(held.get("isSesuai").getAsBoolean());
        // Item index 2, the third number of the page, is the one flagged wrong. Its 410 sits first
        // in "koreksi", so that array is not indexed like isSesuaiPerItem.
        assertFalse(held.getAsJsonArray("isSesuaiPerItem").get(2).getAsBoolean());
        assertEquals(410, held.getAsJsonArray("koreksi").get(0).getAsInt());
    }

    @Test
    public void tabulationShowsTheVotesAndSendsTheCheckWithAComment() throws Exception {
        // Image 2 gets 7 matching answers before its kind-30 page is opened; the wait also
        // requires both vote rows to be bound.
        checkedBefore(2, 7);
        openCheck(30, 2);
        await(() -> current(activity) instanceof VerifyTabulationFragment
                && ((VerifyTabulationFragment) current(activity)).getViewModel().isSendEnabled().getValue() == Boolean.TRUE
                && ((VerifyTabulationFragment) current(activity)).binding.listItems.getAdapter().getItemCount() == 2);
        VerifyTabulationFragment tabulation = (VerifyTabulationFragment) current(activity);
        VerifyTabulationBinding view = tabulation.binding;
        // the vote counts read off the page, one row a candidate pair
        assertEquals(180, row(view.listItems, 0).mSelectedItem.total);
        assertEquals(120, row(view.listItems, 1).mSelectedItem.total);

        // the second pair's count marked wrong
        tap(row(view.listItems, 1).container);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FormInputBinding check = DataBindingUtil.findBinding(dialog.findViewById(R.id.button_save));
        tap(check.thirdCheck);
        // Unlike the administration correction, flagging a tabulation row is confirmed with the
        // dialog's positive button, and no number is typed.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Send is disabled once a row no longer matches, until the comment below is supplied.
        await(() -> tabulation.getViewModel().isSendEnabled().getValue() == Boolean.FALSE);

        // "Kirim": a check that does not match needs a comment
        assertEquals(activity.getString(R.string.action_submit), String.valueOf(view.resetButton.getText()));
        tap(view.resetButton);
        AlertDialog commentDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FormBaseBinding comment = DataBindingUtil.findBinding(commentDialog.findViewById(R.id.submit_button));
        // Submitting an empty comment leaves the dialog open, so the check is not sent without
        // one.
        tap(comment.submitButton);
        assertTrue(commentDialog.isShowing());
        comment.inputText.setText("Suara paslon 2 terbaca salah");
        tap(comment.submitButton);
        assertFalse(commentDialog.isShowing());
        await(() -> {
            try {
                return image(2, null).getAsJsonArray("kesesuaian").get(0).getAsJsonObject().get("komentar").getAsString().length() > 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject held = image(2, null).getAsJsonArray("kesesuaian").get(0).getAsJsonObject();
        assertFalse(held.get("isSesuai").getAsBoolean());
        assertEquals("Suara paslon 2 terbaca salah", held.get("komentar").getAsString());
    }

    @Test
    public void theWizardWalksEveryNumberStepsBackKeepsACorrectionAndReturnsToTheCaptureScreen() throws Exception {
        // No earlier check is posted for image 1 here, which is why the wizard takes over instead
        // of the lists.
        openCheck(10, 1);
        // a first check: the administration screen hands over to the wizard
        await(() -> current(activity) instanceof VerifyWizardFragment
                && ((VerifyWizardFragment) current(activity)).getViewModel().isLoaded.getValue() == Boolean.TRUE);
        VerifyWizardFragment wizard = (VerifyWizardFragment) current(activity);
        AbstractVerifyWizardBinding view = wizard.getBinding();
        // The number of steps comes from the view model's item list, so the loop answers every
        // item however many there are.
        int count = wizard.getViewModel().getCheckItems().getValue().size();
        tap(view.firstButton);
        for (int i = 0; i < count; i++) {
            int index = i;
            // the earlier answers stored (the next answer is written over the stored list)
            await(() -> Integer.valueOf(index).equals(wizard.getViewModel().currentIndex.getValue())
                    && Integer.valueOf(index).equals(wizard.getViewModel().getFirstUncheckedIndex().getValue())
                    && (index != 3 || Integer.valueOf(410).equals(wizard.getViewModel().getKoreksiPerItem().getValue().get(2)))
                    && view.answerGroup.isShown() && !view.commentInput.isShown());
            if (i == 0) {
                // the first number is the men's: its type label says so
                TextView type = ((VerifyWizardBinding) view).mboundView12;
                assertTrue(type.isShown());
                assertEquals(activity.getString(R.string.male_left), String.valueOf(type.getText()));
                // back on the first number asks to leave; "Tidak" stays
                activity.getOnBackPressedDispatcher().onBackPressed();
                // Running the main looper lets the leave dialog posted by the back press appear
                // before it is fetched.
                shadowOf(Looper.getMainLooper()).idle();
                AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals(activity.getString(R.string.verify_wizard_cancel_dialog_message),
                        String.valueOf(((TextView) leave.findViewById(android.R.id.message)).getText()));
                tap(leave.getButton(DialogInterface.BUTTON_NEGATIVE));
                // Answering "Tidak" keeps the same wizard instance as the current fragment.
                assertSame(wizard, current(activity));
            } else if (i == 1) {
                // back steps to the previous number, answered; "Berikutnya" comes back
                activity.getOnBackPressedDispatcher().onBackPressed();
                // Stepping back shows item 0 with its earlier true answer already checked and the
                // next button enabled.
                await(() -> Integer.valueOf(0).equals(wizard.getViewModel().currentIndex.getValue())
                        && view.trueButton.isChecked() && view.nextButton.isEnabled());
                tap(view.nextButton);
                await(() -> Integer.valueOf(1).equals(wizard.getViewModel().currentIndex.getValue()) && view.answerGroup.isShown());
            }
            // Every item except index 2 is answered as matching; index 2 goes through the
            // wrong-answer path below.
            if (i != 2) {
                tap(view.trueButton);
                continue;
            }
            // the third number read wrong: the correction field shows; an empty correction is refused
            tap(view.falseButton);
            await(() -> view.commentInput.isShown() && view.resultGroup.isShown() && !view.answerGroup.isShown());
            tap(view.okButton);
            // Pressing OK with an empty correction shows the toast and stays on index 2.
            assertEquals(activity.getString(R.string.prompt_correction_invalid), ShadowToast.getTextOfLatestToast());
            assertEquals(Integer.valueOf(2), wizard.getViewModel().currentIndex.getValue());
            view.commentInput.setText("410");
            tap(view.okButton);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After the last answer the wizard shows a final dialog; its positive button finishes the
        // check.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        // back on the capture screen, which takes the finished check ("finish_check") and opens the
        // page's check again: the administration screen, now over the capture screen, keeps the answers
        await(() -> current(activity) instanceof VerifyAdministrationFragment
                && ((VerifyAdministrationFragment) current(activity)).getViewModel().koreksiPerItem.getValue() != null);
        VerifyAdministrationViewModel check = ((VerifyAdministrationFragment) current(activity)).getViewModel();
        // The administration screen reopened over the capture screen still holds the wizard's
        // answers: 410 for item 2, that item marked wrong, and the overall flag false.
        assertEquals(Integer.valueOf(410), check.koreksiPerItem.getValue().get(2));
        assertEquals(Boolean.FALSE, check.isSesuaiPerItem.getValue().get(2));
        assertEquals(Boolean.FALSE, check.isSesuaiTodo.getValue());
        assertEquals(R.id.captureC1Fragment, navigation.getPreviousBackStackEntry().getDestination().getId());
    }
}
