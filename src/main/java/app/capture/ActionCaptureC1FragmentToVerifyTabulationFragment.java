/*
 * Holds an image id, a page kind and a non-null page id in a string-keyed map for the tabulation
 * verification route. It copies them into a Bundle through b() and pairs them with the resource id
 * from a(), which also feeds hashCode and toString. It shares its key strings and layout with the
 * administration variant, so a key must be renamed in the constructor, b(), the getters and equals
 * together.
 */
package app.capture;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionCaptureC1FragmentToVerifyTabulationFragment implements l0.w.o {
	/**
	 * The constructor fills all three keys, and the int getters unbox the stored Integer, so they
	 * depend on those keys staying present.
	 */
	public final HashMap arguments = new HashMap();

	public ActionCaptureC1FragmentToVerifyTabulationFragment(int idImage, int electionPageKind, String electionPageId, NavMarker marker) {
		this.arguments.put("idImage", idImage);
		this.arguments.put("electionPageKind", electionPageKind);
		// A null page id throws before anything is stored for it, while idImage and
		// electionPageKind have already been put by this point.
		if (electionPageId == null) {
			throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
		} else {
			this.arguments.put("electionPageId", electionPageId);
		}
	}

	@Override
	public Bundle b() {
		Bundle __result = new Bundle();
		// Each value is guarded by containsKey, so b() writes only the keys the map actually
		// holds.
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
		return R.id.action_captureC1Fragment_to_verifyTabulationFragment;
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
			if (object != null && ActionCaptureC1FragmentToVerifyTabulationFragment.class == object.getClass()) {
				ActionCaptureC1FragmentToVerifyTabulationFragment that = (ActionCaptureC1FragmentToVerifyTabulationFragment) object;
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
					// The page id comparison copes with null on either side, whereas the two int
					// fields above are compared directly after unboxing.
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
		// For example, idImage 5 and kind 2 give 31+5=36, then 36*31+2=1118. The page id hash and
		// the action id then follow, each after a multiply by 31, and int overflow wraps.
		result = 31 * result + this.getIdImage();
		result = 31 * result + this.getElectionPageKind();
		result = 31 * result + (this.getElectionPageId() != null ? this.getElectionPageId().hashCode() : 0);
		result = 31 * result + this.a();
		return result;
	}

	@Override
	public String toString() {
		return "ActionCaptureC1FragmentToVerifyTabulationFragment(actionId=" + this.a() + "){idImage=" + this.getIdImage() + ", electionPageKind=" + this.getElectionPageKind() + ", electionPageId=" + this.getElectionPageId() + "}";
	}
}
