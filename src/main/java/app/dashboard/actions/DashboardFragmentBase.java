/*
 * Base fragment that lazily builds a component object and uses it to inject the dashboard
 * fragment, creating the context wrapper only once. K and J both end in injectIfNecessary, which
 * creates contextWrapper on its first effective call and then casts the result of e() to
 * FragmentInjector. k() returns that wrapper, so callers see null until one of those two methods
 * has run. U wraps the inflater from s() together with this fragment.
 */
package app.dashboard.actions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import l0.s.g0;

import org.valnevex.sirekap.ui.dashboard.DashboardFragment;

public abstract class DashboardFragmentBase extends l0.o.b.m implements n0.a.b.b<Object> {
  /**
   * Stays null until injectIfNecessary first runs; once it is non-null, later calls skip
   * injection.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked null check in e() sees a fully built instance written by another
   * thread.
   */
  public volatile n0.a.a.b.c.e generatedComponent;

  // Guards the lazy creation of generatedComponent.
  public final Object componentLock = new Object();


  public DashboardFragmentBase() { }


  public DashboardFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }


  /**
   * Injection happens only in the call that creates the wrapper. The cast to DashboardFragment
   * throws ClassCastException for any other subclass.
   */
  public final void injectIfNecessary() {
    if (contextWrapper == null) {
      Context context = super.k();
      contextWrapper = new n0.a.a.b.c.f(context, this);
      ((FragmentInjector) e()).injectFragment((DashboardFragment) this);
    }
  }

  // Creates the component manager once (double-checked locking) and returns its component.
  @Override
  public final Object e() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
          if (generatedComponent == null) {
              generatedComponent = new n0.a.a.b.c.e(this);
          }
      }
    }
    return generatedComponent.e();
  }

  @Override
  public void K(Context context) {
    super.K(context);
    injectIfNecessary();
  }

  @Override
  public void J(Activity activity) {
    H = true;
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on the first call, when no wrapper exists yet, or when n0.a.a.b.c.e.b
    // maps the existing wrapper to this same activity.
    m0.e.a.i_2.t(wrapper == null || n0.a.a.b.c.e.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNecessary();
  }

  @Override
  public LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater inflater = s();
    return LayoutInflater.from(
            new n0.a.a.b.c.f(
                    inflater,
                    this));
  }

  @Override
  public Context k() {
    // This is the wrapper, not the superclass context, and it is null before injection.
    return contextWrapper;
  }

  @Override
  public g0.b l() {
    // Falls back to the superclass factory when the helper returns null.
    g0.b factory = m0.e.a.i_2.l0(this);
    return factory != null ? factory : super.l();
  }
}
