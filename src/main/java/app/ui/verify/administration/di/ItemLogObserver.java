/*
 * Logs each non-null List passed to c through its toString under the tag VerifyAdministrasiFrag
 * and ignores null.
 */
package app.ui.verify.administration.di;

import android.util.Log;

import java.util.List;

import l0.s.u;

public final class ItemLogObserver<T> implements u {
   public static final ItemLogObserver instance = new ItemLogObserver<>();

   @Override
   public void c(Object o) {
      List list = (List) o;
      if (list != null) {
         Log.d("VerifyAdministrasiFrag", list.toString());
      }
   }
}
