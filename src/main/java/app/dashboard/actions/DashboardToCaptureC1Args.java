/*
 * Navigation action with one required string argument, electionId, for the destination whose id
 * a() returns. The constructor rejects null and stores the value in the arguments map. b() copies
 * the present keys into a Bundle. equals, hashCode and toString all read the value through
 * getElectionId and combine it with the action id.
 */
package app.dashboard.actions;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class DashboardToCaptureC1Args implements l0.w.o {
  /**
   * Keys are argument names and values are Strings. b() and the getter cast on read.
   */
  public final HashMap arguments = new HashMap();

  public DashboardToCaptureC1Args(String electionId, DirectionsAccess viewId) {
    if (electionId == null) {
      throw new IllegalArgumentException("Argument \"electionId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("electionId", electionId);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle b() {
    Bundle __result = new Bundle();
    // A key absent from the map is left out of the Bundle rather than written as null.
    if (arguments.containsKey("electionId")) {
      __result.putString("electionId", (String) arguments.get("electionId"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getElectionId() {
    return (String) arguments.get("electionId");
  }

  @Override
  public boolean equals(Object object) {

    if (this == object) {
      return true;
    }
    if (object != null && DashboardToCaptureC1Args.class == object.getClass()) {
      DashboardToCaptureC1Args that = (DashboardToCaptureC1Args) object;
      // Key presence is compared before the value, so a missing key differs from a key mapped to
      // null.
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
    // Worked example: with a null electionId the result goes 1 to 31, then 31*31 = 961 plus the
    // action id. Int overflow wraps silently.
    result = 31 * result + (getElectionId() != null ? getElectionId().hashCode() : 0);
    result = 31 * result + (a());
    return result;
  }

  @Override
  public String toString() {

    StringBuilder __result = new StringBuilder("ActionDashboardFragmentToCaptureC1Fragment(actionId=").append(a()).append("){");
    __result.append("electionId=")
        .append(getElectionId())
        .append("}");
    return __result.toString();
  }

  /**
   * Also feeds hashCode and toString, so two instances with equal arguments still hash the same
   * only because this id is fixed.
   */
  @Override
  public int a() {
    return R.id.action_dashboardFragment_to_captureC1Fragment;
  }
}
