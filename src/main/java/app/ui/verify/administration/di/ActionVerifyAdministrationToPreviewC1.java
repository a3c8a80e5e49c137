/*
 * Carries the one required string argument for the navigation from the administration verification
 * screen to the C1 preview screen. The constructor stores the path in the arguments map, a()
 * returns the fixed action resource id, and b() copies the stored path into a new Bundle under the
 * same key. Equality, hashing and text all read through getFilePath().
 */
package app.ui.verify.administration.di;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionVerifyAdministrationToPreviewC1 implements l0.w.o {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	public ActionVerifyAdministrationToPreviewC1(String filePath, NavArgsMarker compat$resultType) {
		// A null path is rejected here, so objects built by this constructor start with a non-null
		// filePath.
		if (filePath == null) {
			throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("filePath", filePath);
	}

	@SuppressWarnings("unchecked")
	@Override
	public int a() {
		return R.id.action_verifyAdministrationFragment_to_previewC1Fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Bundle b() {
		Bundle __result = new Bundle();
		if (this.arguments.containsKey("filePath")) {
			String filePath = (String) this.arguments.get("filePath");
			__result.putString("filePath", filePath);
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getFilePath() {
		return (String) arguments.get("filePath");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ActionVerifyAdministrationToPreviewC1 that = (ActionVerifyAdministrationToPreviewC1) object;
		if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
			return false;
		}
		if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// With a null path this step gives 31 * 1 + 0 = 31, and the next folds in the action id as
		// 31 * 31 + a().
		result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
		result = 31 * result + a();
		return result;
	}

	@Override
	public String toString() {
		return "ActionVerifyAdministrationFragmentToPreviewC1Fragment(actionId=" + a() + "){"
				+ "filePath=" + getFilePath()
				+ "}";
	}

}
