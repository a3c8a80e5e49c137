/*
 * Packs an image id, a page kind and a page id into a string-keyed map, and rejects a null page
 * id. b() returns the values as a Bundle, and a() returns a fixed resource id. The getters,
 * equals, hashCode and toString all read the same map, so the key strings written in the
 * constructor must match the keys read everywhere else.
 */
package app.capture;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionCaptureC1FragmentToVerifyAdministrationFragment implements l0.w.o {
	/**
	 * The map is keyed by argument name. The constructor puts all three keys, and the getters cast
	 * entries back to Integer or String, so an int getter would fail on unboxing if its key were
	 * missing.
	 */
	public final HashMap arguments = new HashMap();

	public ActionCaptureC1FragmentToVerifyAdministrationFragment(int idImage, int electionPageKind, String electionPageId, NavMarker marker) {
		this.arguments.put("idImage", idImage);
		this.arguments.put("electionPageKind", electionPageKind);
		// Only the page id needs a check here; the two ints are boxed from primitives, so they are
		// never null when stored.
		if (electionPageId == null) {
			throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
		} else {
			this.arguments.put("electionPageId", electionPageId);
		}
	}

	@Override
	public Bundle b() {
		Bundle __result = new Bundle();
		// Each key is copied only when present, so a key absent from the map is left out of the
		// Bundle rather than written as a default.
		if (this.arguments.containsKey("idImage")) {
			__result.putInt("idImage", (Integer) this.arguments.get("idImage"));
		}

		if (this.arguments.containsKey("electionPageKind")) {
			__result.putInt("electionPageKind", (Integer) this.arguments.get("electionPageKind"));
		}

		if (this.arguments.containsKey("electionPageId")) {
			__result.putString("electionPageId", (String) this.arguments.get("electionPageId"));
		}

		return __result;
	}

	@Override
	public int a() {
		return R.id.action_captureC1Fragment_to_verifyAdministrationFragment;
	}

	public int getIdImage() {
		return (Integer) this.arguments.get("idImage");
	}

	public int getElectionPageKind() {
		return (Integer) this.arguments.get("electionPageKind");
	}

	public String getElectionPageId() {
		return (String) this.arguments.get("electionPageId");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else {
			boolean equal;
			if (object != null && ActionCaptureC1FragmentToVerifyAdministrationFragment.class == object.getClass()) {
				ActionCaptureC1FragmentToVerifyAdministrationFragment that = (ActionCaptureC1FragmentToVerifyAdministrationFragment) object;
				if (this.arguments.containsKey("idImage") != that.arguments.containsKey("idImage")) {
					return false;
				} else if (this.getIdImage() != that.getIdImage()) {
					return false;
				} else if (this.arguments.containsKey("electionPageKind") != that.arguments.containsKey("electionPageKind")) {
					return false;
				} else if (this.getElectionPageKind() != that.getElectionPageKind()) {
					return false;
				} else if (this.arguments.containsKey("electionPageId") != that.arguments.containsKey("electionPageId")) {
					return false;
				} else {
					// Nulls are handled on either side: two null page ids count as equal, and a
					// null against a non-null counts as unequal.
					if (this.getElectionPageId() != null) {
						if (!this.getElectionPageId().equals(that.getElectionPageId())) {
							equal = false;
							return equal;
						}
					} else if (that.getElectionPageId() != null) {
						equal = false;
						return equal;
					}

					equal = true;
					return equal;
				}
			} else {
				equal = false;
				return equal;
			}
		}
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With the usual 31 multiplier, idImage 2 and kind 1 give 31+2=33, then 33*31+1=1024. A
		// page id hashing to h makes 31744+h, and the action id is added after one more multiply
		// by 31, with int overflow wrapping silently.
		result = 31 * result + this.getIdImage();
		result = 31 * result + this.getElectionPageKind();
		result = 31 * result + (this.getElectionPageId() != null ? this.getElectionPageId().hashCode() : 0);
		result = 31 * result + this.a();
		return result;
	}

	@Override
	public String toString() {
		return "ActionCaptureC1FragmentToVerifyAdministrationFragment(actionId=" + this.a() + "){idImage=" + this.getIdImage() + ", electionPageKind=" + this.getElectionPageKind() + ", electionPageId=" + this.getElectionPageId() + "}";
	}
}
