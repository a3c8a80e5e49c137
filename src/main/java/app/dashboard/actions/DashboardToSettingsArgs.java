/*
 * Navigation action that carries one required string, kodeTps, to the destination whose id a()
 * returns. The constructor throws IllegalArgumentException on null and otherwise stores the value
 * under the key kodeTps. b(), the getter and the value methods all read that one map entry.
 */
package app.dashboard.actions;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class DashboardToSettingsArgs implements l0.w.o {
  /**
   * Holds String values under argument names; casts happen on read.
   */
  public final HashMap arguments = new HashMap();

  public DashboardToSettingsArgs(String kodeTps, DirectionsAccess viewId) {
    if (kodeTps == null) {
      throw new IllegalArgumentException("Argument \"kodeTps\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("kodeTps", kodeTps);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle b() {
    Bundle __result = new Bundle();
    // Writes only keys actually present, so no null string is put for an absent key.
    if (arguments.containsKey("kodeTps")) {
      __result.putString("kodeTps", (String) arguments.get("kodeTps"));
    }
    return __result;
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
    if (object != null && DashboardToSettingsArgs.class == object.getClass()) {
      DashboardToSettingsArgs that = (DashboardToSettingsArgs) object;
      // Two instances must agree on both presence and value of kodeTps to be equal.
      if (arguments.containsKey("kodeTps") != that.arguments.containsKey("kodeTps")) {
        return false;
      }
      if (getKodeTps() != null ? !getKodeTps().equals(that.getKodeTps()) : that.getKodeTps() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {

    int result = 1;
    // Worked example: kodeTps "a" hashes to 97, giving 31*1+97 = 128. The next step gives 128*31 =
    // 3968 plus the action id.
    result = 31 * result + (getKodeTps() != null ? getKodeTps().hashCode() : 0);
    result = 31 * result + (a());
    return result;
  }

  @Override
  public String toString() {

    // The output has the form
    // ActionDashboardFragmentToSettingsFragment(actionId=<id>){kodeTps=<value>}.
    StringBuilder __result = new StringBuilder("ActionDashboardFragmentToSettingsFragment(actionId=").append(a()).append("){");
    __result.append("kodeTps=")
        .append(getKodeTps())
        .append("}");
    return __result.toString();
  }

  @Override
  public int a() {
    return R.id.action_dashboardFragment_to_settingsFragment;
  }
}
