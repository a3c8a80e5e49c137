/*
 * Holds one isPinValid value in a t, initialised to Boolean.FALSE.
 */
package org.valnevex.sirekap.ui.login;

import l0.s.e0;
import l0.s.t;

public final class LoginPinViewModel extends e0 {
  public final t<Boolean> isPinValid = new t<>(Boolean.FALSE);
}
