/*
 * Describes the navigation action from the capture screen to the access-code dialog, carrying one
 * optional string argument, returnContext. The value is kept in a name-keyed map and copied into a
 * Bundle by getArguments when the navigation runs. Equality and hashing use the argument and, for
 * hashing, the action id as well.
 */
package app.capture;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionToAccessCodeDialog implements NavDirections {
    /**
     * Keyed by argument name. The constructor always adds returnContext, even when it is null, so
     * containsKey is true for every instance built through it.
     */
    public final HashMap arguments = new HashMap();

    public ActionToAccessCodeDialog(String returnContext, NavMarker marker) {
        // A null returnContext is accepted and stored, unlike the required argument in
        // ActionToSendC1.
        this.arguments.put("returnContext", returnContext);
    }

    @Override
    public int getActionId() {
        return R.id.action_captureC1Fragment_to_accessCodeDialogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("returnContext")) {
            // A null value still goes into the Bundle under the key, as a null string.
            __result.putString("returnContext", (String) this.arguments.get("returnContext"));
        }
        return __result;
    }

    public String getReturnContext() {
        return (String) this.arguments.get("returnContext");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToAccessCodeDialog.class != object.getClass()) {
            return false;
        }
        ActionToAccessCodeDialog that = (ActionToAccessCodeDialog) object;
        if (this.arguments.containsKey("returnContext") != that.arguments.containsKey("returnContext")) {
            return false;
        }
        return getReturnContext() == null ? that.getReturnContext() == null : getReturnContext().equals(that.getReturnContext());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null returnContext this gives 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
        // actionId.
        result = 31 * result + (getReturnContext() != null ? getReturnContext().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCaptureC1FragmentToAccessCodeDialogFragment(actionId=" + getActionId() + "){" +
                "returnContext=" + getReturnContext() +
                "}";
    }
}
