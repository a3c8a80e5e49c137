/*
 * Calls the wrapped provider, casts what it returns to i0 and returns that object's i() result;
 * PasswordDialogFragment chains it after FragmentOwnerProvider.
 */
package org.valnevex.sirekap.ui;

import l0.s.h0;
import l0.s.i0;

import q0.s.a.a;
import q0.s.b.g;

public final class ViewModelStoreOwnerProvider extends g implements a<h0> {

  public final a ownerProvider;

  public ViewModelStoreOwnerProvider(a ownerProvider) {
    super(0);
    this.ownerProvider = ownerProvider;
  }

  @Override
  public h0 a() {
    h0 viewModelStore = ((i0) ownerProvider.a()).i();
    q0.s.b.f.d(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
