/*
 * Drives the dashboard from one input, tpsCode, whose value becomes a repository load that feeds a
 * chain of derived values. electionResult is built from tpsCode with a callback that returns
 * electionRepository.loadWitnesses(code). districts takes the payload list out of that Resource
 * through PayloadMapper. isAnyZipped and hasAnyVotes test that list through DistrictFlagMapper.
 * isLoading checks the Resource status through LoadingStatusMapper. The processing flags and the
 * TPS-change result are separate holders outside that chain, with ChangeTpsModel as the value type
 * for the change outcome.
 */
package org.valnevex.sirekap.ui.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.data.ReportRepository;
import app.election.form.ElectionWithRelation;

import java.util.List;

import l0.c.a.c.a;
import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import q0.s.b.f;

public final class DashboardViewModel extends e0 {

  public final Context context;
  public final ReportRepository electionRepository;
  public final SecurePreferences encryptedSharedPreferences;
  public final t<String> tpsCode;
  public final LiveData<Resource<List<ElectionWithRelation>>> electionResult;
  public final LiveData<List<ElectionWithRelation>> districts;
  public final LiveData<Boolean> isAnyZipped;
  public final LiveData<Boolean> hasAnyVotes;
  public final LiveData<Boolean> isLoading;
  /**
   * isProcessing and isChangingTps start false and tpsChangeResult starts null; none of the three
   * is built from tpsCode.
   */
  public final t<Boolean> isProcessing = new t<>(false);
  public final t<ChangeTpsModel> tpsChangeResult = new t<>(null);
  public final t<Boolean> isChangingTps = new t<>(false);

  public static final class ChangeTpsModel {
    public final boolean isSuccess;
    public final String kodeTps;
    public final String errorMessage;

    /**
     * Bit 2 of defaultsMask replaces kodeTps with null. errorMessage is stored as given.
     */
    public ChangeTpsModel(boolean isSuccess, String kodeTps, String errorMessage, int defaultsMask) {
      this.isSuccess = isSuccess;
      this.kodeTps = (defaultsMask & 2) != 0 ? null : kodeTps;
      this.errorMessage = errorMessage;
    }

    /**
     * Keeps both kodeTps and errorMessage as passed in.
     */
    public ChangeTpsModel(boolean isSuccess, String kodeTps, String errorMessage) {
      this.isSuccess = isSuccess;
      this.kodeTps = kodeTps;
      this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ChangeTpsModel(isSuccess=").append(this.isSuccess).append(", kodeTps=").append(this.kodeTps).append(", errorMessage=").append(this.errorMessage).append(")");
      return sb.toString();
    }

    @Override
    public int hashCode() {
      // Folds the fields as ((b * 31) + hash(kodeTps)) * 31 + hash(errorMessage), where b is 1 for
      // success and 0 otherwise and null hashes to 0; with both strings null, a failure hashes to
      // 0 and a success to 961.
      int result = this.isSuccess ? 1 : 0;
      String code = this.kodeTps;
      result = (result * 31 + (code != null ? code.hashCode() : 0)) * 31;
      String message = this.errorMessage;
      return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other must be a ChangeTpsModel whose
      // isSuccess matches and whose two strings both agree under f.a.
      if (this != other) {
        if (other instanceof ChangeTpsModel) {
          ChangeTpsModel model = (ChangeTpsModel)other;
          if (this.isSuccess == model.isSuccess && f.a(this.kodeTps, model.kodeTps) && f.a(this.errorMessage, model.errorMessage)) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }
  }

  public DashboardViewModel(Context context,
  ReportRepository electionRepository,
  SecurePreferences encryptedSharedPreferences) {
    super();
    f.e(context, "context");
    f.e(electionRepository, "electionRepository");
    f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
    this.context = context;
    this.electionRepository = electionRepository;
    this.encryptedSharedPreferences = encryptedSharedPreferences;
    tpsCode = new t<>(null);
    // A null code maps to null instead of calling the repository, so no load is started until a
    // code is set.
    LiveData electionResult = g.n0(tpsCode,
        (a) (new a() {

      @Override
      public Object a(Object input) {
        String code = (String) input;
        return code == null ? null : DashboardViewModel.this.electionRepository.loadWitnesses(code);
      }
    }));
    f.d(electionResult, "Transformations.switchMa…deTps(it)\n        }\n    }");
    this.electionResult = electionResult;
    // Each value from here on is built from electionResult or districts with a single mapper, so
    // all of them follow the same source.
    LiveData districts = g.L(electionResult,
        PayloadMapper.INSTANCE);
    f.d(districts, "Transformations.map(elec…t.payload\n        }\n    }");
    this.districts = districts;
    LiveData isAnyZipped = g.L(districts,
        DistrictFlagMapper.IS_ZIPPED);
    f.d(isAnyZipped, "Transformations.map(elec….isZipped\n        }\n    }");
    this.isAnyZipped = isAnyZipped;
    LiveData hasAnyVotes = g.L(districts,
        DistrictFlagMapper.HAS_VOTES);
    f.d(hasAnyVotes, "Transformations.map(elec…        }\n        }\n    }");
    this.hasAnyVotes = hasAnyVotes;
    LiveData isLoading = g.L(electionResult,
        LoadingStatusMapper.INSTANCE);
    f.d(isLoading, "Transformations.map(elec…ourceStatus.LOADING\n    }");
    this.isLoading = isLoading;
  }

}
