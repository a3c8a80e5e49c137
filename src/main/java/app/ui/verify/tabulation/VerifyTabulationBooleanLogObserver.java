/*
 * Writes each non-null Boolean it receives to the debug log under the tag VerifyTabulationFrag and
 * skips null. One stateless INSTANCE is provided.
 */
package app.ui.verify.tabulation;

import android.util.Log;

import l0.s.u;

public final class VerifyTabulationBooleanLogObserver<T> implements u {
  public static final VerifyTabulationBooleanLogObserver INSTANCE = new VerifyTabulationBooleanLogObserver();

  @Override
  public void c(Object o) {
    Boolean it = (Boolean) o;
    if (it != null) {
      Log.d("VerifyTabulationFrag", String.valueOf(it.booleanValue()));
    }
  }
}
