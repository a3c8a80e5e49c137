package org.valnevex.sirekap.ui;

import l0.o.b.m;

import q0.s.a.a;
import q0.s.b.g;

/**
 * Returns the fragment it was built with, for use as the view model store owner.
 */
public final class FragmentOwnerProvider extends g implements a<m> {

  public final m fragment;
  public FragmentOwnerProvider(m fragment) {
    super(0);
    this.fragment = fragment;
  }
  @Override
  public m a() {
    return fragment;
  }
}
