/*
 * Turns the navigation argument Bundle of the capture screen into a typed holder for the required
 * string electionId. fromBundle is the only path shown that fills the map. It throws rather than
 * returning an object without a usable id, so getElectionId on such an object is never null.
 */
package app.capture;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CaptureC1FragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CaptureC1FragmentArgs fromBundle(Bundle bundle) {
        CaptureC1FragmentArgs args = new CaptureC1FragmentArgs();
        // Set before any value is read, so the Bundle unpacks its contents with this class's
        // loader.
        bundle.setClassLoader(CaptureC1FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("electionId")) {
            String string = bundle.getString("electionId");
            // A key that is present but holds null and a missing key both end in
            // IllegalArgumentException.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"electionId\" is marked as non-null but was passed a null value.");
            }
            args.arguments.put("electionId", string);
            return args;
        }
        throw new IllegalArgumentException("Required argument \"electionId\" is missing and does not have an android:defaultValue");
    }

    public String getElectionId() {
        return (String) this.arguments.get("electionId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CaptureC1FragmentArgs.class != object.getClass()) {
            return false;
        }
        CaptureC1FragmentArgs that = (CaptureC1FragmentArgs) object;
        if (this.arguments.containsKey("electionId") != that.arguments.containsKey("electionId")) {
            return false;
        }
        return getElectionId() == null ? that.getElectionId() == null : getElectionId().equals(that.getElectionId());
    }

    @Override
    public int hashCode() {
        // A null id yields 31; id "abc" yields 31 + 96354 = 96385.
        return 31 + (getElectionId() != null ? getElectionId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CaptureC1FragmentArgs{" +
                "electionId=" + getElectionId() +
                "}";
    }
}
