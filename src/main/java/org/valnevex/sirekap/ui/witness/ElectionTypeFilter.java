/*
 * Maps a list of selected type codes to whether it contains one fixed code, with the code picked
 * by the mode given at construction.
 */
package org.valnevex.sirekap.ui.witness;

import java.util.List;

import l0.c.a.c.a;

public final class ElectionTypeFilter<I, O> implements a {
   public static final ElectionTypeFilter kotakabInstance = new ElectionTypeFilter<>(0);
   public static final ElectionTypeFilter provinsiInstance = new ElectionTypeFilter<>(1);
   public final int mode;

   @Override
   public final Object a(Object input) {
      Object result;
      switch (mode) {
      case 0: {
         List it = (List) input;
         // A null list yields null rather than false. For example, ["pkwkp"] gives false in this
         // mode and true in mode 1.
         result = it != null ? Boolean.valueOf(it.contains("pkwkk")) : null;
         break;
      }
      case 1: {
         List it = (List) input;
         result = it != null ? Boolean.valueOf(it.contains("pkwkp")) : null;
         break;
      }
      // Only modes 0 and 1 are handled; any other mode throws a NullPointerException here when a
      // is called.
      default:
         throw null;
      }

      return result;
   }

   public ElectionTypeFilter(int mode) {
      this.mode = mode;
   }
}
