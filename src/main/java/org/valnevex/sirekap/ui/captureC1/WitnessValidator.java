/*
 * Decides whether a pair of values, witnesses at index 0 and candidates at index 1, meets the
 * witness rule. The rule needs at least one witness of type "panwas" and, for every candidate, a
 * "saksi" witness whose candidate id equals the candidate's id. Any null entry, or an entry that
 * is not a List, gives false. CaptureC1ViewModel combines activeWitnesses and candidates into
 * canCreatePdf through its INSTANCE.
 */
package org.valnevex.sirekap.ui.captureC1;

import app.election.form.Candidate;
import app.election.form.QrCodeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m0.e.a.i_2;

import q0.s.a.l;
import q0.s.b.g;

public final class WitnessValidator extends g implements l<List<? extends Object>, Boolean> {
   public static final WitnessValidator INSTANCE = new WitnessValidator();

   @Override
   public Boolean d(List<? extends Object> data) {
      boolean valid = true;
      boolean hasNull = false;
      for (Object item : data) {
         if (item == null) {
            hasNull = true;
            break;
         }
      }
      // A value that is not a List counts as absent, so it gives false rather than a cast failure.
      if (!hasNull) {
         Object first = data.get(0);
         List witnesses = first instanceof List ? (List) first : null;
         Object second = data.get(1);
         List candidates = second instanceof List ? (List) second : null;
         if (witnesses != null && candidates != null) {
            boolean hasPanwas = false;
            for (Object item : witnesses) {
               if (Objects.equals(((QrCodeData) item).witness.getType(), "panwas")) {
                  hasPanwas = true;
                  break;
               }
            }
            ArrayList<QrCodeData> saksiWitnesses = new ArrayList<>();
            for (Object item : witnesses) {
               if (Objects.equals(((QrCodeData) item).witness.getType(), "saksi")) {
                  saksiWitnesses.add((QrCodeData) item);
               }
            }
            ArrayList validCandidateIds = new ArrayList<>(i_2.B(saksiWitnesses, 10));
            for (QrCodeData qrCodeData : saksiWitnesses) {
               validCandidateIds.add(qrCodeData.witness.getCandidateId());
            }
            boolean allCandidatesCovered = true;
            // An empty candidate list leaves allCandidatesCovered true, so one "panwas" witness is
            // enough. Witnesses "panwas" plus "saksi" for candidate 7, with candidates 7 and 9,
            // leave 9 uncovered and give false.
            for (Object item : candidates) {
               if (!validCandidateIds.contains(((Candidate) item).id)) {
                  allCandidatesCovered = false;
                  break;
               }
            }
            if (!hasPanwas || !allCandidatesCovered) {
               valid = false;
            }
         } else {
            valid = false;
         }
      } else {
         valid = false;
      }
      return valid;
   }

   public WitnessValidator() {
      super(1);
   }
}
