/*
 * Navigation action carrying three required strings, kodeTps, jenisPemilihan and electionId, to
 * the destination whose id a() returns. The constructor checks and stores them in that order, and
 * b() copies each present one into a Bundle under the same key. equals compares the three in the
 * same order, checking presence before value, and hashCode folds them together with the action id.
 */
package app.dashboard.actions;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class DashboardToWitnessArgs implements l0.w.o {
  public final HashMap arguments = new HashMap();

  /**
   * viewId is accepted alongside the three strings.
   */
  public DashboardToWitnessArgs(String kodeTps, String jenisPemilihan,
      String electionId, DirectionsAccess viewId) {
    // Arguments are checked one at a time, so with several nulls the exception names the first in
    // order: kodeTps, then jenisPemilihan, then electionId. A throw leaves the partly filled map
    // with an object that is never returned.
    if (kodeTps == null) {
      throw new IllegalArgumentException("Argument \"kodeTps\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("kodeTps", kodeTps);
    if (jenisPemilihan == null) {
      throw new IllegalArgumentException("Argument \"jenisPemilihan\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("jenisPemilihan", jenisPemilihan);
    if (electionId == null) {
      throw new IllegalArgumentException("Argument \"electionId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("electionId", electionId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle b() {
    // Each key is copied only if present, in the same order as in the constructor. Keys missing
    // from the map are left out rather than stored as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("kodeTps")) {
      __result.putString("kodeTps", (String) arguments.get("kodeTps"));
    }
    if (arguments.containsKey("jenisPemilihan")) {
      __result.putString("jenisPemilihan", (String) arguments.get("jenisPemilihan"));
    }
    if (arguments.containsKey("electionId")) {
      __result.putString("electionId", (String) arguments.get("electionId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getElectionId() {
    return (String) arguments.get("electionId");
  }

  @SuppressWarnings("unchecked")
  public String getJenisPemilihan() {
    return (String) arguments.get("jenisPemilihan");
  }

  @SuppressWarnings("unchecked")
  public String getKodeTps() {
    return (String) arguments.get("kodeTps");
  }

  @Override
  public boolean equals(Object object) {

    if (this == object) {
      return true;
    }
    // getClass equality rather than instanceof means a subclass instance never equals this class.
    if (object != null && DashboardToWitnessArgs.class == object.getClass()) {
      DashboardToWitnessArgs that = (DashboardToWitnessArgs) object;
      // Each field needs matching presence and matching value, and the first mismatch returns
      // false without checking the rest.
      if (arguments.containsKey("kodeTps") != that.arguments.containsKey("kodeTps")) {
        return false;
      }
      if (getKodeTps() != null ? !getKodeTps().equals(that.getKodeTps()) : that.getKodeTps() != null) {
        return false;
      }
      if (arguments.containsKey("jenisPemilihan") != that.arguments.containsKey("jenisPemilihan")) {
        return false;
      }
      if (getJenisPemilihan() != null ? !getJenisPemilihan().equals(that.getJenisPemilihan()) : that.getJenisPemilihan() != null) {
        return false;
      }
      if (arguments.containsKey("electionId") != that.arguments.containsKey("electionId")) {
        return false;
      }
      if (getElectionId() != null ? !getElectionId().equals(that.getElectionId()) : that.getElectionId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {

    int result = 1;
    // Worked example with all three values null: 1 becomes 31, then 961, then 29791, and finally
    // 29791*31 = 923521 plus the action id. Int arithmetic wraps silently on overflow.
    result = 31 * result + (getKodeTps() != null ? getKodeTps().hashCode() : 0);
    result = 31 * result + (getJenisPemilihan() != null ? getJenisPemilihan().hashCode() : 0);
    result = 31 * result + (getElectionId() != null ? getElectionId().hashCode() : 0);
    result = 31 * result + (a());
    return result;
  }

  @Override
  public String toString() {

    // The output has the form ActionDashboardFragmentToWitnessFragment(actionId=<id>){kodeTps=...,
    // jenisPemilihan=..., electionId=...}, printing "null" for missing values.
    StringBuilder __result = new StringBuilder("ActionDashboardFragmentToWitnessFragment(actionId=").append(a()).append("){");
    __result.append("kodeTps=")
        .append(getKodeTps())
        .append(", jenisPemilihan=")
        .append(getJenisPemilihan())
        .append(", electionId=")
        .append(getElectionId())
        .append("}");
    return __result.toString();
  }

  @Override
  public int a() {
    return R.id.action_dashboardFragment_to_witnessFragment;
  }
}
