/*
 * Carries a required filePath argument for the move from the send screen to the preview screen. b
 * exposes the path as a Bundle and a exposes the fixed action id. The constructor rejects null, so
 * every instance holds a non-null path. equals and hashCode compare only that path, and hashCode
 * also mixes in the action id.
 */
package app.sendc1;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionSendC1ToPreviewC1 implements l0.w.o {
    public final HashMap values = new HashMap();

    public ActionSendC1ToPreviewC1(String filePath, SendC1EmptyArgs emptyArgs) {
        // A null path fails here with IllegalArgumentException, not later when the Bundle is read;
        // the emptyArgs parameter is unused.
        if (filePath == null) {
            throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
        } else {
            this.values.put("filePath", filePath);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle b() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("filePath")) {
            String filePath = (String) this.values.get("filePath");
            __result.putString("filePath", filePath);
        }
        return __result;
    }

    @Override
    public int a() {
        return R.id.action_sendC1Fragment_to_previewC1Fragment;
    }

    @SuppressWarnings("unchecked")
    public String getFilePath() {
        return (String) this.values.get("filePath");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSendC1ToPreviewC1 that = (ActionSendC1ToPreviewC1) object;
        // Presence of the key is compared first; the constructor always stores it, so the check
        // only matters if the public values map is changed directly.
        if (this.values.containsKey("filePath") != that.values.containsKey("filePath")) {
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
        result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
        result = 31 * result + a();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSendC1FragmentToPreviewC1Fragment(actionId=" + a() + "){" +
                "filePath=" + getFilePath() +
                "}";
    }
}
