/*
 * Drives the send flow of one page in Robolectric, from a dashboard signed in for uploads to the
 * access-code dialog. The photo row and its report are set up first for the first page of the
 * first election. The capture screen's row then opens the send screen, and the test waits on that
 * screen's view model before tapping send. Because no access code is stored, send leads to the
 * dialog. A wrong code must leave "kodeAkses1" unset, and the right code must be stored before the
 * dialog closes back onto a usable send button.
 */
package org.valnevex.sirekap.ui.sendC1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.current;
import static org.valnevex.sirekap.SeededStart.tap;
import static org.valnevex.sirekap.ui.captureC1.SeededCaptureC1Test.openCapture;
import static org.valnevex.sirekap.ui.captureC1.SeededCaptureC1Test.row;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.data.ElectionPhotoInsertTask;
import app.data.ElectionRepositoryImpl;
import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.AccessCodeDialogFragment;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class SeededSendC1Test {
    /**
     * A fresh seeded start is built before each test and shut down after it, so no test sees
     * another's stored keys or database rows.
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

    @Test
    public void sendingWithoutAStoredAccessCodeAsksForItRefusesAWrongOneAndStoresTheRightOne() throws Exception {
        // signed in for uploads, but no access code stored (the key file is under "kode12")
        start.realKey("kode12", false);
        start.secure.putEncrypted("accessTokenUp1", start.backend.token(BackendStandIn.TPS_1, "kpps", "active"));
        MainActivity activity = start.enterDashboard();
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        // The dashboard's election list fills asynchronously; reading index 0 before this wait
        // could hit a null or empty list.
        await(() -> dashboard.listAdapter.elections != null && !dashboard.listAdapter.elections.isEmpty());
        ElectionWithRelation election = dashboard.listAdapter.elections.get(0);
        String pageId = election.pages.get(0).id;
        // the page's photo, taken and already corrected
        File photo = new File(activity.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Gives the photo file real JPEG bytes (a blank 60×80 bitmap at quality 90), so code
            // that opens the path finds a decodable image.
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ElectionRepositoryImpl elections = (ElectionRepositoryImpl) start.component.getElectionRepository();
        // The insert runs inside a database transaction on its own thread, and the join below
        // makes sure the row is committed before the UI reads it.
        Thread insert = new Thread(() -> start.component.getAppDatabase().runInTransaction(
                new ElectionPhotoInsertTask(elections, pageId, photo.getAbsolutePath(), photo.getAbsolutePath(), 1, "hash")));
        insert.start();
        insert.join();
        // The empty observer keeps the returned observable active so its loading runs; its values
        // are never inspected.
        elections.loadReport(election.election.id, pageId, photo.getAbsolutePath(), "", "hash").observeForever(r -> { });

        // "Foto & Kirim", then the page row's "Kirim" opens its send screen
        tap(row(openCapture(activity), 0).actionView5);
        NavController navigation = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Checking the destination first makes a wrong navigation fail here with a clear message
        // rather than as a cast error on the next line.
        assertEquals(R.id.sendC1Fragment, navigation.getCurrentDestination().getId());
        SendC1Fragment send = (SendC1Fragment) current(activity);
        // All three conditions must hold before tapping, because the send button's handling reads
        // the page and the election's processed flag from the view model.
        await(() -> send.getViewModel().page.getValue() != null && send.getViewModel().election.getValue() != null
                && send.getViewModel().election.getValue().electionPage.processed);

        // "Kirim"
        tap(send.binding.shareButton);
        assertEquals(R.id.accessCodeDialogFragment, navigation.getCurrentDestination().getId());
        // Dialog destinations opened through navigation are added to the nav host's child fragment
        // manager, so the newest entry there is the dialog just shown.
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments();
        AccessCodeDialogFragment dialog = (AccessCodeDialogFragment) shown.get(shown.size() - 1);

        // a code that does not open the key is refused and nothing is stored
        dialog.binding.codeLayout.getEditText().setText("kode13");
        tap(dialog.binding.submitButton);
        assertEquals(start.context.getString(R.string.login_access_code_invalid_message), ShadowToast.getTextOfLatestToast());
        // With null as the default, a null result proves nothing was written under the key.
        assertNull(start.secure.getEncrypted("kodeAkses1", null));
        // the right one is stored and the dialog closes on the send screen, where "Kirim" can be tapped again
        dialog.binding.codeLayout.getEditText().setText("kode12");
        tap(dialog.binding.submitButton);
        assertEquals("kode12", start.secure.getEncrypted("kodeAkses1", null));
        assertEquals(R.id.sendC1Fragment, navigation.getCurrentDestination().getId());
        // A null dialog means the dialog fragment has been dismissed; the button being shown and
        // enabled shows the send screen is interactive again.
        assertTrue(dialog.getDialog() == null && send.binding.shareButton.isShown() && send.binding.shareButton.isEnabled());
    }
}
