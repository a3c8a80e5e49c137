/*
 * Robolectric tests that drive the dashboard of a MainActivity seeded by SeededStart. setUp enters
 * the dashboard and keeps its NavController. Each test then taps views in the rows of the
 * rvElections list and checks what appears: row texts, the navigation destination and its
 * arguments, the clipboard, dialogs, toasts and the snackbar. The helpers texts, row and
 * clickAndReturn read rows by adapter position. The h4000dp screen height lets every row be laid
 * out, so findViewHolderForAdapterPosition finds a holder for each one.
 */
package org.valnevex.sirekap.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.idle;
import static org.valnevex.sirekap.SeededStart.tap;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import id.go.kpu.sirekap.R;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;

import standin.BackendStandIn;

/** The dashboard as the officer of the seeded TPS sees it (a tall screen, so every row is laid out). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class DashboardScreenTest {
    /**
     * Created fresh for each test in setUp and released in tearDown, so no seeded state carries
     * over between tests.
     */
    private SeededStart start;
    private MainActivity activity;
    private NavController nav;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
        activity = start.enterDashboard();
        // Tests compare nav.getCurrentDestination() against destination ids to see where a tap
        // led.
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Runs pending main-looper work so the list is bound before any test reads its rows.
        idle();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    /**
     * Walks the tree depth-first and appends the text of every visible TextView in layout order.
     * The visibility check applies only to the view itself, so the children of a hidden group are
     * still visited. It returns the list it was given, so a call can be passed straight to an
     * assertion.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            into.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rvElections);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line would then throw a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a row's button, checks that navigation reached the expected destination, and returns
     * that entry's arguments. It then pops back, so the dashboard is current again before the next
     * call.
     */
    private Bundle clickAndReturn(int position, int button, int destination) throws InterruptedException {
        tap(row(position).findViewById(button));
        idle();
        assertEquals(destination, nav.getCurrentDestination().getId());
        // The arguments are read before popBackStack, because after the pop the current entry is
        // the dashboard.
        Bundle arguments = nav.getCurrentBackStackEntry().getArguments();
        nav.popBackStack();
        idle();
        return arguments;
    }

    @Test
    public void theElectionsOfTheTpsAreListedWithTheirPagesAndOpenCaptureAndWitnesses() throws Exception {
        RecyclerView list = activity.findViewById(R.id.rvElections);
        // the header and the two elections of the TPS, each with its three pages (two candidates)
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 1 is the governor election.
        List<String> governor = texts(row(1), new ArrayList<>());
        // a normal vote (R) shows no type label
        assertTrue(governor.toString(), governor.contains("Pemilihan Gubernur dan Wakil Gubernur JAWA BARAT") && !governor.contains("Pemungutan Suara"));
        assertTrue(governor.toString(), governor.contains("Halaman 1: Data Pemilih dan Pengguna Hak Pilih"));
        assertTrue(governor.toString(), governor.contains("Halaman 2: Perolehan Suara 1"));
        assertTrue(governor.toString(), governor.contains("Halaman 3: Jumlah Suara Sah dan Tidak Sah"));
        assertTrue(texts(row(2), new ArrayList<>()).contains("Pemilihan Bupati/Walikota dan Wakil Bupati/Walikota KOTA BANDUNG"));

        // the upload day (2020-12-03) is past, so both buttons open their screens
        Bundle capture = clickAndReturn(1, R.id.button_capture_c1, R.id.captureC1Fragment);
        assertEquals("32-provR", capture.getString("electionId"));
        // Row 1 can be tapped again because clickAndReturn popped back to the dashboard.
        Bundle witnesses = clickAndReturn(1, R.id.button_witness, R.id.witnessFragment);
        assertEquals(BackendStandIn.TPS_1, witnesses.getString("kodeTps"));
        assertEquals("pkwkp", witnesses.getString("jenisPemilihan"));
        assertEquals("32-provR", witnesses.getString("electionId"));
    }

    @Test
    public void theHeaderCopiesTheCodeShowsTheTpsAndLogsOutAfterConfirming() throws Exception {
        tap(row(0).findViewById(R.id.button_copy_kode_tps));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the TPS code as the first item of the primary clip.
        assertEquals(BackendStandIn.TPS_1, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        tap(row(0).findViewById(R.id.button_tps_detail));
        idle();
        // The detail button shows an AlertDialog. Its window texts must include the code, the TPS
        // name and GEGERKALONG.
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> shown = texts(detail.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains(BackendStandIn.TPS_1) && shown.contains("TPS 001") && shown.contains("GEGERKALONG"));
        detail.dismiss();

        // the logout button of the header asks first
        View logout = ((ViewGroup) row(0).findViewById(R.id.button_logout).getParent()).getChildAt(12);
        assertEquals(activity.getString(R.string.action_logout), String.valueOf(((TextView) logout).getText()));
        tap(logout);
        idle();
        // Confirming with the positive button of the question dialog is what logs out. The test
        // then expects the email login screen and the logout toast.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertEquals(R.id.loginEmailFragment, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.message_logout), ShadowToast.getTextOfLatestToast());
    }

    private String snackbar() {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null when no snackbar text view is in the window.
        return text == null ? null : String.valueOf(text.getText());
    }

    /** "Ganti TPS" on the header: the sign-in step (not rebuilt) opens in the browser; its request comes back. */
    private ShadowActivity.IntentForResult changeTps() throws InterruptedException {
        View change = row(0).findViewById(R.id.button_logout);
        assertEquals("Ganti TPS", String.valueOf(((TextView) change).getText()));
        tap(change);
        idle();
        // Hands back the intent the activity started for a result. A test answers it later with
        // receiveResult.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void gantiTpsRefusedShowsTheErrorAndSignedInForTheOtherTpsShowsItsDashboard() throws Exception {
        // Installs something to receive the browser sign-in intent before "Ganti TPS" is tapped.
        start.installBrowser();
        // the sign-in step refuses (access_denied): the error shows and the TPS stays
        ShadowActivity.IntentForResult signIn = changeTps();
        // The refusal arrives as RESULT_OK whose data carries the ACCESS_DENIED error. The app
        // must read the error from the intent, not from the result code.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.toIntent());
        idle();
        // The expected message is R.string.change_tps_error formatted with "Change Tps Error".
        assertEquals(activity.getString(R.string.change_tps_error, "Change Tps Error"), snackbar());
        assertTrue(texts(row(0), new ArrayList<>()).contains(BackendStandIn.TPS_1));

        // the sign-in step names the e-mail's other TPS
        signIn = changeTps();
        // The request is rebuilt from the intent's "authRequest" extra so the response can reuse
        // its state value.
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.intent.getStringExtra("authRequest"));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new AuthorizationResponse.Builder(request).setAuthorizationCode(BackendStandIn.TPS_2).setState(request.state).build().toIntent());
        RecyclerView list = activity.findViewById(R.id.rvElections);
        // The reload runs asynchronously, so the test waits for three items, a laid-out row 2 and
        // TPS_2 in the header before asserting anything.
        SeededStart.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null
                && texts(row(0), new ArrayList<>()).contains(BackendStandIn.TPS_2));
        assertEquals(activity.getString(R.string.change_tps_success), snackbar());
        assertEquals(R.id.dashboardFragment, nav.getCurrentDestination().getId());
        assertTrue(texts(row(0), new ArrayList<>()).contains("TPS 002"));
        List<String> governor = texts(row(1), new ArrayList<>());
        assertTrue(governor.toString(), governor.contains("Pemilihan Gubernur dan Wakil Gubernur JAWA BARAT")
                && governor.contains("Halaman 3: Jumlah Suara Sah dan Tidak Sah"));
        assertTrue(texts(row(2), new ArrayList<>()).contains("Pemilihan Bupati/Walikota dan Wakil Bupati/Walikota KOTA BANDUNG"));
        // each with its own three pages (the first TPS's pages went with its elections)
        for (int position = 1; position <= 2; position++) {
            assertEquals(3, ((RecyclerView) row(position).findViewById(R.id.recycler_view_election_pages)).getAdapter().getItemCount());
        }
    }
}
