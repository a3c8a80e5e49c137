/*
 * Ends the current session when triggered. If authRepository reports a login, the session is
 * cleared and an event_auto_logout broadcast is sent, so receivers registered for that action can
 * react.
 */
package org.valnevex.sirekap.support;

import android.content.Context;
import android.content.Intent;

import app.auth.InjectableBroadcastReceiver;
import app.data.SirekapRepository;

import q0.s.b.f;

public final class AutomaticLogoutBroadcastReceiver extends InjectableBroadcastReceiver {
    public SirekapRepository authRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (this.authRepository == null) {
            f.k("authRepository");
        }

        if (authRepository.isLoggedIn()) {
            if (this.authRepository == null) {
                f.k("authRepository");
            }

            authRepository.clearSession();
            // With a null context the session is still cleared, but no broadcast goes out.
            if (context != null) {
                Intent logoutIntent = new Intent("event_auto_logout");
                context.sendBroadcast(logoutIntent);
            }
        }
    }
}
