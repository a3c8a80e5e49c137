package org.valnevex.sirekap.ui.verify.administration;

import app.auth.Resource;
import app.election.form.FormC1AdministrationComplete;

import l0.c.a.c.a;

public final class FormC1PayloadMapper<I, O> implements a {
   public static final FormC1PayloadMapper INSTANCE = new FormC1PayloadMapper<>();

   @Override
   public Object a(Object input) {
      // Null when the resource is null or carries no payload.
      Resource it = (Resource) input;
      return it != null ? (FormC1AdministrationComplete) it.payload : null;
   }
}
