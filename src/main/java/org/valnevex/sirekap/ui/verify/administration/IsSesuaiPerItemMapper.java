package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.KesesuaianAdministration;

import l0.c.a.c.a;

public final class IsSesuaiPerItemMapper<I, O> implements a {
   public static final IsSesuaiPerItemMapper INSTANCE = new IsSesuaiPerItemMapper<>();

   @Override
   public Object a(Object input) {
      // Null administration gives null rather than an empty list.
      KesesuaianAdministration it = (KesesuaianAdministration) input;
      return it != null ? it.toIsSesuaiPerItem() : null;
   }
}
