/*
 * Builds the device-initialization view model from a context provider and a plain
 * shared-preferences provider, once for each request.
 */
package app.activation;

import android.content.Context;
import android.content.SharedPreferences;

import org.valnevex.sirekap.ui.DeviceInitializationViewModel;

import p0.a.a;

public final class DeviceInitViewModelFactory implements l0.p.a.b {
    public final a<Context> context;
    public final a<SharedPreferences> sharedPreferences;

    @Override
    public l0.s.e0 a(l0.s.z owner) {
        // Both providers are read at call time, so each new view model gets whatever they return
        // at that moment.
        return new DeviceInitializationViewModel(context.get(), sharedPreferences.get());
    }

    public DeviceInitViewModelFactory(a<Context> context, a<SharedPreferences> sharedPreferences) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
    }
}
