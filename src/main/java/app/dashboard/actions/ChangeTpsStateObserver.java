/*
 * Turns a DashboardViewModel.ChangeTpsModel into the next step. It first hands null to the
 * dashboard view model's tpsChangeResult. Then, if the model reports success and carries a TPS
 * code, it passes a TpsCodeRequest for that code to the login view model's changeTpsRequest. In
 * every other case it shows a snackbar built from change_tps_error and the model's error message.
 */
package app.dashboard.actions;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;
import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class ChangeTpsStateObserver<T> implements l0.s.u {
    public final DashboardFragment fragment;

    public ChangeTpsStateObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        DashboardViewModel.ChangeTpsModel model = (DashboardViewModel.ChangeTpsModel) o;
        if (model != null) {
            DashboardFragment fragment = this.fragment;

            fragment.getDashboardViewModel().tpsChangeResult.j(null);

            // A success without a code also falls through to the error snackbar, with whatever
            // errorMessage the model holds.
            if (model.isSuccess && model.kodeTps != null) {
                LoginViewModel loginViewModel = this.fragment.getLoginViewModel();
                String kodeTps = model.kodeTps;
                q0.s.b.f.e(kodeTps, "kodeTps");
                loginViewModel.changeTpsRequest.j(new LoginViewModel.TpsCodeRequest(kodeTps));
                return;
            }
            DashboardFragment fragment1 = this.fragment;
            String string = fragment1.C(R.string.change_tps_error, model.errorMessage);
            q0.s.b.f.d(string, "getString(R.string.chang\u2026error, this.errorMessage)");
            DashboardFragment.showSnackbar(fragment1, string);
        }
    }
}
