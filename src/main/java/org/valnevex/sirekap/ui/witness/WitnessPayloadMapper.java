/*
 * Unwraps the list of witness QR data carried by a Resource, for use as a mapping function through
 * the interface a. A null Resource gives the shared e.e value instead of its payload.
 */
package org.valnevex.sirekap.ui.witness;

import app.election.form.QrCodeData;
import app.auth.Resource;

import java.util.List;

import l0.c.a.c.a;

import q0.o.e;

public final class WitnessPayloadMapper<I, O> implements a {
   public static final WitnessPayloadMapper INSTANCE = new WitnessPayloadMapper<>();

   @Override
   public Object a(Object input) {
      return this.apply((Resource) input);
   }

   public final List<QrCodeData> apply(Resource<List<QrCodeData>> it) {
      List result;
      if (it == null) {
         result = e.e;
      } else {
         result = (List) it.payload;
      }

      return result;
   }
}
