package org.valnevex.sirekap.ui.verify.administration;

import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;

import l0.c.a.c.a;

public final class ElectionValidMapper<I, O> implements a {
   public static final ElectionValidMapper INSTANCE = new ElectionValidMapper<>();

   @Override
   public Object a(Object input) {
      // Null when there is no page or it has no electionPage; otherwise the page's own
      // correction-valid flag.
      ElectionPageWithRelation it = (ElectionPageWithRelation) input;
      if (it != null) {
         ElectionPage electionPage = it.electionPage;
         if (electionPage != null) {
            return electionPage.isElectionCorrectionValid();
         }
      }

      return null;
   }
}
