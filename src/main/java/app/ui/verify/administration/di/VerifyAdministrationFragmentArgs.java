/*
 * Rebuilds the three arguments of the administration verification screen from a Bundle: an image
 * id, a page kind and a non-null page id. fromBundle fills the arguments map, checking each key in
 * turn, and throws IllegalArgumentException on the first key that is missing or when the page id
 * is null. The getters read the map back, and equals, hashCode and toString go through them.
 */
package app.ui.verify.administration.di;

import android.os.Bundle;

import java.util.HashMap;

public class VerifyAdministrationFragmentArgs implements l0.w.e {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public static VerifyAdministrationFragmentArgs fromBundle(Bundle bundle) {
		VerifyAdministrationFragmentArgs __result = new VerifyAdministrationFragmentArgs();
		bundle.setClassLoader(VerifyAdministrationFragmentArgs.class.getClassLoader());
		// Keys are checked in the order idImage, electionPageKind, electionPageId, so a bundle
		// missing several keys reports only the first.
		if (bundle.containsKey("idImage")) {
			int idImage;
			idImage = bundle.getInt("idImage");
			__result.arguments.put("idImage", idImage);
		} else {
			throw new IllegalArgumentException("Required argument \"idImage\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("electionPageKind")) {
			int electionPageKind;
			electionPageKind = bundle.getInt("electionPageKind");
			__result.arguments.put("electionPageKind", electionPageKind);
		} else {
			throw new IllegalArgumentException("Required argument \"electionPageKind\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("electionPageId")) {
			String electionPageId;
			electionPageId = bundle.getString("electionPageId");
			// A key that is present but holds null still fails, since getString then returns null.
			if (electionPageId == null) {
				throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("electionPageId", electionPageId);
		} else {
			throw new IllegalArgumentException("Required argument \"electionPageId\" is missing and does not have an android:defaultValue");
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
	 * On an instance made with the default constructor the map is empty, and unboxing the null
	 * from get throws NullPointerException.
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
		VerifyAdministrationFragmentArgs that = (VerifyAdministrationFragmentArgs) object;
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
		// Unlike the two direction classes, no action id is mixed in. Example: idImage 5, kind 2
		// and a null page id give 31 + 5 = 36, then 36 * 31 + 2 = 1118, then 1118 * 31 + 0 =
		// 34658.
		result = 31 * result + getIdImage();
		result = 31 * result + getElectionPageKind();
		result = 31 * result + (getElectionPageId() != null ? getElectionPageId().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "VerifyAdministrationFragmentArgs{"
				+ "idImage=" + getIdImage()
				+ ", electionPageKind=" + getElectionPageKind()
				+ ", electionPageId=" + getElectionPageId()
				+ "}";
	}
}
