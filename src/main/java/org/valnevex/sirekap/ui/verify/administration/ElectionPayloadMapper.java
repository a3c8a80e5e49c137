package org.valnevex.sirekap.ui.verify.administration;

import app.auth.Resource;
import app.election.form.ElectionPageWithRelation;

import l0.c.a.c.a;

public final class ElectionPayloadMapper<I, O> implements a {
   public static final ElectionPayloadMapper INSTANCE = new ElectionPayloadMapper<>();

   @Override
   public Object a(Object input) {
      // Null resource gives null; otherwise the payload as an election page.
      Resource it = (Resource) input;
      return it != null ? (ElectionPageWithRelation) it.payload : null;
   }
}
