/*
 * Handles the two buttons of an election row built by TpsListAdapter. Both modes first call
 * onSignalAppActive, then compare today with a fixed allowed day parsed from a literal. Before
 * that day only a block message is shown. From that day on, mode 0 navigates to the capture screen
 * for the election, and mode 1 to the witness screen with the TPS code, election name and ID.
 * Navigation errors are wrapped and passed to m0.d.c.h.d.a().c, while a parse failure of the
 * literal is rethrown unchanged.
 */
package app.dashboard.actions;

import android.view.View;

import androidx.navigation.NavController;

import id.go.kpu.sirekap.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class UploadClickListener implements View.OnClickListener {
    /**
     * 0 for the capture action and 1 for the witness action; anything else throws
     * NullPointerException.
     */
    public final int mode;
    /**
     * Index into the adapter's elections list, fixed when the row was bound and read again at
     * click time.
     */
    public final int position;
    public final Object adapter;

    public UploadClickListener(int mode, int position, Object adapter) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        String message;
        try {
            switch (this.mode) {
                case 0:
                    ((TpsListAdapter) this.adapter).onSignalAppActive.a();

                    // The pattern has no time part and is parsed in the default time zone, so the
                    // allowed day begins at local midnight.
                    Date allowUploadAt = new SimpleDateFormat("yyyy-MM-dd").parse("2020-12-03");

                    Calendar allowUploadAtCal = Calendar.getInstance();
                    q0.s.b.f.d(allowUploadAtCal, "allowUploadAtCal");
                    allowUploadAtCal.setTime(allowUploadAt);
                    Calendar todayCal = Calendar.getInstance();
                    q0.s.b.f.d(todayCal, "todayCal");
                    todayCal.setTime(new Date());
                    // Uploads are blocked before the allowed day.
                    if (todayCal.get(Calendar.ERA) != allowUploadAtCal.get(Calendar.ERA) ||
                            todayCal.get(Calendar.YEAR) < allowUploadAtCal.get(Calendar.YEAR) ||
                            (todayCal.get(Calendar.YEAR) == allowUploadAtCal.get(Calendar.YEAR) &&
                                    todayCal.get(Calendar.DAY_OF_YEAR) < allowUploadAtCal.get(Calendar.DAY_OF_YEAR))) {
                        // This branch runs for a different era, an earlier year, or the same year
                        // with an earlier day of year. For example, if the allowed day were day
                        // 100 of its year, day 99 of that year is blocked, while day 100, any
                        // later day, or any day of a later year passes.
                        TpsListAdapter tpsListAdapter = (TpsListAdapter) this.adapter;
                        message = tpsListAdapter.context.getString(R.string.message_block_allow_upload);
                        q0.s.b.f.d(message, "context.getString(R.stri\u2026ssage_block_allow_upload)");
                        tpsListAdapter.showSnackbar.d(message);
                    } else {
                        // This read sits outside the inner try, so an index that is no longer in
                        // the list throws out of onClick rather than being reported.
                        String electionName = ((TpsListAdapter) this.adapter).elections.get(position).election.name;
                        m0.d.c.h.d.a().b("Click 'Foto & Kirim' " + electionName);
                        // Any exception from building the arguments or navigating is wrapped in a
                        // new Exception and handed to m0.d.c.h.d.a().c, so the click ends without
                        // navigating.
                        try {
                            NavController navController = ((TpsListAdapter) this.adapter).navController;
                            String electionId = ((TpsListAdapter) this.adapter).elections.get(position).election.electionId;
                            DashboardToCaptureC1Args directions = new DashboardToCaptureC1Args(electionId, null);
                            navController.navigate(directions);
                        } catch (Exception e) {
                            m0.d.c.h.d.a().c(new Exception(e));
                        }
                    }
                    return;
                case 1:
                    ((TpsListAdapter) this.adapter).onSignalAppActive.a();

                    // Same check as mode 0, repeated in full; changing the allowed day means
                    // editing both literals.
                    Date allowUploadAt1 = new SimpleDateFormat("yyyy-MM-dd").parse("2020-12-03");

                    Calendar allowUploadAtCal1 = Calendar.getInstance();
                    q0.s.b.f.d(allowUploadAtCal1, "allowUploadAtCal");
                    allowUploadAtCal1.setTime(allowUploadAt1);
                    Calendar todayCal1 = Calendar.getInstance();
                    q0.s.b.f.d(todayCal1, "todayCal");
                    todayCal1.setTime(new Date());
                    // Uploads are blocked before the allowed day.
                    if (todayCal1.get(Calendar.ERA) != allowUploadAtCal1.get(Calendar.ERA) ||
                            todayCal1.get(Calendar.YEAR) < allowUploadAtCal1.get(Calendar.YEAR) ||
                            (todayCal1.get(Calendar.YEAR) == allowUploadAtCal1.get(Calendar.YEAR) &&
                                    todayCal1.get(Calendar.DAY_OF_YEAR) < allowUploadAtCal1.get(Calendar.DAY_OF_YEAR))) {
                        TpsListAdapter tpsListAdapter1 = (TpsListAdapter) this.adapter;
                        message = tpsListAdapter1.context.getString(R.string.message_block_allow_upload);
                        q0.s.b.f.d(message, "context.getString(R.stri\u2026ssage_block_allow_upload)");
                        tpsListAdapter1.showSnackbar.d(message);
                    } else {
                        String electionName = ((TpsListAdapter) this.adapter).elections.get(position).election.name;
                        m0.d.c.h.d.a().b("Click 'Kelola Saksi' " + electionName);
                        try {
                            NavController navController1 = ((TpsListAdapter) this.adapter).navController;
                            // The witness arguments take the TPS code, election name and election
                            // ID as they are at click time.
                            String kodeTps = ((TpsListAdapter) this.adapter).kodeTps;
                            String electionName2 = ((TpsListAdapter) this.adapter).elections.get(position).election.name;
                            String electionId = ((TpsListAdapter) this.adapter).elections.get(position).election.electionId;

                            DashboardToWitnessArgs dashboardToWitness = new DashboardToWitnessArgs(kodeTps, electionName2, electionId, null);
                            navController1.navigate(dashboardToWitness);
                        } catch (Exception e) {
                            m0.d.c.h.d.a().c(new Exception(e));
                        }
                    }
                    return;
                default:
                    throw null;
            }
        } catch (ParseException e) {
            // rethrow always throws, so this throw never runs; it only shows the compiler that the
            // branch ends.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so the
        // ParseException leaves unwrapped without a throws clause.
        throw (T) thrown;
    }
}
