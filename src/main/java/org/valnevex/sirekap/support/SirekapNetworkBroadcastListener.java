/*
 * Turns broadcasts of the CONNECTION_CHANGES_ACTION action into a boolean callback while its
 * lifecycle owner is resumed. The constructor observes the owner's lifecycle. registerBroadcast,
 * tied to ON_RESUME, builds and registers a receiver for that single action, and
 * unregisterBroadcast, tied to ON_PAUSE, unregisters the one stored in receiver. That field is the
 * shared state, so each pause unregisters the receiver made by the latest resume.
 */
package org.valnevex.sirekap.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import l0.o.b.z0;
import l0.s.h;
import l0.s.l;
import l0.s.v;

import q0.m;
import q0.s.b.f;

public final class SirekapNetworkBroadcastListener implements l {
    public final Context context;
    public final q0.s.a.l<Boolean, m> onConnectionChanged;
    public BroadcastReceiver receiver;

    /**
     * Construction alone attaches the observer to lifecycleOwner.
     */
    public SirekapNetworkBroadcastListener(androidx.lifecycle.LifecycleOwner lifecycleOwner, Context context,
                                           q0.s.a.l<? super Boolean, m> onConnectionChanged) {
        f.e(lifecycleOwner, "lifecycleOwner");
        f.e(context, "context");
        f.e(onConnectionChanged, "onConnectionChanged");
        this.context = context;
        this.onConnectionChanged = (q0.s.a.l<Boolean, m>) onConnectionChanged;
        new h(lifecycleOwner.getLifecycle()).a(this);
    }

    @v(h.a.ON_RESUME)
    public final void registerBroadcast() {
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                f.e(context, "context");
                f.e(intent, "intent");
                String action = intent.getAction();
                // Intents without an action, or with any other action, are ignored. The numeric
                // hash test runs first, but equals still decides the match.
                if (action != null) {
                    if (action.hashCode() == 850804388 &&
                            action.equals("org.valnevex.sirekap.support.CONNECTION_CHANGES_ACTION")) {
                        // An intent that lacks the IS_AVAILABLE extra reports false, so the
                        // callback treats it as no connection.
                        boolean isConnected = intent.getBooleanExtra(
                                "org.valnevex.sirekap.support.CONNECTION_CHANGES_ACTION_IS_AVAILABLE", false);
                        onConnectionChanged.d(isConnected);
                    }
                }

            }
        };
        IntentFilter newFilter = new IntentFilter();
        IntentFilter filter = newFilter;
        // Only this action is added, so the anonymous receiver's own action check filters a second
        // time on the same value.
        filter.addAction("org.valnevex.sirekap.support.CONNECTION_CHANGES_ACTION");
        Context targetContext = this.context;
        BroadcastReceiver current = this.receiver;
        if (current == null) {
            f.k("receiver");
        }

        BroadcastReceiver registered = current;
        targetContext.registerReceiver(registered, filter);
    }

    @v(h.a.ON_PAUSE)
    public final void unregisterBroadcast() {
        Context targetContext = this.context;
        BroadcastReceiver current = this.receiver;
        if (current == null) {
            f.k("receiver");
        }

        targetContext.unregisterReceiver(current);
    }
}
