/*
 * Describes the navigation action from the capture screen to the send screen, carrying the
 * required string electionPageId. The constructor validates the id and stores it in a name-keyed
 * map. getArguments copies the map into the Bundle the navigation passes on, and equals and
 * hashCode compare by that id.
 */
package app.capture;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionToSendC1 implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionToSendC1(String electionPageId, NavMarker marker) {
        // Rejects null up front with IllegalArgumentException. Every object built here therefore
        // returns a non-null id from getElectionPageId, and getArguments always writes a non-null
        // string.
        if (electionPageId == null) {
            throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("electionPageId", electionPageId);
    }

    @Override
    public int getActionId() {
        return R.id.action_captureC1Fragment_to_sendC1Fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("electionPageId")) {
            __result.putString("electionPageId", (String) this.arguments.get("electionPageId"));
        }
        return __result;
    }

    public String getElectionPageId() {
        return (String) this.arguments.get("electionPageId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToSendC1.class != object.getClass()) {
            return false;
        }
        ActionToSendC1 that = (ActionToSendC1) object;
        // Both objects made through the constructor always hold the key, so in practice only the
        // id comparison below decides.
        if (this.arguments.containsKey("electionPageId") != that.arguments.containsKey("electionPageId")) {
            return false;
        }
        return getElectionPageId() == null ? that.getElectionPageId() == null : getElectionPageId().equals(that.getElectionPageId());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For id "abc" this gives 31 + 96354 = 96385, then 31 * 96385 + actionId.
        result = 31 * result + (getElectionPageId() != null ? getElectionPageId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCaptureC1FragmentToSendC1Fragment(actionId=" + getActionId() + "){" +
                "electionPageId=" + getElectionPageId() +
                "}";
    }
}
