/*
 * Reacts to the Resource produced by a TPS change. On SUCCESS it passes a message with the new TPS
 * code to m0.d.c.h.d.a().b, hands null to the login view model's changeTpsRequest and shows a
 * snackbar built from change_tps_success. On ERROR it hands null to the same request, passes an
 * Exception carrying the error to m0.d.c.h.d.a().c and shows a snackbar built from
 * change_tps_error and that error. Any other status, or a null resource, does nothing.
 */
package app.dashboard.actions;

import app.auth.Resource;
import app.auth.Status;
import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import app.election.form.Tps;

import id.go.kpu.sirekap.R;

import java.util.List;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class ChangeTpsResultObserver<T> implements l0.s.u {
    public final DashboardFragment fragment;

    public ChangeTpsResultObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c(Object o) {
        Resource resource2 = (Resource) o;
        if (resource2 == null) {
            return;
        }
        Status status = resource2.status;
        if (status == Status.SUCCESS) {
            List<ElectionWithRelation> data = (List<ElectionWithRelation>) resource2.payload;
            String kodeTps = null;
            Election election;
            Tps tps;
            // The code comes from the element q0.o.b.a picks out of the payload list. If the
            // payload, that element, its election or its tps is null, kodeTps stays null and the
            // concatenated message ends in the text "null".
            ElectionWithRelation firstElection = data != null ? (ElectionWithRelation) q0.o.b.a(data) : null;
            if (!(firstElection == null || (election = firstElection.election) == null || (tps = election.tps) == null)) {
                kodeTps = tps.kodeTps;
            }
            m0.d.c.h.d.a().b("User change TPS Kode: " + kodeTps);
            DashboardFragment fragment = this.fragment;
            fragment.getLoginViewModel().changeTpsRequest.j(null);
            DashboardFragment fragment2 = this.fragment;
            String string = fragment2.B(R.string.change_tps_success);
            q0.s.b.f.d(string, "getString(R.string.change_tps_success)");
            DashboardFragment.showSnackbar(fragment2, string);

        } else if (status == Status.ERROR) {
            DashboardFragment fragment3 = this.fragment;
            fragment3.getLoginViewModel().changeTpsRequest.j(null);
            m0.d.c.h.d.a().c(new Exception("changeTps: " + resource2.error));
            DashboardFragment fragment4 = this.fragment;
            String string = fragment4.C(R.string.change_tps_error, resource2.error);
            q0.s.b.f.d(string, "getString(R.string.change_tps_error, this.error)");
            DashboardFragment.showSnackbar(fragment4, string);
        }
    }
}
