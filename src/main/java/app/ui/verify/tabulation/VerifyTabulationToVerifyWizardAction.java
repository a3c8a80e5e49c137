/*
 * Describes the navigation from the tabulation screen to the verification wizard, with idImage,
 * electionPageKind and electionPageId. The constructor stores them in the values map. b copies
 * them into a new Bundle under the same key names that VerifyTabulationFragmentArgs.fromBundle
 * reads, and a returns the action id. The getters, equals, hashCode and toString all read that
 * map.
 */
package app.ui.verify.tabulation;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class VerifyTabulationToVerifyWizardAction implements l0.w.o {
    public final HashMap values = new HashMap<>();

    public VerifyTabulationToVerifyWizardAction(int idImage, int electionPageKind, String electionPageId, NavArgsPlaceholder navArgsPlaceholder) {
      // The two ints are stored before electionPageId is checked. If it is null, the constructor
      // throws and the half-filled object is never returned.
      values.put("idImage", idImage);
      values.put("electionPageKind", electionPageKind);
      if (electionPageId == null) {
        throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
      }
      values.put("electionPageId", electionPageId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle b() {
      Bundle __result = new Bundle();
      // For an instance as the constructor built it, each containsKey check is true, so the Bundle
      // gets all three keys.
      if (values.containsKey("idImage")) {
        int idImage = (int) values.get("idImage");
        __result.putInt("idImage", idImage);
      }
      if (values.containsKey("electionPageKind")) {
        int electionPageKind = (int) values.get("electionPageKind");
        __result.putInt("electionPageKind", electionPageKind);
      }
      if (values.containsKey("electionPageId")) {
        String electionPageId = (String) values.get("electionPageId");
        __result.putString("electionPageId", electionPageId);
      }
      return __result;
    }

    @Override
    public int a() {
      return R.id.action_verifyTabulationFragment_to_verifyWizardFragment;
    }

    @SuppressWarnings("unchecked")
    public String getElectionPageId() {
      return (String) values.get("electionPageId");
    }

    @SuppressWarnings("unchecked")
    public int getElectionPageKind() {
      // The cast unboxes the stored Integer and throws NullPointerException if the entry is
      // absent.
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
      if (object == null || VerifyTabulationToVerifyWizardAction.class != object.getClass()) {
        return false;
      }
      VerifyTabulationToVerifyWizardAction that = (VerifyTabulationToVerifyWizardAction) object;
      // Arguments are compared in a fixed order, first by key presence and then by value. The
      // action id needs no check, because the class test already matched.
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
      // Example: idImage 2, electionPageKind 1 and a null electionPageId give 33, 1024 and 31744
      // as in the fragment arguments. The result is then 31744*31 plus the action id.
      result = 31 * result + getIdImage();
      result = 31 * result + getElectionPageKind();
      result = 31 * result + (getElectionPageId() != null ? getElectionPageId().hashCode() : 0);
      result = 31 * result + R.id.action_verifyTabulationFragment_to_verifyWizardFragment;
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyTabulationFragmentToVerifyWizardFragment(actionId=" + R.id.action_verifyTabulationFragment_to_verifyWizardFragment + "){"
          + "idImage=" + getIdImage()
          + ", electionPageKind=" + getElectionPageKind()
          + ", electionPageId=" + getElectionPageId()
          + "}";
    }
}
