/*
 * Returns from a() the fragment it was built with; PasswordDialogFragment wraps one in
 * ViewModelStoreOwnerProvider so the store is taken from that fragment.
 */
package org.valnevex.sirekap.ui;

import androidx.fragment.app.Fragment;

import q0.s.a.a;
import q0.s.b.g;

public final class FragmentOwnerProvider extends g implements a<Fragment> {

  public final Fragment fragment;
  public FragmentOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
  @Override
  public Fragment a() {
    return fragment;
  }
}
