/*
 * Observes a boolean flag from the main activity and, each time the value is anything other than
 * TRUE, finds the navigation host view and navigates to the login graph. A TRUE value does
 * nothing, so the user stays where they are.
 */
package app.activation;

import android.os.Build;
import android.view.View;

import androidx.navigation.NavController;

import id.go.kpu.sirekap.R;

import l0.w.a;

import org.valnevex.sirekap.ui.MainActivity;

public final class LoginNavigationObserver<T> implements l0.s.u<Boolean> {

    public final MainActivity activity;

    @Override
    public void c(Boolean booleanValue) {
        // Null counts as not TRUE, so an unset value also sends the user to login, just as false
        // does.
        if (!q0.s.b.f.a(booleanValue, Boolean.TRUE)) {
            View view;
            // On API 28 and later requireViewById throws on its own when the ID is missing; older
            // versions need findViewById plus the manual check below, so both branches fail the
            // same way.
            if (Build.VERSION.SDK_INT >= 28) {
                view = activity.requireViewById(R.id.nav_host_fragment);
            } else {
                view = activity.findViewById(R.id.nav_host_fragment);
                if (view == null) {
                    throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                }
            }
            NavController controller = l0.i.b.g.v(view);
            if (controller == null) {
                throw new IllegalStateException("Activity " + activity + " does not have a NavController set on 2131231118");
            }
            // Navigates with the global login action, so it works from any destination in the
            // current graph.
            controller.navigate(new a(R.id.action_global_loginNavGraph));
        }
    }

    public LoginNavigationObserver(MainActivity activity) {
        this.activity = activity;
    }
}
