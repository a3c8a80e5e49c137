/*
 * Forwards broadcasts for a single action to a callback only while its lifecycle owner is between
 * resume and pause. registerBroadcastReceiver, tied to ON_RESUME, registers a new
 * CallbackBroadcastReceiver with an IntentFilter for eventType. removeLocationListener, tied to
 * ON_PAUSE, unregisters the instance held in br. AutomaticLogoutActivityBroadcastReceiver casts
 * its owner to ComponentActivity; this class reads the lifecycle from any LifecycleOwner directly.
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

public final class SirekapBroadcastReceiver implements l {

    public final String eventType;
    public final Context context;
    public BroadcastReceiver br;
    public final q0.s.a.l<Intent, m> onReceived;

    /**
     * Construction alone attaches the observer.
     */
    public SirekapBroadcastReceiver(androidx.lifecycle.LifecycleOwner lifecycleOwner, Context context, String eventType, q0.s.a.l<? super Intent, m> onReceived) {
        f.e(lifecycleOwner, "lifecycleOwner");
        f.e(context, "context");
        f.e(eventType, "eventType");
        f.e(onReceived, "onReceived");
        this.context = context;
        this.eventType = eventType;
        this.onReceived = (q0.s.a.l<Intent, m>) onReceived;
        new h(lifecycleOwner.getLifecycle()).a(this);
    }

    @v(h.a.ON_RESUME)
    public final void registerBroadcastReceiver() {
        // Replacing br on every resume keeps it pointing at the receiver currently registered,
        // which is the one the pause step must hand to unregisterReceiver.
        this.br = new CallbackBroadcastReceiver(this.onReceived);
        IntentFilter filter = new IntentFilter(this.eventType);
        Context targetContext = this.context;
        BroadcastReceiver receiver = this.br;
        if (receiver == null) {
            f.k("br");
        }

        BroadcastReceiver registered = receiver;
        targetContext.registerReceiver(registered, filter);
    }

    @v(h.a.ON_PAUSE)
    public final void removeLocationListener() {
        Context targetContext = this.context;
        BroadcastReceiver receiver = this.br;
        if (receiver == null) {
            f.k("br");
        }
        targetContext.unregisterReceiver(receiver);
    }

    public static final class CallbackBroadcastReceiver extends BroadcastReceiver {
        public final q0.s.a.l<Intent, m> onBroadcastReceived;

        public CallbackBroadcastReceiver(q0.s.a.l<? super Intent, m> onBroadcastReceived) {
            super();
            f.e(onBroadcastReceived, "onBroadcastReceived");
            this.onBroadcastReceived = (q0.s.a.l<Intent, m>) onBroadcastReceived;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            f.e(context, "context");
            f.e(intent, "intent");
            // The intent is passed through as received; the context is not forwarded to the
            // callback.
            this.onBroadcastReceived.d(intent);
        }
    }
}
