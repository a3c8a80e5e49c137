/*
 * Maps an election list to whether it holds more than one entry.
 */
package org.valnevex.sirekap.ui.witness;

import app.election.form.ElectionWithRelation;

import java.util.List;

import l0.c.a.c.a;

public final class MultiElectionCheck<I, O> implements a {
   public static final MultiElectionCheck INSTANCE = new MultiElectionCheck<>();

   @Override
   public Object a(Object input) {
      return this.apply((List) input);
   }

   public final boolean apply(List<ElectionWithRelation> elections) {
      // Null gives false, and so does a list of one; two or more entries give true.
      return elections != null && elections.size() > 1;
   }
}
