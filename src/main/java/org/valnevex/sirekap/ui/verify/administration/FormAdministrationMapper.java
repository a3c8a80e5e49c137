package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.FormC1AdministrationComplete;

import l0.c.a.c.a;

public final class FormAdministrationMapper<I, O> implements a {
   public static final FormAdministrationMapper INSTANCE = new FormAdministrationMapper<>();

   @Override
   public Object a(Object input) {
      // Null form gives null. So does a missing kesesuaianAdministration, which in turn makes the
      // per-item lists and isCheckedAll null.
      FormC1AdministrationComplete it = (FormC1AdministrationComplete) input;
      return it != null ? it.kesesuaianAdministration : null;
   }
}
