/*
 * Combines a witness list with a list of selected type codes and keeps each witness that has at
 * least one of those types. Both inputs arrive together as one list of source values, and the
 * result stays null until every value is present.
 */
package org.valnevex.sirekap.ui.witness;

import app.election.form.QrCodeData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q0.s.a.l;
import q0.s.b.f;
import q0.s.b.g;

public final class WitnessFilter extends g implements l<List<? extends Object>, List<? extends QrCodeData>> {
   public static final WitnessFilter INSTANCE = new WitnessFilter();

   // Keeps the witnesses matching at least one of the selected types; null while any source has no value.
   @Override
   public List<QrCodeData> d(List<? extends Object> data) {
      f.e(data, "data");
      boolean hasNull;
      scan: {
         // An empty input skips the scan and counts as having no null, but then get(0) below
         // fails, so the input needs at least two elements.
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

      List result;
      if (hasNull) {
         result = null;
      } else {
         // Element 0 must be the witness list and element 1 the type list; the casts depend on
         // that order.
         Iterable xs = (Iterable) data.get(0);
         List types = (List) data.get(1);
         if (xs != null) {
            result = new ArrayList();
            Iterator iterator = xs.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               QrCodeData witness = (QrCodeData) element;
               boolean matches;
               match: {
                  // A null or empty type list matches nothing, so every witness is dropped and an
                  // empty list comes back. For example, types ["pkwkk"] with witness A that has it
                  // and B that does not gives [A].
                  if (types != null && !types.isEmpty()) {
                     Iterator typeIterator = types.iterator();

                     while (typeIterator.hasNext()) {
                        Object type = typeIterator.next();
                        if (witness.hasType((String) type)) {
                           matches = true;
                           break match;
                        }
                     }
                  }

                  matches = false;
               }

               if (matches) {
                  // The element itself is added, so the result keeps the input order.
                  result.add(element);
               }
            }
         } else {
            result = null;
         }
      }

      return result;
   }

   public WitnessFilter() {
      super(1);
   }
}
