package org.valnevex.sirekap.ui.verify.administration;

import l0.c.a.c.a;

public final class IdImageValidMapper<I, O> implements a {
   public static final IdImageValidMapper INSTANCE = new IdImageValidMapper<>();

   @Override
   public Object a(Object input) {
      Integer it = (Integer) input;
      // Null counts as valid; only -1 gives false.
      return it == null || it.intValue() != -1;
   }
}
