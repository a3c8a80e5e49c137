/*
 * Wraps the activity's view-model store in a new h0 on every call to a(); KeySetupReceiver passes
 * one, together with the default factory provider, to its view-model field.
 */
package org.valnevex.sirekap.ui;

import androidx.activity.ComponentActivity;

import l0.s.h0;

import q0.s.a.a;
import q0.s.b.g;

public final class ViewModelStoreProvider extends g implements a<h0> {

  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public h0 a() {
    h0 viewModelStore = new h0(activity.getViewModelStore());
    q0.s.b.f.d(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
