package org.valnevex.sirekap.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.tap;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private SeededStart start;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static String snackbar(MainActivity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    private static Fragment shown(MainActivity activity) {
        java.util.List<Fragment> all = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }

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
        start.secure.putEncrypted("jwtSubject1", "tidak.ada@kpu.example");
        MainActivity refused = start.enterLogin();
        settle();
        assertEquals(R.id.loginEmailFragment, nav(refused).getCurrentDestination().getId());
        assertEquals(start.context.getString(R.string.error_check_email_not_found), snackbar(refused));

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
        LoginPinFragment pin = (LoginPinFragment) shown(activity);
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
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    @Config(qualifiers = "h4000dp")
    public void behindTheExpiryTheRightCodeLeadsToTheTpsScreenAndTheChosenTpsDashboard() throws Exception {
        start.realKey("kode12", true);
        start.secure.putEncrypted("accessToken1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        start.secure.putEncrypted("userStatus1", "active");
        assertNull(start.secure.getEncrypted("userIdStr1", null));
        MainActivity activity = start.enterLogin();
        settle();
        LoginPinFragment pin = (LoginPinFragment) shown(activity);
        type(pin, "kode13");
        // startLogin is what "Masuk" runs once past its 2021-01-10 expiry check (the test above): tests begin behind the check
        LoginPinFragment.startLogin(pin);
        settle();
        assertEquals(start.context.getString(R.string.login_access_code_invalid_message), snackbar(activity));

        type(pin, "kode12");
        LoginPinFragment.startLogin(pin);
        SeededStart.await(() -> shown(activity) instanceof LoginTpsFragment);
        LoginTpsFragment tps = (LoginTpsFragment) shown(activity);
        SeededStart.await(() -> tps.binding.regionDropdown.getAdapter() != null);
        // the two TPS of the e-mail; the officer picks the first from the list and taps "Masuk"
        tap(tps.binding.tpsInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon));
        assertTrue(tps.binding.regionDropdown.isPopupShowing());
        android.widget.ListPopupWindow popup = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow();
        assertEquals(2, popup.getListView().getAdapter().getCount());
        popup.performItemClick(0);
        settle();
        assertEquals("TPS 001 GEGERKALONG", String.valueOf(tps.binding.regionDropdown.getText()));
        tap(tps.binding.submitButton);
        SeededStart.await(() -> nav(activity).getCurrentDestination().getId() == R.id.dashboardFragment);
        assertEquals(start.context.getString(R.string.message_welcome), ShadowToast.getTextOfLatestToast());
        // the dashboard of the TPS: its header and both elections with their pages
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rvElections);
        SeededStart.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(2) != null);
        java.util.List<String> header = texts(list.findViewHolderForAdapterPosition(0).itemView, new java.util.ArrayList<>());
        assertTrue(header.toString(), header.contains(BackendStandIn.TPS_1) && header.contains("TPS 001"));
        java.util.List<String> governor = texts(list.findViewHolderForAdapterPosition(1).itemView, new java.util.ArrayList<>());
        assertTrue(governor.toString(), governor.contains("Pemilihan Gubernur dan Wakil Gubernur JAWA BARAT")
                && governor.contains("Halaman 3: Jumlah Suara Sah dan Tidak Sah"));
        java.util.List<String> mayor = texts(list.findViewHolderForAdapterPosition(2).itemView, new java.util.ArrayList<>());
        assertTrue(mayor.toString(), mayor.contains("Pemilihan Bupati/Walikota dan Wakil Bupati/Walikota KOTA BANDUNG")
                && mayor.contains("Halaman 1: Data Pemilih dan Pengguna Hak Pilih"));
    }

    @Test
    public void thePasswordDialogRefusesAWrongPasswordAndAcceptsTheRightOne() throws Exception {
        start.realKey("kode12", true);
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(start.backend.url() + "/api/promotion/request")
                .header("Authorization", "Bearer " + start.backend.token(BackendStandIn.TPS_1, "kpps", "idle"))
                .post(okhttp3.RequestBody.create(new byte[0])).build()).execute();
        try (FileOutputStream out = new FileOutputStream(new File(start.context.getExternalFilesDir("prod"), "promotion.cred"))) {
            out.write(response.body().bytes());
        }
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
        tap(find(((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView(), android.widget.Button.class));
        settle();
        assertEquals(start.context.getString(R.string.password_dialog_error), ShadowToast.getTextOfLatestToast());
        type(dialog, BackendStandIn.PROMOTION_PASSWORD);
        tap(find(((androidx.fragment.app.DialogFragment) dialog).getDialog().getWindow().getDecorView(), android.widget.Button.class));
        settle();
        assertEquals("promoted", start.secure.getEncrypted("userStatus1", null));
        assertEquals(R.id.loginPinFragment, nav(activity).getCurrentDestination().getId());
    }
}
