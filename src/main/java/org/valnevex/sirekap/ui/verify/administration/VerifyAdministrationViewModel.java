package org.valnevex.sirekap.ui.verify.administration;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.live.NullLiveData;
import app.auth.Resource;
import app.data.ReportRepository;
import app.data.TpsRepository;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.FormC1Error;
import app.election.form.FormC1Kesesuaian;
import app.election.form.KesesuaianAdministration;
import app.verify.formc1.FormC1ListItem;
import app.verify.formc1.VerifyFormC1ViewModel;

import java.util.List;

import l0.c.a.c.a;
import l0.i.b.g;
import l0.s.t;
import q0.s.b.f;

/**
 * Exposes the administration section of a form C1 as a chain of live values. An image id drives
 * the form load. A page id drives the page load and, through the page's election id, the election
 * load. Submit and skip each fire from their own request value. Every value derived from form is
 * null while there is no form payload.
 */
public final class VerifyAdministrationViewModel extends VerifyFormC1ViewModel {

   public final ReportRepository electionRepository;
   public final TpsRepository formC1Repository;
   /**
    * Null or -1 leaves the form load empty; any other id loads that image's votes.
    */
   public final t<Integer> idImage;
   public final t<String> electionPageId;
   public final LiveData<Resource<FormC1AdministrationComplete>> formC1Result;

   // payload of the form c1 result
   public final LiveData<FormC1AdministrationComplete> form;
   public final LiveData<FormC1Error> formError;
   public final LiveData<FormC1Kesesuaian> formKesesuaian;
   public final LiveData<KesesuaianAdministration> formAdministration;

   public final LiveData<Boolean> isLoading;

   // true when the result failed without a payload
   public final LiveData<Boolean> isPayloadNull;

   /**
    * Both per-item lists come from formAdministration, so they are null when the form has no
    * kesesuaianAdministration.
    */
   public final LiveData<List<Boolean>> isSesuaiPerItem;
   public final LiveData<List<Integer>> koreksiPerItem;
   /**
    * True for an empty item list, false as soon as one item is false or null, and null while
    * isSesuaiPerItem is null.
    */
   public final LiveData<Boolean> isAllSesuai;
   public final LiveData<Boolean> isCheckedAll;
   // true while an item of the check is still unanswered
   public final LiveData<Boolean> isSesuaiTodo;

   // rows shown per section of the form
   public final LiveData<List<FormC1ListItem>> voterRows;
   public final LiveData<List<FormC1ListItem>> userRows;
   public final LiveData<List<FormC1ListItem>> disabilityRows;
   public final LiveData<List<FormC1ListItem>> administrationRows;

   // election page
   public final LiveData<Resource<ElectionPageWithRelation>> electionResult;
   public final LiveData<ElectionPageWithRelation> election;
   public final LiveData<Boolean> isElectionCorrectionValid;
   public final LiveData<String> electionId;

   // election
   public final LiveData<Resource<ElectionWithRelation>> electionDetail;
   public final LiveData<ElectionWithRelation> electionDetailData;

   public final t<String> pageIdTrigger;
   public final t<VerifyFormC1ViewModel.VerifyFormC1Model> submitRequest;
   public final LiveData<Resource<FormC1AdministrationComplete>> submitResult;
   public final LiveData<Boolean> isSubmitLoading;
   public final t<SkipVerifyFormC1Model> skipRequest;
   public final LiveData<Resource<FormC1AdministrationComplete>> skipResult;

