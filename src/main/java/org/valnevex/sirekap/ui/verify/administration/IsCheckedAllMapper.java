package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.KesesuaianAdministration;

import l0.c.a.c.a;

public final class IsCheckedAllMapper<I, O> implements a {
   public static final IsCheckedAllMapper INSTANCE = new IsCheckedAllMapper<>();

   @Override
   public Object a(Object input) {
      KesesuaianAdministration it = (KesesuaianAdministration) input;
      // Null administration stays null rather than becoming false.
      return it != null ? Boolean.valueOf(it.isCheckedAll()) : null;
   }
}
