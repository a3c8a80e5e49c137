/*
 * Checks that the dashboard's isChangingTps follows connectivity. The test enters the dashboard
 * through SeededStart, clears the active network, and calls onLost and then onAvailable on every
 * registered NetworkCallback. After each call it drains the main looper and expects FALSE, then
 * TRUE.
 */
package org.valnevex.sirekap.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.current;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

/** A network change, as MainActivity's callback hears it, reaches the dashboard's listener: the TPS can be changed only online. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTest {
    /**
     * A fresh SeededStart is made for each test and shut down after it, so tests share no backend
     * or app state.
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
    public void aNetworkChangeReachesTheDashboard() throws Exception {
        MainActivity activity = start.enterDashboard();
        DashboardFragment dashboard = (DashboardFragment) current(activity);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the callbacks run, and left null through onAvailable as well.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Every registered callback is called, since the test does not pick out the one
        // MainActivity registered; the network argument is null.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(null);
        }
        // Runs whatever the callbacks queued on the main looper before the LiveData is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The assertion compares against Boolean.FALSE, so a value that was never set (null) fails
        // as well.
        assertEquals(Boolean.FALSE, dashboard.getDashboardViewModel().isChangingTps.getValue());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, dashboard.getDashboardViewModel().isChangingTps.getValue());
    }
}
