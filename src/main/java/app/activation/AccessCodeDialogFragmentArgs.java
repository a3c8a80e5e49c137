/*
 * Holds the access-code dialog's single navigation argument, "returnContext", read from a Bundle
 * and kept in a map. fromBundle fills it, and equality, hash and text form all go by that one
 * value.
 */
package app.activation;

import android.os.Bundle;

import java.util.HashMap;

public class AccessCodeDialogFragmentArgs implements l0.w.e {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static AccessCodeDialogFragmentArgs fromBundle(Bundle bundle) {
        AccessCodeDialogFragmentArgs __result = new AccessCodeDialogFragmentArgs();
        bundle.setClassLoader(AccessCodeDialogFragmentArgs.class.getClassLoader());
        // The key must be present, but its value may be null. A present null is stored and read
        // back as null.
        if (bundle.containsKey("returnContext")) {
            String returnContext;
            returnContext = bundle.getString("returnContext");
            __result.arguments.put("returnContext", returnContext);
        } else {
            // No default exists, so a missing key fails at once instead of giving an args object
            // without returnContext.
            throw new IllegalArgumentException("Required argument \"returnContext\" is missing and " +
                    "does not have an android:defaultValue");
        }
        return __result;
    }

    public String getReturnContext() {
        return (String) arguments.get("returnContext");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AccessCodeDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        AccessCodeDialogFragmentArgs that = (AccessCodeDialogFragmentArgs) object;
        // Two objects differ when only one of them holds the key, even though both would read back
        // null from getReturnContext.
        if (arguments.containsKey("returnContext") != that.arguments.containsKey("returnContext")) {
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
        // Example: a null returnContext gives 31 * 1 + 0 = 31. Otherwise the result is 31 plus the
        // string's hash.
        result = 31 * result + (getReturnContext() != null ? getReturnContext().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccessCodeDialogFragmentArgs{"
                + "returnContext=" + getReturnContext()
                + "}";
    }
}
