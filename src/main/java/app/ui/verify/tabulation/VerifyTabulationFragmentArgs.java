/*
 * Reads the three navigation arguments of the tabulation screen from a Bundle into the values map
 * and exposes them through typed getters. fromBundle is the only code here that fills the map, and
 * it demands all three keys. An instance made with the bare constructor has an empty map, so its
 * int getters throw NullPointerException when unboxing. equals, hashCode and toString all work
 * from the same three entries.
 */
package app.ui.verify.tabulation;

import android.os.Bundle;

import java.util.HashMap;

public class VerifyTabulationFragmentArgs implements l0.w.e {
    public final HashMap values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static VerifyTabulationFragmentArgs fromBundle(Bundle bundle) {
      VerifyTabulationFragmentArgs __result = new VerifyTabulationFragmentArgs();
      bundle.setClassLoader(VerifyTabulationFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("idImage")) {
        int idImage;
        // getInt runs only after containsKey has succeeded. An absent key throws rather than
        // falling back to 0.
        idImage = bundle.getInt("idImage");
        __result.values.put("idImage", idImage);
      } else {
        throw new IllegalArgumentException("Required argument \"idImage\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("electionPageKind")) {
        int electionPageKind;
        electionPageKind = bundle.getInt("electionPageKind");
        __result.values.put("electionPageKind", electionPageKind);
      } else {
        throw new IllegalArgumentException("Required argument \"electionPageKind\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("electionPageId")) {
        String electionPageId;
        electionPageId = bundle.getString("electionPageId");
        // A key that is present but holds null is rejected, just as a missing key is.
        if (electionPageId == null) {
          throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("electionPageId", electionPageId);
      } else {
        throw new IllegalArgumentException("Required argument \"electionPageId\" is missing and does not have an android:defaultValue");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getElectionPageId() {
      return (String) values.get("electionPageId");
    }

    @SuppressWarnings("unchecked")
    public int getElectionPageKind() {
      // The cast unboxes the stored Integer, so a missing entry throws NullPointerException here.
      return (int) values.get("electionPageKind");
    }

    @SuppressWarnings("unchecked")
    public int getIdImage() {
      return (int) values.get("idImage");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || VerifyTabulationFragmentArgs.class != object.getClass()) {
        return false;
      }
      VerifyTabulationFragmentArgs that = (VerifyTabulationFragmentArgs) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // value. For electionPageId, equals is used, and two nulls count as equal.
      if (values.containsKey("idImage") != that.values.containsKey("idImage")) {
        return false;
      }
      if (getIdImage() != that.getIdImage()) {
        return false;
      }
      if (values.containsKey("electionPageKind") != that.values.containsKey("electionPageKind")) {
        return false;
      }
      if (getElectionPageKind() != that.getElectionPageKind()) {
        return false;
      }
      if (values.containsKey("electionPageId") != that.values.containsKey("electionPageId")) {
        return false;
      }
      if (getElectionPageId() != null ? !getElectionPageId().equals(that.getElectionPageId()) : that.getElectionPageId() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: idImage 2, electionPageKind 1 and a null electionPageId give 31+2=33, then
      // 33*31+1=1024, then 1024*31+0=31744.
      result = 31 * result + getIdImage();
      result = 31 * result + getElectionPageKind();
      result = 31 * result + (getElectionPageId() != null ? getElectionPageId().hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      // This calls the int getters, so it throws on an instance whose map lacks idImage or
      // electionPageKind.
      return "VerifyTabulationFragmentArgs{"
          + "idImage=" + getIdImage()
          + ", electionPageKind=" + getElectionPageKind()
          + ", electionPageId=" + getElectionPageId()
          + "}";
    }
}
