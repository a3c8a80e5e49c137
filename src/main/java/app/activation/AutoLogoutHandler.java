/*
 * Reacts to an intent by showing a long toast that the session was logged out, then calls logout
 * on the login view model that the main activity holds.
 */
package app.activation;

import android.content.Intent;
import android.widget.Toast;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.MainActivity;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class AutoLogoutHandler extends q0.s.b.g implements q0.s.a.l<Intent, q0.m> {

    public final MainActivity activity;

    @Override
    public q0.m d(Intent intent) {
        q0.s.b.f.e(intent, "it");
        Toast.makeText(activity,
                R.string.message_auto_logout,
                Toast.LENGTH_LONG).show();

        ((LoginViewModel) activity.loginViewModel.getValue()).logout();
        // The intent is only null-checked; what it carries does not affect the handler.
        return q0.m.a;
    }

    public AutoLogoutHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
