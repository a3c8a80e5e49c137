/*
 * Base fragment for the preview screen that builds a ContextWrapper around injectedContext and
 * this fragment the first time J or K runs, then calls injectFragment. Both paths check
 * wrappedContext for null, so the wrapper is made once. The injected flag limits bindFragment to
 * one call. k returns the wrapper, or null before J or K has run.
 */
package preview.c1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import m0.e.a.i_2;

import org.valnevex.sirekap.ui.previewC1.PreviewC1Fragment;

public abstract class Hilt_PreviewC1Fragment extends AutoLogoutFragment {
    public ContextWrapper wrappedContext;
    public boolean injected = false;

    @Override
    public void J(Activity activity) {
        super.J(activity);
        // Before creating anything, J passes i_2.t a condition that holds only when no wrapper
        // exists yet or n0.a.a.b.c.e.b of the stored wrapper is this activity.
        i_2.t(
                wrappedContext == null || n0.a.a.b.c.e.b(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (wrappedContext == null) {
            wrappedContext = new n0.a.a.b.c.f(injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public void K(Context context) {
        super.K(context);
        if (wrappedContext == null) {
            wrappedContext = new n0.a.a.b.c.f(injectedContext, this);
            injectFragment();
        }
    }

    // Inflated views get a context that is bound to this fragment.
    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater inflater = s();
        LayoutInflater wrappedInflater = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
        return LayoutInflater.from(new n0.a.a.b.c.f(wrappedInflater, this));
    }

    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((PreviewC1Listener) e()).bindFragment((PreviewC1Fragment) this);
        }
    }

    @Override
    public Context k() {
        return wrappedContext;
    }
}
