package org.valnevex.sirekap.ui.verify.administration;

import java.util.Iterator;
import java.util.List;

import l0.c.a.c.a;

import q0.s.b.f;

public final class AllTrueMapper<I, O> implements a {
   public static final AllTrueMapper INSTANCE = new AllTrueMapper<>();

   // null for a null list, otherwise true when every item is TRUE
   @Override
   public Object a(Object input) {
      List list = (List) input;
      Boolean allTrue;
      if (list != null) {
         boolean result = true;
         // An empty list gives true. A null item does not equal TRUE, so it makes the result
         // false, and the loop stops at the first such item.
         if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               if (!f.a((Boolean) iterator.next(), Boolean.TRUE)) {
                  result = false;
                  break;
               }
            }
         }
         allTrue = result;
      } else {
         allTrue = null;
      }

      return allTrue;
   }
}
