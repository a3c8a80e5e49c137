/*
 * Sets up the wizard fragment's context and injection when it is attached. Both onAttach overloads
 * build a wrapper around injectedContext once and then request injection. The injected flag makes
 * sure the component injects the fragment at most once. After attach, getContext returns that
 * wrapper, and the layout inflater is built from wrappers that pair s() with this fragment.
 */
package app.verify.wizard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardFragment;

public abstract class VerifyWizardBaseFragment extends AutoLogoutFragment {
    /**
     * Guards injectFragment so that repeated attach calls inject only once.
     */
    public boolean injected = false;
    public ContextWrapper injectedContext2;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = injectedContext2;
        // Passes the check only when no wrapper exists yet or the wrapper resolves, through
        // n0.a.a.b.c.e.b, to this same activity; the message names the failure.
        m0.e.a.i_2.t(contextWrapper == null || n0.a.a.b.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.injectedContext2 == null) {
            // The wrapper is made on the first attach and kept afterwards; later attaches skip
            // both this step and the injection.
            this.injectedContext2 = new n0.a.a.b.c.f(this.injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (this.injectedContext2 == null) {
            this.injectedContext2 = new n0.a.a.b.c.f(this.injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(new n0.a.a.b.c.f(
                LayoutInflater.from(new n0.a.a.b.c.f(
                        s(),
                        this
                )), this));
    }

    @Override
    public Context getContext() {
        // Returns null until the first onAttach has built the wrapper.
        return this.injectedContext2;
    }

    // Injects the fragment only once, even if attached several times
    @Override
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((VerifyWizardComponent)this.generatedComponent()).inject((VerifyWizardFragment) this);
        }
    }
}
