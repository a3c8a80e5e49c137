/*
 * Prepares a fragment for field injection, with no-argument and layout-id constructors passed
 * straight to the superclass. The first time either attach override runs, it wraps the base
 * context in a ContextWrapper and calls injectFragment. injectFragment casts the lazily built
 * component to FragmentInjector and injects the fragment as an AutoLogoutFragment. k() and the
 * inflater from U() hand out the wrapped context, and l() prefers the factory from i_2.l0 over the
 * inherited one.
 */
package app.activation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import m0.e.a.i_2;
import n0.a.a.b.c.f;

public abstract class InjectableFragmentBase extends l0.o.b.m implements n0.a.b.b<Object> {
    public ContextWrapper injectedContext;
    public volatile n0.a.a.b.c.e componentManager;
    public final Object componentManagerLock = new Object();

    public InjectableFragmentBase() {
    }

    public InjectableFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void J(Activity activity) {
        H = true;
        ContextWrapper context = this.injectedContext;
        i_2.t(context == null || n0.a.a.b.c.e.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // This null check keeps injection to a single run even when both attach overrides fire.
        if (this.injectedContext == null) {
            Context baseContext = super.k();
            this.injectedContext = new f(baseContext, this);
            injectFragment();
        }
    }

    @Override
    public void K(Context context) {
        super.K(context);
        if (injectedContext == null) {
            Context baseContext = super.k();
            injectedContext = new f(baseContext, this);
            injectFragment();
        }
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = s();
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

    public void injectFragment() {
        ((FragmentInjector) e()).inject((AutoLogoutFragment) this);
    }

    @Override
    public Context k() {
        // Returns null until an attach has run.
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
