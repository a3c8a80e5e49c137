/*
 * Three-argument callable that stores the two flags in the view model's witnessTwoEnabled and
 * submitting, then launches the given intent through the fragment's activityResultLauncher.
 */
package app.witness.register.ui;

import android.content.Intent;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

import q0.s.a.q;

public final class ReauthLaunchHandler extends q0.s.b.g implements q<Intent, Boolean, Boolean, q0.m>
{
    public final WitnessRegisterFragment fragment;

    @Override
    public q0.m c(Intent obj, Boolean obj1, Boolean obj2) {
        Intent intent = (Intent) obj;
        boolean flag1 = (Boolean) obj1;
        boolean flag2 = (Boolean) obj2;
        // The flags are set before the launch, so they are already in place when ReauthCallback
        // reads them.
        fragment.getViewModel().witnessTwoEnabled.setValue(flag1);
        fragment.getViewModel().submitting.setValue(flag2);
        fragment.activityResultLauncher.launch(intent, null);
        return q0.m.a;
    }

    public ReauthLaunchHandler(WitnessRegisterFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
