/*
 * Robolectric tests of the login screens of MainActivity: email check, access code, TPS choice,
 * browser sign-in and the password dialog. Each test seeds SeededStart through realKey, encrypted
 * values in start.secure and tokens from start.backend, then calls enterLogin. The helpers shown,
 * type, find and settle, and the pickTps flow, drive the current fragment. The tests check the
 * navigation destination, snackbar and toast texts, the stored encrypted values and rows in the
 * app database.
 */
package org.valnevex.sirekap.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.tap;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import id.go.kpu.sirekap.R;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    /**
     * Created per test and shut down in tearDown. Tests configure it before calling enterLogin.
     */
    private SeededStart start;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    /**
     * Forty rounds of idling the main looper with a 25 ms sleep between them, about one second in
     * all. This gives background work time to post its results back to the main thread, which a
     * single idle would miss when the post comes late.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static String snackbar(MainActivity activity) {
        // Returns null when no snackbar is showing.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    /**
     * Takes the last fragment in the nav host's child fragment manager as the one on screen. It
     * throws if that list is empty.
     */
    private static Fragment shown(MainActivity activity) {
        java.util.List<Fragment> all = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

    /**
     * Depth-first search that checks the view itself before its children in child order, returning
     * the first match or null.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void type(Fragment fragment, String text) throws InterruptedException {
        // A fragment with no view is assumed to be a DialogFragment, and its EditText is looked up
        // in the dialog window. Text goes into the first EditText found, and settle lets the
        // screen react.
        View root = fragment.getView() != null ? fragment.getView() : ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
        find(root, EditText.class).setText(text);
        settle();
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    @Test
    public void theEmailScreenRefusesAnUnknownEmailAndAcceptsAKnownOne() throws Exception {
        start.realKey("kode12", true);
        // A subject email the backend does not know keeps the login on the email screen and shows
        // the not-found snackbar.
        start.secure.putEncrypted("jwtSubject1", "tidak.ada@kpu.example");
        MainActivity refused = start.enterLogin();
        settle();
        assertEquals(R.id.loginEmailFragment, nav(refused).getCurrentDestination().getId());
        assertEquals(start.context.getString(R.string.error_check_email_not_found), snackbar(refused));

        // The same seeded start is entered again with the backend's known email, which moves on to
        // the access-code screen.
        start.secure.putEncrypted("jwtSubject1", BackendStandIn.EMAIL);
        MainActivity accepted = start.enterLogin();
        settle();
        assertEquals(R.id.loginPinFragment, nav(accepted).getCurrentDestination().getId());
    }

    @Test
    public void theAccessCodeScreenShowsTheExpiryForAValidCode() throws Exception {
        start.realKey("kode12", true);
        MainActivity activity = start.enterLogin();
        settle();
        // The cast assumes the access-code fragment is on top after enterLogin.
        LoginPinFragment pin = (LoginPinFragment) shown(activity);
        // Typing the code and tapping the login button ends in the error_app_expired snackbar
        // while the code screen stays.
        type(pin, "kode12");
        tap(pin.binding.loginButton);
        settle();
        assertEquals(start.context.getString(R.string.error_app_expired), snackbar(activity));
        assertEquals(R.id.loginPinFragment, nav(activity).getCurrentDestination().getId());
    }

    /** The visible texts of a view and its children. */
    private static java.util.List<String> texts(View view, java.util.List<String> into) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            into.add(String.valueOf(((TextView) view).getText()));
        }
        // The instanceof check is part of the loop condition, so a view that is not a group runs
        // no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Logged out, the session's token (TPS 001's) kept: the access-code screen. */
    private MainActivity atTheAccessCode() throws Exception {
        start.realKey("kode12", true);
        // The stored token is TPS_1's with status "active". pickTps and the tests treat TPS 001 as
        // the session's TPS.
        start.secure.putEncrypted("accessToken1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        start.secure.putEncrypted("userStatus1", "active");
        MainActivity activity = start.enterLogin();
        settle();
        return activity;
    }

    /**
     * The right code leads to the TPS screen (startLogin is what "Masuk" runs once past its 2021-01-10
     * expiry check: tests begin behind the check); the officer picks one of the e-mail's two TPS from the list.
     */
    private static LoginTpsFragment pickTps(MainActivity activity, int item, String shownAs) throws InterruptedException {
        LoginPinFragment pin = (LoginPinFragment) shown(activity);
        type(pin, "kode12");
        // Calls startLogin directly instead of tapping the button, which avoids the expiry
        // snackbar seen in theAccessCodeScreenShowsTheExpiryForAValidCode.
        LoginPinFragment.startLogin(pin);
        // The move to the TPS screen and the filling of its dropdown are asynchronous, so both are
        // awaited before tapping.
        SeededStart.await(() -> shown(activity) instanceof LoginTpsFragment);
        LoginTpsFragment tps = (LoginTpsFragment) shown(activity);
        SeededStart.await(() -> tps.binding.regionDropdown.getAdapter() != null);
        // Tapping the end icon of the text input layout opens the dropdown popup.
        tap(tps.binding.tpsInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        assertTrue(tps.binding.regionDropdown.isPopupShowing());
        android.widget.ListPopupWindow popup = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow();
        // Two entries, the e-mail's two TPS. Item 0 reads "TPS 001 GEGERKALONG" and item 1 "TPS
        // 002 GEGERKALONG".
        assertEquals(2, popup.getListView().getAdapter().getCount());
        popup.performItemClick(item);
        settle();
        assertEquals(shownAs, String.valueOf(tps.binding.regionDropdown.getText()));
        return tps;
    }

    /** The welcome and the dashboard of the TPS: its header (code and name) and both elections with their pages. */
    private static void assertDashboard(MainActivity activity, String kodeTps, String name) throws InterruptedException {
        // Waits for the dashboard, then expects the welcome toast.
        SeededStart.await(() -> nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        assertEquals(activity.getString(R.string.message_welcome), ShadowToast.getTextOfLatestToast());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rvElections);
        // Waits until the list has its three items (header plus two elections) and row 2 has a
        // holder, since the rows fill in after navigation.
        SeededStart.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(2) != null);
        java.util.List<String> header = texts(list.findViewHolderForAdapterPosition(0).itemView, new java.util.ArrayList<>());
        assertTrue(header.toString(), header.contains(kodeTps) && header.contains(name));
        java.util.List<String> governor = texts(list.findViewHolderForAdapterPosition(1).itemView, new java.util.ArrayList<>());
        assertTrue(governor.toString(), governor.contains("Pemilihan Gubernur dan Wakil Gubernur JAWA BARAT")
                && governor.contains("Halaman 3: Jumlah Suara Sah dan Tidak Sah"));
        java.util.List<String> mayor = texts(list.findViewHolderForAdapterPosition(2).itemView, new java.util.ArrayList<>());
        assertTrue(mayor.toString(), mayor.contains("Pemilihan Bupati/Walikota dan Wakil Bupati/Walikota KOTA BANDUNG")
                && mayor.contains("Halaman 1: Data Pemilih dan Pengguna Hak Pilih"));
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void behindTheExpiryTheRightCodeLeadsToTheTpsScreenAndTheChosenTpsDashboard() throws Exception {
        MainActivity activity = atTheAccessCode();
        // Before any login completes, no user id is stored.
        assertNull(start.secure.getEncrypted("userIdStr1", null));
        LoginPinFragment pin = (LoginPinFragment) shown(activity);
        // A code other than the seeded "kode12" gives the invalid-code snackbar.
        type(pin, "kode13");
        // behind the expiry check, as in pickTps
        LoginPinFragment.startLogin(pin);
        settle();
        assertEquals(start.context.getString(R.string.login_access_code_invalid_message), snackbar(activity));

        // the TPS of the session, then "Masuk"
        tap(pickTps(activity, 0, "TPS 001 GEGERKALONG").binding.submitButton);
        assertDashboard(activity, BackendStandIn.TPS_1, "TPS 001");
    }

    /** The rows stored under a TPS code: its user and its elections. */
    private int stored(String kodeTps) {
        // Sums the users rows whose id is the code and the election rows whose tps_kodeTps is the
        // code. For example, one user and two elections give 3, and 0 means nothing is stored for
        // that TPS.
        try (android.database.Cursor cursor = start.component.getAppDatabase().query(
                "SELECT (SELECT COUNT(*) FROM users WHERE id = ?) + (SELECT COUNT(*) FROM election WHERE tps_kodeTps = ?)",
                new Object[]{kodeTps, kodeTps})) {
            // An aggregate SELECT like this yields exactly one row, so moveToFirst lands on it.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void theOtherTpsIsSignedInForFirstAndARefusedSignInStoresNothing() throws Exception {
        MainActivity activity = atTheAccessCode();
        // A browser is installed because choosing a TPS other than the session's starts a sign-in
        // activity.
        start.installBrowser();
        LoginTpsFragment tps = pickTps(activity, 1, "TPS 002 GEGERKALONG");
        // the session is TPS 001's: "Masuk" opens the sign-in step in the browser, which refuses (access_denied)
        tap(tps.binding.submitButton);
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The refusal arrives as RESULT_OK data carrying ACCESS_DENIED.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.toIntent());
        settle();
        assertEquals(activity.getString(R.string.reauthenticate_error, "Reauthenticating Error"), snackbar(activity));
        assertEquals(R.id.loginTpsFragment, nav(activity).getCurrentDestination().getId());
        // After the refusal, kodeTps1 and userIdStr1 still hold TPS_1, and no rows exist for
        // TPS_2.
        assertEquals(BackendStandIn.TPS_1, start.secure.getEncrypted("kodeTps1", null));
        assertEquals(BackendStandIn.TPS_1, start.secure.getEncrypted("userIdStr1", null));
        assertEquals(0, stored(BackendStandIn.TPS_2));

        // "Masuk" again: the sign-in step answers for TPS 002, whose own data is loaded and shown
        tap(tps.binding.submitButton);
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The request is deserialized from the "authRequest" extra so the response carries its
        // state.
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.intent.getStringExtra("authRequest"));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new AuthorizationResponse.Builder(request).setAuthorizationCode(BackendStandIn.TPS_2).setState(request.state).build().toIntent());
        assertDashboard(activity, BackendStandIn.TPS_2, "TPS 002");
        // A successful sign-in replaces the stored kodeTps1 with TPS_2.
        assertEquals(BackendStandIn.TPS_2, start.secure.getEncrypted("kodeTps1", null));
    }

    @Test
    public void thePasswordDialogRefusesAWrongPasswordAndAcceptsTheRightOne() throws Exception {
        start.realKey("kode12", true);
        // Posts an empty body to /api/promotion/request with an idle officer's token. The response
        // bytes are saved as promotion.cred in the "prod" external files directory before the
        // login starts.
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(start.backend.url() + "/api/promotion/request")
                .header("Authorization", "Bearer " + start.backend.token(BackendStandIn.TPS_1, "kpps", "idle"))
                .post(okhttp3.RequestBody.create(new byte[0])).build()).execute();
        try (FileOutputStream out = new FileOutputStream(new File(start.context.getExternalFilesDir("prod"), "promotion.cred"))) {
            out.write(response.body().bytes());
        }
        // An "idle" status and token make startLogin send the officer to the password dialog
        // instead of the TPS screen.
        start.secure.putEncrypted("userStatus1", "idle");
        start.secure.putEncrypted("accessToken1", start.backend.token(BackendStandIn.TPS_1, "kpps", "idle"));
        MainActivity activity = start.enterLogin();
        settle();
        LoginPinFragment pin = (LoginPinFragment) shown(activity);
        type(pin, "kode12");
        // behind the expiry check ("Masuk" runs startLogin once past it): the code opens the key and an idle officer is sent to the password
        LoginPinFragment.startLogin(pin);
        settle();
        assertEquals(R.id.passwordDialogFragment, nav(activity).getCurrentDestination().getId());
        Fragment dialog = shown(activity);
        type(dialog, "salah");
        // Taps the first Button found in tree order in the dialog's window.
        tap(find(((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView(), android.widget.Button.class));
        settle();
        // A wrong password shows the password_dialog_error toast and leaves the dialog open, so
        // the same fragment is typed into again.
        assertEquals(start.context.getString(R.string.password_dialog_error), ShadowToast.getTextOfLatestToast());
        type(dialog, BackendStandIn.PROMOTION_PASSWORD);
        tap(find(((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView(), android.widget.Button.class));
        settle();
        // The right password changes userStatus1 to "promoted" and returns to the access-code
        // screen.
        assertEquals("promoted", start.secure.getEncrypted("userStatus1", null));
        assertEquals(R.id.loginPinFragment, nav(activity).getCurrentDestination().getId());
    }
}
