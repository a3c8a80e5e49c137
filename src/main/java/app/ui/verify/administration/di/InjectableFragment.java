/*
 * Prepares a fragment for injection at attach time. Whichever of J (with an Activity) or K (with a
 * Context) runs first builds componentContext by wrapping injectedContext with this fragment and
 * then calls injectFragment; after that, both skip this setup. injectFragment casts e() to
 * AdministrationFragmentBinder and binds this fragment, cast to VerifyAdministrationFragment, at
 * most once per instance through the injected flag. k exposes componentContext, and U wraps the
 * inflater from s() twice in n0.a.a.b.c.f together with this fragment.
 */
package app.ui.verify.administration.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

public abstract class InjectableFragment extends AutoLogoutFragment {
   public ContextWrapper componentContext;
   public boolean injected = false;

   @Override
   public void J(Activity activity) {
      super.J(activity);
      ContextWrapper componentContext = this.componentContext;
      // The condition holds when no componentContext exists yet or when n0.a.a.b.c.e.b of it is
      // this same activity; an attach to a different activity passes false together with the shown
      // message.
      m0.e.a.i_2.t(componentContext == null || n0.a.a.b.c.e.b(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Keeps the setup one-time, so later attaches only run the check above.
      if (this.componentContext == null) {
         ContextWrapper injectedContext = this.injectedContext;
         this.componentContext = new n0.a.a.b.c.f(injectedContext, this);
         injectFragment();
      }
   }

   @Override
   public void K(Context context) {
      super.K(context);
      if (componentContext == null) {
         ContextWrapper injectedContext = this.injectedContext;
         componentContext = new n0.a.a.b.c.f(injectedContext, this);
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
      // The flag turns a second call, from both J and K or from repeated attaches, into a no-op.
      // e() must return an AdministrationFragmentBinder and this must be a
      // VerifyAdministrationFragment, or the casts throw ClassCastException.
      if (!injected) {
         injected = true;
         ((AdministrationFragmentBinder) e()).bindFragment((VerifyAdministrationFragment) this);
      }
   }

   @Override
   public Context k() {
      // Null until the first J or K call.
      return componentContext;
   }
}
