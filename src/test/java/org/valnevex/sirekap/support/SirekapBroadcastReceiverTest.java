/*
 * Checks that the dashboard's upload-result receiver is active only while the dashboard is shown.
 * The test enters the dashboard, waits for it to finish initialising, and opens settings from the
 * menu. An upload broadcast sent there must show no snackbar. After popping back and waiting
 * again, the same broadcast must show the formatted success message.
 */
package org.valnevex.sirekap.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.current;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import id.go.kpu.sirekap.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

/** The dashboard's receiver of upload results: off while another screen is shown, on again when the dashboard is back. */
@RunWith(RobolectricTestRunner.class)
public class SirekapBroadcastReceiverTest {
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
     * Sends the action and extras the receiver reads, then idles the main looper so the receiver
     * and snackbar run. It returns the snackbar's text view, or null when no snackbar is in the
     * window.
     */
    private TextView uploadResult(MainActivity activity) {
        Intent result = new Intent("event_upload_image");
        result.putExtra("event_upload_image_is_success", true);
        result.putExtra("event_upload_image_image_description", "C1 halaman 1");
        start.context.sendBroadcast(result);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
    }

    /** Until the dashboard has set up its listeners (once its TPS header is there, read off the main thread). */
    private static void awaitDashboard(MainActivity activity) throws InterruptedException {
        // The instanceof check comes first, so the cast is not tried while another fragment is
        // current.
        await(() -> current(activity) instanceof DashboardFragment && ((DashboardFragment) current(activity)).initialized);
    }

    @Test
    public void theDashboardHearsUploadResultsOnlyWhileItIsShown() throws Exception {
        MainActivity activity = start.enterDashboard();
        awaitDashboard(activity);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        shadowOf(activity).clickMenuItem(R.id.settings);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the dashboard was really left, so the null that follows means the receiver was
        // off rather than that the screen stayed put.
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        assertNull(uploadResult(activity));

        // The wait is repeated because the dashboard sets its listeners up again when it returns.
        nav.popBackStack();
        awaitDashboard(activity);
        // The expected text is built from the same resource and description, so it checks both
        // that the broadcast was heard and how it was formatted.
        assertEquals(start.context.getString(R.string.event_upload_image_success_message, "C1 halaman 1"), String.valueOf(uploadResult(activity).getText()));
    }
}
