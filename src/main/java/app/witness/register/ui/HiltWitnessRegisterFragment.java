/*
 * Base fragment that wraps its context in an n0.a.a.b.c.f on first attach and injects dependencies
 * into itself there. Both onAttach overloads create componentContext lazily and then call
 * injectFragment, whose injected flag turns repeat calls into no-ops. getContext hands out that
 * wrapper instead of the plain context.
 */
package app.witness.register.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

public abstract class HiltWitnessRegisterFragment extends AutoLogoutFragment {
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the existing wrapper resolves through
        // n0.a.a.b.c.e.b to this same activity.
        m0.e.a.i_2.t(componentContext == null || n0.a.a.b.c.e.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Only the first attach builds the wrapper and injects; later attaches keep the existing
        // wrapper.
        if (componentContext == null) {
            componentContext = new n0.a.a.b.c.f(injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (componentContext == null) {
            componentContext = new n0.a.a.b.c.f(injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since componentContext is only assigned in
        // onAttach.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = s();
        inflater = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
        inflater = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
        return inflater;
    }

    @Override
    public void injectFragment() {
        // The flag limits injection to once per instance, even though both onAttach overloads can
        // reach this method.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((WitnessRegisterFragment) this);
        }
    }

    public ContextWrapper componentContext;
    public boolean injected = false;
}
