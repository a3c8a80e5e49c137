/*
 * Gives the tabulation fragment a component context and runs its injection at most once. Whichever
 * of J or K first finds componentContext null wraps injectedContext with this fragment in
 * n0.a.a.b.c.f and calls injectFragment. The injected flag blocks a second accept. k returns that
 * context, so it is null until J or K has run.
 */
package app.ui.verify.tabulation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

public abstract class VerifyTabulationHiltFragment extends AutoLogoutFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  @Override
  public void J(Activity activity) {
    super.J(activity);
    // The condition holds on a first attach, or when n0.a.a.b.c.e.b of the stored context is the
    // same activity. Its message rejects retained fragments that are attached to a different
    // context.
    m0.e.a.i_2.t(
        componentContext == null
            || n0.a.a.b.c.e.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    if (componentContext == null) {
      componentContext = new n0.a.a.b.c.f(injectedContext, this);
      injectFragment();
    }
  }

  @Override
  public void K(Context context) {
    super.K(context);
    if (componentContext == null) {
      componentContext = new n0.a.a.b.c.f(injectedContext, this);
      injectFragment();
    }
  }

  @Override
  public LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater inflater = s();
    LayoutInflater wrappedInflater = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
    return LayoutInflater.from(new n0.a.a.b.c.f(wrappedInflater, this));
  }

  /**
   * Injects this fragment once; called from the attach callbacks.
   */
  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((VerifyTabulationFragmentConsumer) e()).accept((VerifyTabulationFragment) this);
    }
  }

  @Override
  public Context k() {
    return componentContext;
  }
}
