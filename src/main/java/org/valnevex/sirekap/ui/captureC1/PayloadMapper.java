/*
 * Takes a Resource's payload, cast to ElectionWithRelation, or null for a null resource;
 * CaptureC1ViewModel derives election from electionResource with it.
 */
package org.valnevex.sirekap.ui.captureC1;

import app.election.form.ElectionWithRelation;
import app.auth.Resource;

import l0.c.a.c.a;

public final class PayloadMapper<I, O> implements a {
   public static final PayloadMapper INSTANCE = new PayloadMapper<>();

   @Override
   public Object a(Object input) {
      Resource resource = (Resource) input;
      return resource != null ? (ElectionWithRelation) resource.payload : null;
   }
}
