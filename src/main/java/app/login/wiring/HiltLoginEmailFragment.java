/*
 * Base class for LoginEmailFragment that, on first attach, wraps its context in an n0.a.a.b.c.f
 * and hands itself to LoginEmailInjector.inject on the object e() returns. e() builds its
 * n0.a.a.b.c.e once, on first demand. J and K both lead to injectIfNeeded, and a non-null
 * componentContext marks the work as done, so whichever attach call comes first does it and later
 * calls skip it. k and U then expose the wrapped context and a wrapped inflater.
 */
package app.login.wiring;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import l0.s.g0;

import org.valnevex.sirekap.ui.login.LoginEmailFragment;

public abstract class HiltLoginEmailFragment extends l0.o.b.m implements n0.a.b.b<Object> {
  public ContextWrapper componentContext;

  public volatile n0.a.a.b.c.e componentManager;

  public final Object componentLock = new Object();

  public HiltLoginEmailFragment() {
    super();
  }

  public HiltLoginEmailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Wraps the context and injects the fragment only the first time.
  public final void injectIfNeeded() {
    if (componentContext == null) {
      componentContext = new n0.a.a.b.c.f(super.k(), this);
      ((LoginEmailInjector) e()).inject((LoginEmailFragment) this);
    }
  }

  @Override
  public void J(Activity activity) {
    H = true;
    ContextWrapper wrapper = componentContext;
    // Passes when nothing is wrapped yet, or when n0.a.a.b.c.e.b yields this same activity for the
    // current wrapper.
    m0.e.a.i_2.t(wrapper == null || n0.a.a.b.c.e.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void K(Context context) {
    super.K(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater inflater = s();
    return LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
  }

  @Override
  public Context k() {
    return componentContext;
  }

  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new n0.a.a.b.c.e(this);
        }
      }
    }
    return componentManager.e();
  }

  @Override
  public g0.b l() {
    g0.b v = m0.e.a.i_2.l0(this);
    return v != null ? v : super.l();
  }
}
