/*
 * Supplies, through a(), a g0.b that g0.a builds from the wrapped activity's default view-model
 * provider factory; KeySetupReceiver passes one to its view-model field.
 */
package org.valnevex.sirekap.ui;

import androidx.activity.ComponentActivity;

import l0.s.g0;

import q0.s.a.a;
import q0.s.b.g;

public final class DefaultViewModelFactoryProvider extends g implements a<g0.b> {

  public final ComponentActivity activity;

  public DefaultViewModelFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public g0.b a() {
    return g0.a(activity.getDefaultViewModelProviderFactory());
  }
}
