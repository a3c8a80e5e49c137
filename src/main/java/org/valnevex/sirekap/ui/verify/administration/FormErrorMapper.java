package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.FormC1AdministrationComplete;

import l0.c.a.c.a;

public final class FormErrorMapper<I, O> implements a {
   public static final FormErrorMapper INSTANCE = new FormErrorMapper<>();

   @Override
   public Object a(Object input) {
      // Null form gives null; otherwise the form's own error.
      FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
      return it != null ? it.error : null;
   }
}
