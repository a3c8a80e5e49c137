package org.valnevex.sirekap.ui.verify.administration;

import app.auth.Resource;
import app.election.form.ElectionWithRelation;

import l0.c.a.c.a;

public final class FormPayloadMapper<I, O> implements a {
   public static final FormPayloadMapper INSTANCE = new FormPayloadMapper<>();

   @Override
   public Object a(Object input) {
      // Null resource gives null; a payload of any other type fails the cast.
      Resource it = (Resource) input;
      return it != null ? (ElectionWithRelation) it.payload : null;
   }
}
