/*
 * Prepares the password dialog fragment for field injection. On the first attach it wraps the base
 * context in a ContextWrapper, then casts the lazily built component to PasswordDialogInjector and
 * injects the fragment. Both attach overrides call injectIfNecessary, so only the first one to run
 * does any work. k() and the inflater from U() then expose the wrapped context, and l() uses the
 * i_2.l0 factory unless that is null.
 */
package app.activation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import m0.e.a.i_2;
import n0.a.a.b.c.f;
import org.valnevex.sirekap.ui.PasswordDialogFragment;

public abstract class PasswordDialogFragmentBase extends m0.d.a.c.g.e implements n0.a.b.b<Object> {
    /**
     * Stays null until the first attach, and doubles as the flag that injection has already
     * happened.
     */
    public ContextWrapper injectedContext;
    public volatile n0.a.a.b.c.e componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public void J(Activity activity) {
        H = true;
        ContextWrapper context = this.injectedContext;
        i_2.t(context == null || n0.a.a.b.c.e.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (injectedContext == null) {
            // super.k() is used because this class's own k() would return the still-null
            // injectedContext.
            Context context = super.k();
            injectedContext = new f(context, this);
            ((PasswordDialogInjector) e()).inject((PasswordDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public final Object e() {
        // Component manager is created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new n0.a.a.b.c.e(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public void K(Context context) {
        super.K(context);
        injectIfNecessary();
    }

    @Override
    public Context k() {
        return injectedContext;
    }

    @Override
    public l0.s.g0.b l() {
        l0.s.g0.b factory = i_2.l0(this);
        if (factory != null) {
            return factory;
        }
        return super.l();
    }
}
