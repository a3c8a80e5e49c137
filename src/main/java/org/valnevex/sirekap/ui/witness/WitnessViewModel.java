/*
 * Holds the reactive state for a witness screen. A selected election id drives two repository
 * loads, one returning election data and one returning witness QR data, and a chain of derived
 * LiveData values turns their Resources into lists, flags and a type-filtered witness list. Input
 * enters through the three t holders, and every other field is built once in the constructor. Each
 * later step reads fields assigned in earlier lines, so the assignment order matters. The last
 * four fields repeat earlier values under the names the layout uses.
 */
package org.valnevex.sirekap.ui.witness;

import androidx.lifecycle.LiveData;

import app.election.form.Election;
import app.election.form.ElectionWithRelation;
import app.election.form.QrCodeData;
import app.data.ReportRepository;
import app.data.WitnessRepository2;
import app.auth.Resource;
import app.live.CombinedLiveData;

import java.util.Iterator;
import java.util.List;

import l0.c.a.c.a;
import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import q0.o.e;

public final class WitnessViewModel extends e0 {
   public final WitnessRepository2 witnessRepository;
   public final ReportRepository electionRepository;
   /**
    * Feeds both electionResult and witnessResult; it starts as null, so both mapping functions
    * below first see a null id.
    */
   public final t<String> selectedElectionId;
   /**
    * Read only inside the zipped mapping below, where it is compared against election ids.
    */
   public final t<String> selectedTpsId;
   /**
    * Starts as e.e and feeds both type flags and the combined witness filter.
    */
   public final t<List<String>> filterTypes;
   public final LiveData<Resource<List<ElectionWithRelation>>> electionResult;
   public final LiveData<List<ElectionWithRelation>> electionItems;
   public final LiveData<Boolean> hasMultipleElections;
   public final LiveData<Boolean> isKotakabSelected;
   public final LiveData<Boolean> isProvinsiSelected;
   public final LiveData<Resource<List<QrCodeData>>> witnessResult;
   public final LiveData<List<QrCodeData>> witnessItems;
   public final LiveData<Boolean> isWitnessEmpty;
   public final CombinedLiveData<List<QrCodeData>> combinedWitnessFilter;
   public final LiveData<Boolean> isFilteredWitnessEmpty;
   public final LiveData<Boolean> isWitnessLoading;
   public final CombinedLiveData<Boolean> isSubmitEnabled;
   // The names the layout binding reads.
   public final LiveData<List<QrCodeData>> witnesses;
   public final LiveData<Boolean> isRecyclerEmpty;
   public final LiveData<Boolean> isMultipleChipGroup;
   public final LiveData<Boolean> isLoadingTopCard;

