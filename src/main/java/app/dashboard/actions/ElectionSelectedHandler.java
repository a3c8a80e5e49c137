/*
 * One-argument function that passes its string to DashboardFragment.showSnackbar on the observer's
 * fragment and returns the unit value.
 */
package app.dashboard.actions;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class ElectionSelectedHandler extends q0.s.b.g implements q0.s.a.l<String, q0.m> {
    public ElectionSelectedHandler(DashboardObserver dashboardObserver) {
        super(1);
        this.observer = dashboardObserver;
    }

    @Override
    public q0.m d(String obj) {
        String str = (String) obj;
        q0.s.b.f.e(str, "it");
        DashboardFragment.showSnackbar(observer.fragment, str);
        return q0.m.a;
    }

    public final DashboardObserver observer;
}
