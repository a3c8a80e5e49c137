/*
 * Carries three arguments for the navigation from the administration verification screen to the
 * verify wizard: an image id, a page kind and a page id. The constructor fills the arguments map
 * with all three, a() returns the fixed action resource id, and b() writes each present entry into
 * a new Bundle with putInt or putString. The int getters cast the map's boxed values back, and
 * equals, hashCode and toString compare or print through those getters.
 */
package app.ui.verify.administration.di;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionVerifyAdministrationToVerifyWizard implements l0.w.o {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public ActionVerifyAdministrationToVerifyWizard(int idImage, int electionPageKind, String electionPageId, NavArgsMarker compat$resultType) {
		// The two ints are stored before the null check on electionPageId, but a throw from that
		// check means the object is never returned, so no half-filled instance escapes.
		this.arguments.put("idImage", idImage);
		this.arguments.put("electionPageKind", electionPageKind);
		if (electionPageId == null) {
			throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("electionPageId", electionPageId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public int a() {
		return R.id.action_verifyAdministrationFragment_to_verifyWizardFragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Bundle b() {
		Bundle __result = new Bundle();
		// Each key is copied only when present; for objects from the constructor all three are
		// present, so the Bundle gets all three entries.
		if (this.arguments.containsKey("idImage")) {
			int idImage = (int) this.arguments.get("idImage");
			__result.putInt("idImage", idImage);
		}
		if (this.arguments.containsKey("electionPageKind")) {
			int electionPageKind = (int) this.arguments.get("electionPageKind");
			__result.putInt("electionPageKind", electionPageKind);
		}
		if (this.arguments.containsKey("electionPageId")) {
			String electionPageId = (String) this.arguments.get("electionPageId");
			__result.putString("electionPageId", electionPageId);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getElectionPageId() {
		return (String) arguments.get("electionPageId");
	}

	@SuppressWarnings("unchecked")
	public int getElectionPageKind() {
		return (int) arguments.get("electionPageKind");
	}

	/**
	 * Casting to int unboxes the stored Integer, so this throws NullPointerException if idImage
	 * has been removed from the public arguments map.
	 */
	@SuppressWarnings("unchecked")
	public int getIdImage() {
		return (int) arguments.get("idImage");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ActionVerifyAdministrationToVerifyWizard that = (ActionVerifyAdministrationToVerifyWizard) object;
		if (arguments.containsKey("idImage") != that.arguments.containsKey("idImage")) {
			return false;
		}
		if (getIdImage() != that.getIdImage()) {
			return false;
		}
		if (arguments.containsKey("electionPageKind") != that.arguments.containsKey("electionPageKind")) {
			return false;
		}
		if (getElectionPageKind() != that.getElectionPageKind()) {
			return false;
		}
		if (arguments.containsKey("electionPageId") != that.arguments.containsKey("electionPageId")) {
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
		// Example: idImage 4, kind 1 and a null page id give 31 + 4 = 35, then 35 * 31 + 1 = 1086,
		// then 1086 * 31 + 0 = 33666, then 33666 * 31 + a().
		result = 31 * result + getIdImage();
		result = 31 * result + getElectionPageKind();
		result = 31 * result + (getElectionPageId() != null ? getElectionPageId().hashCode() : 0);
		result = 31 * result + a();
		return result;
	}

	@Override
	public String toString() {
		return "ActionVerifyAdministrationFragmentToVerifyWizardFragment(actionId=" + a() + "){"
				+ "idImage=" + getIdImage()
				+ ", electionPageKind=" + getElectionPageKind()
				+ ", electionPageId=" + getElectionPageId()
				+ "}";
	}

}
