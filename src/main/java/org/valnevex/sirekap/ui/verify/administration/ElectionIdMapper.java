package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.Election;
import app.election.form.ElectionPageWithRelation;

import l0.c.a.c.a;

public final class ElectionIdMapper<I, O> implements a {
   public static final ElectionIdMapper INSTANCE = new ElectionIdMapper<>();

   @Override
   public Object a(Object input) {
      // A null page, or a page without an election, gives null. That keeps the election detail
      // load empty.
      ElectionPageWithRelation it = (ElectionPageWithRelation) input;
      if (it != null) {
         Election election = it.election;
         if (election != null) {
            return election.id;
         }
      }

      return null;
   }
}
