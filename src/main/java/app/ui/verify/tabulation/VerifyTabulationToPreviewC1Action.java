/*
 * Describes the navigation from the tabulation screen to the C1 preview, with a single filePath
 * argument. The constructor rejects a null path, so filePath is in the map from the start. b
 * copies it into a new Bundle under the same key, and a returns the action id. equals depends only
 * on filePath; hashCode also mixes in the fixed id.
 */
package app.ui.verify.tabulation;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class VerifyTabulationToPreviewC1Action implements l0.w.o {
    public final HashMap values = new HashMap<>();

    public VerifyTabulationToPreviewC1Action(String filePath, NavArgsPlaceholder navArgsPlaceholder) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      values.put("filePath", filePath);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle b() {
      Bundle __result = new Bundle();
      // For an instance as the constructor built it, this check is true, and each call returns a
      // fresh Bundle.
      if (values.containsKey("filePath")) {
        String filePath = (String) values.get("filePath");
        __result.putString("filePath", filePath);
      }
      return __result;
    }

    @Override
    public int a() {
      return R.id.action_verifyTabulationFragment_to_previewC1Fragment;
    }

    @SuppressWarnings("unchecked")
    public String getFilePath() {
      return (String) values.get("filePath");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || VerifyTabulationToPreviewC1Action.class != object.getClass()) {
        return false;
      }
      VerifyTabulationToPreviewC1Action that = (VerifyTabulationToPreviewC1Action) object;
      if (values.containsKey("filePath") != that.values.containsKey("filePath")) {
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
      // Example: a filePath whose hashCode is h gives 31+h here. The result is then (31+h)*31 plus
      // the action id.
      result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
      result = 31 * result + R.id.action_verifyTabulationFragment_to_previewC1Fragment;
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyTabulationFragmentToPreviewC1Fragment(actionId=" + R.id.action_verifyTabulationFragment_to_previewC1Fragment + "){"
          + "filePath=" + getFilePath()
          + "}";
    }
}
