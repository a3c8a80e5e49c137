/*
 * Maps an ElectionWithRelation to its candidates list, or null for a null input;
 * CaptureC1ViewModel derives candidates from election with its INSTANCE.
 */
package org.valnevex.sirekap.ui.captureC1;

import app.election.form.ElectionWithRelation;

import l0.c.a.c.a;

public final class CandidatesMapper<I, O> implements a {
   public static final CandidatesMapper INSTANCE = new CandidatesMapper<>();

   @Override
   public Object a(Object input) {
      ElectionWithRelation election = (ElectionWithRelation) input;
      return election != null ? election.candidates : null;
   }
}