   public VerifyAdministrationViewModel(Context context, ReportRepository electionRepository,
         TpsRepository formC1Repository) {
      f.e(context, "context");
      f.e(electionRepository, "electionRepository");
      f.e(formC1Repository, "formC1Repository");

      this.electionRepository = electionRepository;
      this.formC1Repository = formC1Repository;

      // request
      idImage = new t<>(null);
      electionPageId = new t<>(null);

      // load form c1
      LiveData liveData = g.n0(idImage, new a() {
         @Override
         public Object a(Object input) {
            Integer it = (Integer) input;
            // -1 is treated like null: no repository call is made and every form-derived value
            // stays null.
            return it == null || it.intValue() == -1 ? NullLiveData.empty()
                  : VerifyAdministrationViewModel.this.formC1Repository.loadTpsVotes(it.intValue());
         }
      });
      f.d(liveData,
            "Transformations.switchMa\u2026        }\n        }\n    }");
      formC1Result = liveData;
      // form is null whenever the result or its payload is null, so every value mapped from form
      // is null in that case too.
      liveData = g.L(formC1Result, FormC1PayloadMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(form\u2026        it?.payload\n    }");
      form = liveData;
      liveData = g.L(form, FormErrorMapper.INSTANCE);
      f.d(liveData, "Transformations.map(form\u2026{\n        it?.error\n    }");
      formError = liveData;
      liveData = g.L(form, FormKesesuaianMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(form\u2026     it?.kesesuaian\n    }");
      formKesesuaian = liveData;
      liveData = g.L(idImage, IdImageValidMapper.INSTANCE);
      f.d(liveData, "Transformations.map(idIm\u2026 {\n        it != -1\n    }");
      liveData = g.L(form, FormAdministrationMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(form\u2026uaianAdministration\n    }");
      formAdministration = liveData;
      // isLoading and isPayloadNull read the raw result rather than form, so they still change
      // while the payload stays null.
      liveData = g.L(formC1Result, StatusMapper.loadingStatusMapper);
      f.d(liveData,
            "Transformations.map(form\u2026ourceStatus.LOADING\n    }");
      isLoading = liveData;
      liveData = g.L(formC1Result, StatusMapper.errorStatusMapper);
      f.d(liveData,
            "Transformations.map(form\u2026 it.payload == null\n    }");
      isPayloadNull = liveData;
      liveData = g.L(formAdministration, IsSesuaiPerItemMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(form\u2026toIsSesuaiPerItem()\n    }");
      isSesuaiPerItem = liveData;
      liveData = g.L(formAdministration, KoreksiPerItemMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(form\u2026.toKoreksiPerItem()\n    }");
      koreksiPerItem = liveData;

      liveData = g.L(isSesuaiPerItem, AllTrueMapper.INSTANCE);
      f.d(liveData, "Transformations.map(isSe\u2026i == true\n        }\n    }");
      isAllSesuai = liveData;
      liveData = g.L(formAdministration, IsCheckedAllMapper.INSTANCE);
      f.d(liveData, "Transformations.map(form\u2026 it?.isCheckedAll()\n    }");
      isCheckedAll = liveData;
      isSesuaiTodo = g.L(isSesuaiPerItem, new a() {
         @Override
         public Object a(Object input) {
            List<Boolean> items = (List<Boolean>) input;
            return items == null ? null : items.contains(null);
         }
      });

      // Type codes pick the section: 1 voter, 2 user, 0 disability, 3 ballot paper. Each mapper
      // gives null while form is null.
      liveData = g.L(form, new FormRowMapper<>(1, context));
      f.d(liveData,
            "Transformations.map(form\u2026        }\n        }\n    }");
      voterRows = liveData;
      liveData = g.L(form, new FormRowMapper<>(2, context));
      f.d(liveData,
            "Transformations.map(form\u2026        }\n        }\n    }");
      userRows = liveData;
      liveData = g.L(form, new FormRowMapper<>(0, context));
      f.d(liveData,
            "Transformations.map(form\u2026        }\n        }\n    }");
      disabilityRows = liveData;
      liveData = g.L(form, new FormRowMapper<>(3, context));
      f.d(liveData,
            "Transformations.map(form\u2026        }\n        }\n    }");
      administrationRows = liveData;

      // load election page
      liveData = g.n0(electionPageId, new a() {
         @Override
         public Object a(Object input) {
            String it = (String) input;
            // A null page id gives an empty source, so election, its validity flag and electionId
            // all stay null.
            return it == null
                  ? NullLiveData.empty() : VerifyAdministrationViewModel.this.electionRepository.loadTps(
                        it);
         }
      });
      f.d(liveData,
            "Transformations.switchMa\u2026eById(it)\n        }\n    }");
      electionResult = liveData;
      liveData = g.L(electionResult, ElectionPayloadMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(elec\u2026        it?.payload\n    }");
      election = liveData;
      liveData = g.L(election, ElectionValidMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(elec\u2026veCorrectionValid()\n    }");
      isElectionCorrectionValid = liveData;
      // electionId is null when the page has no election, and that keeps electionDetail empty.
      liveData = g.L(election, ElectionIdMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(elec\u2026   it?.election?.id\n    }");
      electionId = liveData;

      // load election by id
      liveData = g.n0(electionId, new a() {
         @Override
         public Object a(Object input) {
            String it = (String) input;
            return it == null
                  ? NullLiveData.empty() : VerifyAdministrationViewModel.this.electionRepository.loadReportByTps(
                        it);
         }
      });
      f.d(liveData,
            "Transformations.switchMa\u2026nById(it)\n        }\n    }");
      electionDetail = liveData;
      liveData = g.L(electionDetail, FormPayloadMapper.INSTANCE);
      f.d(liveData,
            "Transformations.map(elec\u2026        it?.payload\n    }");
      electionDetailData = liveData;

      // page
      pageIdTrigger = new t<>(null);

      // submit
      submitRequest = new t<>(null);
      // A null request gives an empty source, so setting submitRequest back to null clears
      // submitResult.
      liveData = g.n0(submitRequest, new a() {
         @Override
         public Object a(Object input) {
            VerifyFormC1ViewModel.VerifyFormC1Model it = (VerifyFormC1ViewModel.VerifyFormC1Model) input;
            if (it == null) {
               return NullLiveData.empty();
            } else {
               String electionPageId = VerifyAdministrationViewModel.this.electionPageId.d();
               // A null komentar is sent as an empty string; the other model fields are passed as
               // they are.
               return electionPageId
                     != null
                     ? VerifyAdministrationViewModel.this.formC1Repository.loadVotes(1, electionPageId,
                     it.idImage, it.isSesuai, it.isSesuaiPerItem,
                     it.komentar == null ? "" : it.komentar, it.koreksiPerItem) : null;
            }
         }
      });
      f.d(liveData,
            "Transformations.switchMa\u2026        }\n        }\n    }");
      submitResult = liveData;
      // True only while submitResult reports LOADING; a null result gives false.
      liveData = g.L(submitResult, StatusMapper.submittingStatusMapper);
      f.d(liveData,
            "Transformations.map(subm\u2026ourceStatus.LOADING\n    }");
      isSubmitLoading = liveData;

      // skip
      skipRequest = new t<>(null);
      // Skip sends only the image id along with the page id. A null request gives an empty source.
      liveData = g.n0(skipRequest, new a() {
         @Override
         public Object a(Object input) {
            SkipVerifyFormC1Model it = (SkipVerifyFormC1Model) input;
            if (it == null) {
               return NullLiveData.empty();
            } else {
               String electionPageId = VerifyAdministrationViewModel.this.electionPageId.d();
               return electionPageId
                     != null ? VerifyAdministrationViewModel.this.formC1Repository.loadTpsByCode(
                     electionPageId, it.idImage) : null;
            }
         }
      });
      f.d(liveData,
            "Transformations.switchMa\u2026        }\n        }\n    }");
      skipResult = liveData;
   }

   /**
    * Value holder for a skip request. Two models are equal exactly when idImage matches.
    */
   public static final class SkipVerifyFormC1Model {
      public final int idImage;

      public SkipVerifyFormC1Model(int idImage) {
         this.idImage = idImage;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SkipVerifyFormC1Model) {
               SkipVerifyFormC1Model model = (SkipVerifyFormC1Model) other;
               if (this.idImage == model.idImage) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // The id itself serves as the hash, so equal models always hash alike.
         return this.idImage;
      }

      @Override
      public String toString() {
         return m0.a.a.a.a.j(m0.a.a.a.a.p("SkipVerifyFormC1Model(idImage="), this.idImage, ")");
      }
   }
}
