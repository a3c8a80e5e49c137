/*
 * Maps a list to a Boolean that is true when the list is null or has no elements. Both modes run
 * the same test, and the two static instances differ only in their mode value.
 */
package org.valnevex.sirekap.ui.witness;

import java.util.List;

import l0.c.a.c.a;

public final class EmptyListCheck<I, O> implements a {
   public static final EmptyListCheck primary = new EmptyListCheck<>(0);
   public static final EmptyListCheck secondary = new EmptyListCheck<>(1);
   public final int mode;

   @Override
   public final Object a(Object input) {
      int mode = this.mode;
      boolean secondaryEmpty = false;
      boolean primaryEmpty = false;
      Object result;
      switch (mode) {
      case 0: {
         List it = (List) input;
         // A null list counts as empty, so both null and [] give true, while a one-element list
         // gives false.
         if (it == null || it.isEmpty()) {
            primaryEmpty = true;
         }

         result = primaryEmpty;
         break;
      }
      case 1: {
         List it = (List) input;
         if (it == null || it.isEmpty()) {
            secondaryEmpty = true;
         }

         result = secondaryEmpty;
         break;
      }
      // Any mode other than 0 or 1 throws a NullPointerException on every call.
      default:
         throw null;
      }

      return result;
   }

   public EmptyListCheck(int mode) {
      this.mode = mode;
   }
}
