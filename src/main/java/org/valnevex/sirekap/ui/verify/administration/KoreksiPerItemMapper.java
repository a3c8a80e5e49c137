package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.KesesuaianAdministration;

import l0.c.a.c.a;

public final class KoreksiPerItemMapper<I, O> implements a {
   public static final KoreksiPerItemMapper INSTANCE = new KoreksiPerItemMapper<>();

   @Override
   public Object a(Object input) {
      KesesuaianAdministration it = (KesesuaianAdministration) input;
      // Null administration gives null rather than an empty list.
      return it != null ? it.toKoreksiPerItem() : null;
   }
}
