/*
 * Logs the toString of each non-null List it receives under the debug tag VerifyTabulationFrag and
 * ignores null. One stateless INSTANCE is provided.
 */
package app.ui.verify.tabulation;

import android.util.Log;

import java.util.List;

import l0.s.u;

public final class VerifyTabulationListLogObserver<T> implements u {
  public static final VerifyTabulationListLogObserver INSTANCE = new VerifyTabulationListLogObserver();

  @Override
  public void c(Object o) {
    List formC1ListItem = (List) o;
    if (formC1ListItem != null) {
      Log.d("VerifyTabulationFrag", formC1ListItem.toString());
    }
  }
}
