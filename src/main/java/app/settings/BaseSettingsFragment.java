package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.settings.SettingsFragment;

/**
 * Base for SettingsFragment. It wraps the context and injects dependencies once, on the first
 * attach.
 */
public abstract class BaseSettingsFragment extends AutoLogoutFragment {
  public ContextWrapper componentContext;
  public boolean injected = false;

  /**
   * Called when the fragment is attached.
   *
   * @param activity The fragment's host activity.
   */
  @Override
  public void J(Activity activity) {
    super.J(activity);
    // A re-attach to a different activity fails this check. The same activity passes and reuses
    // componentContext.
    m0.e.a.i_2.t(
            componentContext == null
                    || n0.a.a.b.c.e.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not "
            + "be retained.");

    // Both J and K run this block, and whichever is called first creates the wrapper and injects.
    // Later calls keep both.
    if (componentContext == null) {
      componentContext = new n0.a.a.b.c.f(injectedContext, this);
      injectFragment();
    }

  }
  
  /**
   * Called when the fragment is attached.
   *
   * @param context The context.
   */
  @Override
  public void K(Context context) {
    super.K(context);
    if (componentContext == null) {
      componentContext = new n0.a.a.b.c.f(injectedContext, this);
      injectFragment();
    }
  }

  /**
   * Returns a {@link android.view.LayoutInflater} whose Context is wrapped with a Context that
   * has access to this fragment.
   */
  @Override
  public android.view.LayoutInflater U(
      android.os.Bundle savedInstanceState) {
    // The inflater's context is wrapped twice with this fragment, and the returned inflater comes
    // from the outer wrapper.
    android.view.LayoutInflater parentInflater = s();
    android.view.LayoutInflater wrappedInflater = android.view.LayoutInflater.from(
        new n0.a.a.b.c.f(parentInflater, this));
    return android.view.LayoutInflater.from(
        new n0.a.a.b.c.f(wrappedInflater, this));
  }

  /**
   * Injects the fragment, once.
   */
  @Override
  public void injectFragment() {
    // The flag turns repeated calls from J and K into no-ops.
    if (!injected) {
      injected = true;
      ((SettingsEntryPoint) e()).inject((SettingsFragment) this);
    }
  }

  // the wrapped context, set once the fragment is attached
  @Override
  public Context k() {
    return componentContext;
  }
}