   public WitnessViewModel(WitnessRepository2 witnessRepository, ReportRepository electionRepository) {
      super();
      q0.s.b.f.e(witnessRepository, "witnessRepository");
      q0.s.b.f.e(electionRepository, "electionRepository");
      this.witnessRepository = witnessRepository;
      this.electionRepository = electionRepository;
      this.selectedElectionId = new t<>(null);
      this.selectedTpsId = new t<>(null);
      this.filterTypes = new t<>(e.e);
      // For a null id this function returns null instead of a LiveData; otherwise it asks
      // electionRepository.loadWitnesses for the election list of that id.
      this.electionResult = g.n0(this.selectedElectionId, new a() {
         public Object a(Object it) {
            return this.apply((String) it);
         }

         public final LiveData<Resource<List<ElectionWithRelation>>> apply(String it) {
            LiveData<Resource<List<ElectionWithRelation>>> result;
            if (it == null) {
               result = null;
            } else {
               result = WitnessViewModel.this.electionRepository.loadWitnesses(it);
            }

            return result;
         }
      });
      this.electionItems = g.L(this.electionResult, ElectionPayloadMapper.INSTANCE);
      // Zipped flag of the election matching the selected id; the mapping is built but not kept.
      q0.s.b.f.d(g.L(this.electionItems, new a() {
         public Object a(Object input) {
            return this.apply((List) input);
         }

         public final Boolean apply(List<ElectionWithRelation> elections) {
            Boolean isZipped;
            // A null list gives false. No matching entry, or a match without an election, gives
            // null. A match gives that election's isZipped.
            if (elections != null) {
               Iterator<ElectionWithRelation> iterator = elections.iterator();

               Object match;
               while (true) {
                  if (iterator.hasNext()) {
                     Object element = iterator.next();
                     // Each election id is compared with the value selectedTpsId holds at the
                     // moment the mapping runs.
                     if (!q0.s.b.f.a(((ElectionWithRelation) element).election.id, (String) WitnessViewModel.this.selectedTpsId.d())) {
                        continue;
                     }

                     match = element;
                     break;
                  }

                  match = null;
                  break;
               }

               ElectionWithRelation matched = (ElectionWithRelation) match;
               if (matched != null) {
                  Election election = matched.election;
                  if (election != null) {
                     isZipped = election.isZipped;
                     return isZipped;
                  }
               }

               isZipped = null;
            } else {
               isZipped = false;
            }

            return isZipped;
         }
      }), "Transformations.map(elec\u2026.isZipped\n        }\n    }");
      // True only when the election list has two or more entries; the submit flag below uses it to
      // choose which emptiness flag to follow.
      this.hasMultipleElections = g.L(this.electionItems, MultiElectionCheck.INSTANCE);
      this.isKotakabSelected = g.L(this.filterTypes, ElectionTypeFilter.kotakabInstance);
      this.isProvinsiSelected = g.L(this.filterTypes, ElectionTypeFilter.provinsiInstance);
      this.witnessResult = g.n0(this.selectedElectionId, new a() {
         public Object a(Object it) {
            return this.apply((String) it);
         }

         public final LiveData<Resource<List<QrCodeData>>> apply(String it) {
            LiveData<Resource<List<QrCodeData>>> result;
            if (it == null) {
               // Unlike the election load, a null id here yields a new t holding null rather than
               // null itself. LoadingStatusMapper then reports false, and WitnessPayloadMapper
               // gives e.e.
               result = new t<>(null);
            } else {
               result = WitnessViewModel.this.witnessRepository.loadWitnessesByCode(it);
            }

            return result;
         }
      });
      this.witnessItems = g.L(this.witnessResult, WitnessPayloadMapper.INSTANCE);
      // Emptiness of the unfiltered witness list, with null counted as empty.
      this.isWitnessEmpty = g.L(this.witnessItems, EmptyListCheck.secondary);
      // WitnessFilter casts element 0 to the witness Iterable and element 1 to the type list, so
      // this array must keep that order.
      this.combinedWitnessFilter = new CombinedLiveData<>(new LiveData[]{this.witnessItems, this.filterTypes}, (kotlin.jvm.functions.Function1) WitnessFilter.INSTANCE);
      // True when the filtered result is null or empty, so an incomplete combination also reads as
      // empty.
      this.isFilteredWitnessEmpty = g.L(this.combinedWitnessFilter, EmptyListCheck.primary);
      this.isWitnessLoading = g.L(this.witnessResult, LoadingStatusMapper.INSTANCE);
      // ZippedFlagSelector reads these three in this order. With several elections it returns
      // isWitnessEmpty, otherwise isFilteredWitnessEmpty, and it returns false while any of the
      // three is missing.
      this.isSubmitEnabled = new CombinedLiveData<>(new LiveData[]{this.hasMultipleElections, this.isFilteredWitnessEmpty, this.isWitnessEmpty}, ZippedFlagSelector.INSTANCE);
      this.witnesses = this.witnessItems;
      this.isRecyclerEmpty = this.isFilteredWitnessEmpty;
      this.isMultipleChipGroup = this.hasMultipleElections;
      this.isLoadingTopCard = this.isWitnessLoading;
   }
}
