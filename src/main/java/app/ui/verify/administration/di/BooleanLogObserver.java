/*
 * Logs each non-null Boolean passed to c as "true" or "false" under the tag VerifyAdministrasiFrag
 * and ignores null; a shared instance sits in the static field instance.
 */
package app.ui.verify.administration.di;

import android.util.Log;

import l0.s.u;

public final class BooleanLogObserver<T> implements u {
   public static final BooleanLogObserver instance = new BooleanLogObserver<>();

   @Override
   public void c(Object o) {
      Boolean value = (Boolean) o;
      if (value != null) {
         Log.d("VerifyAdministrasiFrag", String.valueOf(value.booleanValue()));
      }
   }
}
