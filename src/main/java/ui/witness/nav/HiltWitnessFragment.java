/*
 * Base of WitnessFragment that wraps its context on first attach and injects the fragment once
 * through the WitnessFragmentInjector obtained from e(). J(Activity) and K(Context) each build the
 * wrapper only while it is still null, then call injectFragment. The injectionDone flag keeps a
 * second injection from happening. k() returns that wrapper, and U wraps the layout inflater in
 * the same wrapper type.
 */
package ui.witness.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.witness.WitnessFragment;

/**
 * Hilt base of {@link WitnessFragment}: wraps the fragment context and injects the fragment once it is attached.
 */
public abstract class HiltWitnessFragment extends AutoLogoutFragment {

    /**
     * Null until the first attach callback runs, so k() returns null before then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before the injector is called so that injection happens once even if both attach paths
     * reach injectFragment.
     */
    public boolean injectionDone = false;

    @Override
    public void J(Activity activity) {
        super.J(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, or when n0.a.a.b.c.e.b of the existing wrapper
        // returns this same activity.
        m0.e.a.i_2.t(contextWrapper == null || n0.a.a.b.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = new n0.a.a.b.c.f(this.injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        // The inflater from s() is wrapped twice, each time in a new n0.a.a.b.c.f bound to this
        // fragment.
        LayoutInflater inflater = s();
        LayoutInflater wrappedInflater = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));

        return LayoutInflater.from(new n0.a.a.b.c.f(wrappedInflater, this));
    }

    @Override
    public void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            ((WitnessFragmentInjector) e()).injectWitnessFragment((WitnessFragment) this);
        }
    }

    @Override
    public void K(Context context) {
        super.K(context);
        // This is the same guard as in J: whichever attach callback runs first builds the wrapper
        // and injects, and the other finds the wrapper set and skips both steps.
        if (contextWrapper == null) {
            contextWrapper = new n0.a.a.b.c.f(injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public Context k() {
        return contextWrapper;
    }
}
