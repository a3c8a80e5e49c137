/*
 * Unwraps the list of elections carried by a Resource, for use as a mapping function through the
 * single-method interface a. A null Resource gives the shared e.e value instead of its payload.
 */
package org.valnevex.sirekap.ui.witness;

import app.election.form.ElectionWithRelation;
import app.auth.Resource;

import java.util.List;

import l0.c.a.c.a;

import q0.o.e;

public final class ElectionPayloadMapper<I, O> implements a {
   public static final ElectionPayloadMapper INSTANCE = new ElectionPayloadMapper<>();

   @Override
   public Object a(Object input) {
      return this.apply((Resource) input);
   }

   public final List<ElectionWithRelation> apply(Resource<List<ElectionWithRelation>> it) {
      List result;
      if (it == null) {
         result = e.e;
      } else {
         result = (List) it.payload;
      }

      return result;
   }
}
