/*
 * Replaces the dashboard adapter's election list with each non-null list it receives and calls
 * notifyDataSetChanged so every row is rebound, then calls DashboardFragment.refreshState. A null
 * list is ignored.
 */
package app.dashboard.actions;

import app.election.form.ElectionWithRelation;

import java.util.List;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class ElectionListObserver<T> implements l0.s.u {
    public final DashboardFragment fragment;

    public ElectionListObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c(Object o) {
        List<ElectionWithRelation> list = (List<ElectionWithRelation>) o;
        if (list != null) {
            // If the adapter does not exist yet, the list is dropped, but refreshState still runs.
            TpsListAdapter adapter = fragment.listAdapter;
            if (adapter != null) {
                q0.s.b.f.e(list, "value");

                adapter.elections = list;
                adapter.notifyDataSetChanged();
            }
            DashboardFragment.refreshState(fragment, false, 1);
        }
    }
}
