/*
 * Injects the device initialization activity from a component manager that e() creates once per
 * instance. m() returns the i_2.e0 factory when it is non-null and falls back to the inherited one
 * otherwise.
 */
package app.activation;

import android.os.Bundle;

import m0.e.a.i_2;
import org.valnevex.sirekap.ui.DeviceInitializationActivity;

public abstract class DeviceInitActivityBase extends l0.b.c.h implements n0.a.b.b<Object> {
    public volatile n0.a.a.b.c.a componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object e() {
        // Component manager is created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The volatile field and the second null check under the lock stop concurrent
                    // first calls from building two managers.
                    componentManager = new n0.a.a.b.c.a(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate is called.
        ((DeviceInitializationInjector) e()).inject((DeviceInitializationActivity) this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public l0.s.g0.b m() {
        l0.s.g0.b factory = i_2.e0(this);
        if (factory != null) {
            return factory;
        }
        return super.m();
    }
}
