/*
 * Keeps the TPS code, the election type and the reset state as live values. The stored type is
 * read once at construction, and an index in electionTypeSelection picks a label from
 * ELECTION_TYPES that persistSelection stores. Elections come from loadWitnesses for the TPS code,
 * are copied into elections only on SUCCESS, and the first of them is selectedElection. A reset
 * request that has elections and no error goes to loadWitnessesFor. The two observers attached in
 * the constructor are removed in onCleared.
 */
package org.valnevex.sirekap.ui.settings;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.data.ReportRepository;
import app.election.form.ElectionWithRelation;
import app.live.NullLiveData;

import java.util.List;

import l0.c.a.c.a;
import l0.i.b.g;
import l0.s.e0;
import l0.s.t;
import l0.s.u;

import q0.s.b.f;

/**
 * The settings of the TPS: the election type (R normal, U/S/L the three kinds of repeated vote),
 * stored in "electionType1", and the reset of the TPS's elections.
 */
public final class SettingsViewModel extends e0 {
  /**
   * The order matters, because electionTypeSelection holds an index into this array: 0 is R and 3
   * is L.
   */
  public static final String[] ELECTION_TYPES = new String[]{"R", "U", "S", "L"};

  public final ReportRepository electionRepository;
  public final SecurePreferences encryptedSharedPreferences;
  public final t<String> kodeTps = new t<>(null);
  public final t<String> electionType;
  /**
   * Starts at 0, so the label starts as "R" whatever type is stored; electionType, not this field,
   * holds the stored value.
   */
  public final t<Integer> electionTypeSelection = new t<>(0);
  public final t<String> electionTypeLabel = new t<>("R");
  public final LiveData<Resource<List<ElectionWithRelation>>> electionResult;
  public final t<List<ElectionWithRelation>> elections = new t<>(null);
  public final LiveData<ElectionWithRelation> selectedElection;
  public final t<ResetDataModel> resetRequest = new t<>(null);
  public final LiveData<Resource<List<ElectionWithRelation>>> resetResult;
  public final LiveData<Boolean> isResetLoading;

  public final u selectionObserver = new u() {
    @Override
    public void c(Object value) {
      Integer index = (Integer) value;
      // A null or out-of-range index leaves the label unchanged; for example, 4 or -1 keeps the
      // previous label.
      if (index != null && index >= 0 && index < ELECTION_TYPES.length) {
        electionTypeLabel.l(ELECTION_TYPES[index]);
      }
    }
  };

  @SuppressWarnings("unchecked")
  public final u electionObserver = new u() {
    @Override
    public void c(Object value) {
      Resource resource = (Resource) value;
      // Only SUCCESS copies the list, so LOADING and ERROR leave the previous elections in place.
      if (resource != null && resource.status == Status.SUCCESS) {
        elections.l((List<ElectionWithRelation>) resource.payload);
      }
    }
  };

  public SettingsViewModel(ReportRepository electionRepository, SecurePreferences encryptedSharedPreferences) {
    super();
    f.e(electionRepository, "electionRepository");
    f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
    this.electionRepository = electionRepository;
    this.encryptedSharedPreferences = encryptedSharedPreferences;
    String stored = encryptedSharedPreferences.getEncrypted("electionType1", "R");
    // A stored null, or a value that q0.x.f.i rejects, becomes "R".
    electionType = new t<>(stored == null || q0.x.f.i(stored) ? "R" : stored);
    electionTypeSelection.observeForever(selectionObserver);
    electionResult = g.n0(kodeTps, new a() {
      @Override
      public Object a(Object input) {
        String code = (String) input;
        // A null code gives NullLiveData.empty() rather than null.
        return code == null ? NullLiveData.empty() : SettingsViewModel.this.electionRepository.loadWitnesses(code);
      }
    });
    // Both observers are attached without a lifecycle, so only the removals in onCleared detach
    // them.
    electionResult.observeForever(electionObserver);
    selectedElection = g.L(elections, new a() {
      @Override
      public Object a(Object input) {
        List<ElectionWithRelation> list = (List<ElectionWithRelation>) input;
        // A null or empty list gives null; otherwise the first element is taken, so a list of
        // three elections selects index 0.
        return list == null || list.isEmpty() ? null : list.get(0);
      }
    });
    resetResult = g.n0(resetRequest, new a() {
      @Override
      public Object a(Object input) {
        ResetDataModel model = (ResetDataModel) input;
        // Three cases skip the load: no request, a request with an error message, or one with no
        // elections. For example, a ResetDataModel with error text never reaches loadWitnessesFor.
        return model == null || model.errorMessage != null || model.elections.isEmpty() ? NullLiveData.empty()
            : SettingsViewModel.this.electionRepository.loadWitnessesFor(model.elections);
      }
    });
    isResetLoading = g.L(resetResult, new a() {
      @Override
      public Object a(Object input) {
        Resource resource = (Resource) input;
        // True only while the reset resource reports LOADING; a null resource, such as the one
        // after clearResetRequest, gives false.
        return resource != null && resource.status == Status.LOADING;
      }
    });
  }

  /** Stores the chosen election type and reloads the TPS's elections of that type. */
  public final void persistSelection() {
    String type = electionTypeLabel.d();
    if (type == null) {
      return;
    }
    encryptedSharedPreferences.putEncrypted("electionType1", type);
    electionType.l(type);
    // Setting kodeTps to its own value hands the same code to the election lookup again; a null
    // code gives NullLiveData.empty().
    kodeTps.l(kodeTps.d());
  }

  public final void clearResetRequest() {
    // A null request makes resetResult fall back to NullLiveData.empty(), so isResetLoading turns
    // false.
    resetRequest.l(null);
  }

  @Override
  protected void onCleared() {
    electionTypeSelection.removeObserver(selectionObserver);
    electionResult.removeObserver(electionObserver);
  }

  /** A reset of the given elections, or the reason why there is nothing to reset. */
  public static final class ResetDataModel {
    public final List<ElectionWithRelation> elections;
    public final String errorMessage;

    public ResetDataModel(List<ElectionWithRelation> elections, String errorMessage) {
      f.e(elections, "elections");
      this.elections = elections;
      this.errorMessage = errorMessage;
    }

    // Kotlin default-argument form: bit 2 leaves errorMessage at its default, null.
    public ResetDataModel(List<ElectionWithRelation> elections, String errorMessage, int mask) {
      // For example, mask 2 gives a null errorMessage whatever text is passed, so the model then
      // always goes on to a load when the list is not empty.
      this(elections, (mask & 2) != 0 ? null : errorMessage);
    }
  }
}
