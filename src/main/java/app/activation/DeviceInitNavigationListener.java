/*
 * Handles a click on the device-initialization screen by logging a breadcrumb message and then
 * starting the main activity.
 */
package app.activation;

import android.content.Intent;
import android.view.View;

import org.valnevex.sirekap.ui.DeviceInitializationActivity;
import org.valnevex.sirekap.ui.MainActivity;

public final class DeviceInitNavigationListener implements View.OnClickListener {

    public final DeviceInitializationActivity activity;

    @Override
    public final void onClick(View view) {
        m0.d.c.h.d.a().b("DeviceInitialization: Click 'Masuk'");
        Intent intent = new Intent(activity, MainActivity.class);
        // The initialization activity is not finished, so it stays on the back stack below the
        // main activity and Back returns to it.
        activity.startActivity(intent);
    }

    public DeviceInitNavigationListener(DeviceInitializationActivity activity) {
        this.activity = activity;
    }
}
