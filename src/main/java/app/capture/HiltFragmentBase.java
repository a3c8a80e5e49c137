/*
 * Sets up dependency injection for CaptureC1Fragment when it attaches. Whichever of J or K runs
 * first with no wrapper yet wraps injectedContext and calls injectFragment. k returns that
 * wrapper, and U builds the layout inflater for the fragment. componentInjected keeps the
 * injection to one run per instance.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public abstract class HiltFragmentBase extends AutoLogoutFragment {
    public ContextWrapper contextWrapper;
    public boolean componentInjected = false;

    @Override
    public void J(Activity activity) {
        super.J(activity);
        ContextWrapper contextWrapperLocal = contextWrapper;
        // The condition holds on first attach, or when the stored wrapper resolves to this same
        // activity. The message covers the other case, a Hilt fragment retained and reattached to
        // a different context.
        m0.e.a.i_2.t(contextWrapperLocal == null || n0.a.a.b.c.e.b(contextWrapperLocal) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            ContextWrapper baseContext = this.injectedContext;
            contextWrapper = new n0.a.a.b.c.f(baseContext, this);
            injectFragment();
        }
    }

    @Override
    public void K(Context context) {
        super.K(context);
        if (contextWrapper == null) {
            ContextWrapper baseContext = this.injectedContext;
            contextWrapper = new n0.a.a.b.c.f(baseContext, this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = s();
        LayoutInflater wrappedInflater = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
        return LayoutInflater.from(new n0.a.a.b.c.f(wrappedInflater, this));
    }

    @Override
    public void injectFragment() {
        // The flag stops a second injection when both attach callbacks run. The cast means any
        // subclass other than CaptureC1Fragment fails here with a ClassCastException.
        if (!componentInjected) {
            componentInjected = true;
            ((CaptureC1Callback) generatedComponent()).onCaptureC1Fragment((CaptureC1Fragment) this);
        }
    }

    /**
     * Returns null until one of the attach callbacks has created the wrapper.
     */
    @Override
    public Context k() {
        return contextWrapper;
    }
}
