/*
 * Watches the key-setup outcome, a Resource whose payload is read as a Collection, and moves to
 * MainActivity once setup ends. A successful result with data and an error result both show the
 * same activation toast, dismiss any open snackbar and start MainActivity. They differ only in the
 * message passed to h.d.a().b. Any other state leaves the screen as it is.
 */
package app.activation;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import id.go.kpu.sirekap.R;

import java.util.Collection;

import app.auth.Resource;
import app.auth.Status;

import org.valnevex.sirekap.ui.KeySetupActivity;
import org.valnevex.sirekap.ui.MainActivity;

public final class KeySetupStateObserver<T> implements l0.s.u {

    public final KeySetupActivity activity;

    public KeySetupStateObserver(KeySetupActivity keySetupActivity) {
        this.activity = keySetupActivity;
    }

    @Override
    public void c(Object o) {
        Resource it = (Resource) o;
        Intent intent;

        if (it != null) {
            boolean hasData;
            // hasData needs SUCCESS plus a payload that is neither null nor empty. The payload is
            // cast to Collection only in this case.
            if (it.status == Status.SUCCESS) {
                Collection payload = (Collection) it.payload;
                hasData = payload != null && !payload.isEmpty();
            } else {
                hasData = false;
            }

            if (hasData) {
                Activity activity = this.activity;
                Toast.makeText(activity, activity.getString(R.string.message_activation_success, activity.getString(R.string.app_name)), Toast.LENGTH_LONG).show();

                BaseTransientBottomBar snackbar = this.activity.snackbar;
                if (snackbar != null) {
                    snackbar.dismiss();
                }

                m0.d.c.h.d.a().b("KeySetup: Completed");

                intent = new Intent(this.activity, MainActivity.class);
            } else {
                // A SUCCESS with a null or empty payload also falls here and, since it is not
                // ERROR, returns without navigating, like any other non-ERROR status.
                if (it.status == Status.ERROR) {

                    Activity activity = this.activity;
                    Toast.makeText(activity, activity.getString(R.string.message_activation_success, activity.getString(R.string.app_name)), Toast.LENGTH_LONG).show();

                    BaseTransientBottomBar snackbar = this.activity.snackbar;
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }

                    m0.d.c.h.d.a().b("KeySetup: Completed (Fetch Data Wilayah Failed)");

                    intent = new Intent(this.activity, MainActivity.class);
                } else {
                    return;
                }
            }

            // The early return above is the only path that skips this start call.
            this.activity.startActivity(intent);
        }
    }
}
