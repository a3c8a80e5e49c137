package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.FormC1AdministrationComplete;

import l0.c.a.c.a;

public final class FormKesesuaianMapper<I, O> implements a {
   public static final FormKesesuaianMapper INSTANCE = new FormKesesuaianMapper<>();

   @Override
   public Object a(Object input) {
      // Null form gives null; otherwise the form's kesesuaian.
      FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
      return it != null ? it.kesesuaian : null;
   }
}
