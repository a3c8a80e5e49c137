/*
 * Forwards each Boolean it receives to DashboardFragment.updateNetworkState and returns q0.m.a.
 */
package app.dashboard.actions;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class ProgressVisibilityHandler extends q0.s.b.g implements q0.s.a.l<Boolean, q0.m> {
    public final DashboardFragment fragment;

    public ProgressVisibilityHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public q0.m d(Boolean o) {
        // Unboxing throws NullPointerException if a null Boolean arrives.
        boolean booleanValue = (Boolean) o;
        DashboardFragment fragment = this.fragment;
        fragment.updateNetworkState(booleanValue);
        return q0.m.a;
    }
}
