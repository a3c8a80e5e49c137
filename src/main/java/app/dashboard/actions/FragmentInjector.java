/*
 * Contract through which DashboardFragmentBase passes its DashboardFragment to the component
 * object returned by e() for injection.
 */
package app.dashboard.actions;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public interface FragmentInjector {
    void injectFragment(DashboardFragment dashboardFragment);
}
