/*
 * Checks the automatic logout. Entering the dashboard arms an alarm about 15 minutes ahead. Firing
 * its PendingIntent directly must clear userIdStr1 from SecurePreferences, show the auto-logout
 * toast, and leave the navigation on the login email screen. setUp keeps the context and
 * SecurePreferences of a fresh SeededStart, and tearDown shuts it down.
 */
package org.valnevex.sirekap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import androidx.navigation.Navigation;

import app.activation.SecurePreferences;

import id.go.kpu.sirekap.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;

@RunWith(RobolectricTestRunner.class)
public class SeededDashboardTest {
    private SeededStart start;
    private Context context;
    private SecurePreferences secure;

    @Before
    public void setUp() throws Exception {
        start = new SeededStart();
        context = start.context;
        secure = start.secure;
    }

    @After
    public void tearDown() throws Exception {
        start.shutdown();
    }

    @Test
    public void theLogoutAlarmClearsTheSessionAndTheScreenGoesToTheLogin() throws Exception {
        MainActivity activity = start.enterDashboard();

        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is taken to be the one the dashboard armed.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // armed by the dashboard, 15 minutes ahead
        long left = alarm.getTriggerAtMs() - SystemClock.elapsedRealtime();
        // Fifteen minutes is 900000 ms; the 10 s lower margin allows for time spent between arming
        // and reading. For example, armed at t and read at t+2000 leaves 898000.
        assertTrue(left > 890000L && left <= 900000L);
        // Sends the PendingIntent at once instead of advancing the clock; the idle that follows
        // delivers it.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // With null as the default, null comes back once the user id has been removed.
        assertEquals(null, secure.getEncrypted("userIdStr1", null));
        assertEquals(context.getString(R.string.message_auto_logout), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.loginEmailFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
