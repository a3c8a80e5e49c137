/*
 * Holds one returnContext argument for the move from the send screen to the access-code dialog,
 * and SendC1SubmitAction hands an instance with a null context to navigate. b copies the value
 * into a Bundle and a returns the fixed action resource id. equals, hashCode and toString all read
 * the same values map, so two instances match exactly when their contexts match.
 */
package app.sendc1;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

public class ActionSendC1ToAccessCodeDialog implements l0.w.o {
    public final HashMap values = new HashMap();

    public ActionSendC1ToAccessCodeDialog(String returnContext, SendC1EmptyArgs emptyArgs) {
        // The key is stored even when returnContext is null, because HashMap accepts null values,
        // so b always writes the key into the Bundle; emptyArgs is ignored.
        this.values.put("returnContext", returnContext);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle b() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("returnContext")) {
            String returnContext = (String) this.values.get("returnContext");
            __result.putString("returnContext", returnContext);
        }
        return __result;
    }

    @Override
    public int a() {
        return R.id.action_sendC1Fragment_to_accessCodeDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public String getReturnContext() {
        return (String) this.values.get("returnContext");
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
        ActionSendC1ToAccessCodeDialog that = (ActionSendC1ToAccessCodeDialog) object;
        if (this.values.containsKey("returnContext") != that.values.containsKey("returnContext")) {
            return false;
        }
        if (getReturnContext() != null ? !getReturnContext().equals(that.getReturnContext()) : that.getReturnContext() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with a null context the result is 31 * (31 * 1 + 0) + a(), which is 961 plus
        // the action id.
        result = 31 * result + (getReturnContext() != null ? getReturnContext().hashCode() : 0);
        result = 31 * result + a();
        return result;
    }

    @Override
    public String toString() {
        return "ActionSendC1FragmentToAccessCodeDialogFragment(actionId=" + a() + "){" +
                "returnContext=" + getReturnContext() +
                "}";
    }
}
