/*
 * Holds the settings screen's navigation arguments in a map with one required string key,
 * "kodeTps". fromBundle throws IllegalArgumentException when that key is missing or mapped to
 * null. Equality and hashing depend only on that key.
 */
package app.settings;

import android.os.Bundle;

import java.util.HashMap;

public class SettingsFragmentArgs implements l0.w.e {
  public final HashMap arguments = new HashMap();

  public static SettingsFragmentArgs fromBundle(Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    // The bundle's class loader is set before any value is read from it.
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("kodeTps")) {
      String kodeTps;
      kodeTps = bundle.getString("kodeTps");
      if (kodeTps == null) {
        throw new IllegalArgumentException("Argument \"kodeTps\" is marked as non-null but was passed a null value.");
      }
      // Only a checked, non-null string is stored, so instances from fromBundle always hold the
      // key.
      __result.arguments.put("kodeTps", kodeTps);
    } else {
      throw new IllegalArgumentException("Required argument \"kodeTps\" is missing and does not have an android:defaultValue");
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
    if (object == null || SettingsFragmentArgs.class != object.getClass()) {
        return false;
    }
    SettingsFragmentArgs that = (SettingsFragmentArgs) object;
    // Whether the key is present is compared first, so an instance with an empty map never equals
    // one built by fromBundle.
    if (arguments.containsKey("kodeTps") != that.arguments.containsKey("kodeTps")) {
      return false;
    }
    if (getKodeTps() != null ? !getKodeTps().equals(that.getKodeTps()) : that.getKodeTps() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With kodeTps null the hash is 31*1+0 = 31; otherwise it is 31 plus the string's hash.
    result = 31 * result + (getKodeTps() != null ? getKodeTps().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsFragmentArgs{"
        + "kodeTps=" + getKodeTps()
        + "}";
  }
}
