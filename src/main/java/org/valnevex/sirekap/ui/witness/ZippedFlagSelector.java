/*
 * Picks between the second and third Boolean of a three-element input list, using the first as the
 * selector, and falls back to false when any element is null.
 */
package org.valnevex.sirekap.ui.witness;

import java.util.Iterator;
import java.util.List;

import q0.s.a.l;
import q0.s.b.f;
import q0.s.b.g;

public final class ZippedFlagSelector extends g implements l<List<? extends Object>, Boolean> {
   public static final ZippedFlagSelector INSTANCE = new ZippedFlagSelector();

   // False while any source has no value; otherwise the third flag if the first is true, else the second.
   @Override
   public Boolean d(List<? extends Object> data) {
      f.e(data, "data");
      boolean hasNull;
      scan: {
         // An empty list counts as having no null, but then get(0) below fails, so callers must
         // pass three values.
         if (!data.isEmpty()) {
            Iterator iterator = data.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (element == null) {
                  hasNull = true;
                  break scan;
               }
            }
         }

         hasNull = false;
      }

      Boolean result;
      if (hasNull) {
         result = false;
      } else {
         Boolean first = (Boolean) data.get(0);
         Boolean second = (Boolean) data.get(1);
         Boolean third = (Boolean) data.get(2);
         // For example, [true, false, true] gives true from the third element, [false, true,
         // false] gives true from the second, and [true, null, false] gives false from the null
         // scan.
         if (f.a(first, Boolean.TRUE)) {
            result = third;
         } else {
            result = second;
         }
      }

      return result;
   }

   public ZippedFlagSelector() {
      super(1);
   }
}
