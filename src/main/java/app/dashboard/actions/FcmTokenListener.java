/*
 * Stores the token from a completed task through the fragment's deviceManager. When task.m() is
 * false, it instead logs a warning with task.h() attached and stops.
 */
package app.dashboard.actions;

import android.util.Log;

import app.prefs.FcmTokenStore;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public final class FcmTokenListener<TResult> implements m0.d.a.b.i.c<m0.d.c.m.q> {
    public final DashboardFragment fragment;

    public FcmTokenListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(m0.d.a.b.i.h<m0.d.c.m.q> task) {
        String token;
        q0.s.b.f.e(task, "task");
        if (!task.m()) {
            Log.w("FCM", "getInstanceId failed", task.h());
            return;
        }
        m0.d.c.m.q result = task.i();
        if (result != null) {
            token = result.a();
        } else
            token = null;
        FcmTokenStore tokenUpdate = this.fragment.deviceManager;
        if (tokenUpdate == null) {
            // A missing deviceManager ends in a NullPointerException after q0.s.b.f.k is called
            // with the field name.
            q0.s.b.f.k("deviceManager");
            throw null;
        }
        // A null result or a null token is stored as the literal "none".
        tokenUpdate.saveToken(token != null ? token : "none");
        // The log records only whether a token arrived, never the token itself.
        Log.d("FCM_TOKEN", token == null ? "no token" : "token received");
    }
}
