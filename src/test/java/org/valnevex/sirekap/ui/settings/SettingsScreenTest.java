/*
 * Checks the settings screen end to end: it opens from the dashboard menu for the signed-in TPS
 * and changes the election type to its third choice through a list dialog and a second
 * confirmation. The stored type "S" must then appear on the settings row and on the dashboard's
 * election labels. The data reset that follows must delete only that type's elections, keep the
 * normal-vote ones, toast success and end on the email login screen. confirm() lets pending UI
 * work run before grabbing the newest dialog, and elections() counts rows per type straight from
 * the database.
 */
package org.valnevex.sirekap.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.valnevex.sirekap.SeededStart.await;
import static org.valnevex.sirekap.SeededStart.idle;
import static org.valnevex.sirekap.SeededStart.tap;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import id.go.kpu.sirekap.R;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.valnevex.sirekap.SeededStart;
import org.valnevex.sirekap.ui.MainActivity;

import standin.BackendStandIn;

/**
 * The very tall screen qualifier gives the settings rows and the election list enough height for
 * every item to be laid out, so findViewById and adapter positions can reach them without
 * scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SettingsScreenTest {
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
     * Idles the main looper first so a dialog posted by the preceding tap exists before the latest
     * one is fetched; the cast expects an androidx AlertDialog.
     */
    private static AlertDialog confirm() throws InterruptedException {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private int elections(String type) {
        // COUNT(*) always yields exactly one row, so moveToFirst succeeds and the result is 0 when
        // no election has that type; try-with-resources closes the cursor.
        try (Cursor cursor = start.component.getAppDatabase().query("SELECT COUNT(*) FROM election WHERE electionType = ?", new Object[]{type})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void theSettingsChangeTheElectionTypeAndResetItsDataThenLogOut() throws Exception {
        MainActivity activity = start.enterDashboard();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        shadowOf(activity).clickMenuItem(R.id.settings);
        idle();
        // The settings destination receives the signed-in TPS code as its "kodeTps" argument.
        assertEquals(BackendStandIn.TPS_1, nav.getCurrentBackStackEntry().getArguments().getString("kodeTps"));

        // the third choice, the late vote (PSU susulan), asks once more before it is stored
        tap(activity.findViewById(R.id.item_change_election_type));
        AlertDialog types = confirm();
        ListView choices = types.getListView();
        // Position 2 with id 2 selects the third entry of the single-choice list; the positive
        // button below applies it and opens the extra confirmation.
        choices.performItemClick(choices.getChildAt(2), 2, 2);
        tap(types.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(confirm().getButton(DialogInterface.BUTTON_POSITIVE));
        // The default "R" is what comes back when nothing is stored, so this passes only if "S"
        // was actually written.
        assertEquals("S", start.secure.getEncrypted("electionType1", "R"));
        TextView type = (TextView) ((ViewGroup) activity.findViewById(R.id.item_change_election_type)).getChildAt(0);
        // The row's description is updated asynchronously after the type is saved, hence the wait
        // instead of a direct assertion.
        await(() -> activity.getString(R.string.election_type_psu_susulan_description).contentEquals(type.getText()));

        // back (the device's key) on the dashboard, the elections of the late vote are shown with their type
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        RecyclerView list = activity.findViewById(R.id.rvElections);
        // Adapter position 1 is the first election after the header; its label is the first child
        // of the item's first child group.
        TextView label = (TextView) ((ViewGroup) ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0)).getChildAt(0);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(activity.getString(R.string.election_type_psu_susulan_description), String.valueOf(label.getText()));
        // Settings is opened again because the back press above left it for the dashboard.
        shadowOf(activity).clickMenuItem(R.id.settings);
        idle();

        // the reset row shows its label (the in-progress text only while a reset runs)
        ViewGroup reset = activity.findViewById(R.id.item_reset_data);
        TextView resetLabel = (TextView) reset.getChildAt(0);
        assertEquals(activity.getString(R.string.dialog_reset_data_title), String.valueOf(resetLabel.getText()));
        assertTrue(resetLabel.isShown());
        // The second child of the reset row is the in-progress view, hidden while no reset runs.
        assertFalse(reset.getChildAt(1).isShown());
        // the reset asks, removes the TPS's elections of that type and logs out
        tap(reset);
        AlertDialog ask = confirm();
        assertEquals(activity.getString(R.string.dialog_reset_data_message),
                String.valueOf(((TextView) ask.findViewById(android.R.id.message)).getText()));
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // The reset works in the background; idling lets it delete rows, post the toast and
        // navigate before the checks below.
        idle();
        assertEquals(0, elections("S"));
        // the two elections of the normal vote stay
        assertEquals(2, elections("R"));
        assertEquals(activity.getString(R.string.reset_data_success), ShadowToast.getTextOfLatestToast());
        // Logging out leaves the navigation graph on the email login destination.
        assertEquals(R.id.loginEmailFragment, nav.getCurrentDestination().getId());
    }
}
