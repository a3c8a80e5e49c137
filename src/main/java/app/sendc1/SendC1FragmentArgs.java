/*
 * Reads the required electionPageId argument out of a Bundle and keeps it in a values map.
 * fromBundle refuses a missing key or a null string with IllegalArgumentException, so a successful
 * call yields a non-null id. equals, hashCode and toString are all derived from that single value.
 */
package app.sendc1;

import android.os.Bundle;

import java.util.HashMap;

public class SendC1FragmentArgs implements l0.w.e {
    public final HashMap values = new HashMap();

    public SendC1FragmentArgs() {
    }

    public static SendC1FragmentArgs fromBundle(Bundle bundle) {
        SendC1FragmentArgs __result = new SendC1FragmentArgs();
        // The class loader is set before any read so that the Bundle unparcels its contents with
        // this class's loader.
        bundle.setClassLoader(SendC1FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("electionPageId")) {
            String electionPageId;
            electionPageId = bundle.getString("electionPageId");
            if (electionPageId == null) {
                throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
            } else {
                __result.values.put("electionPageId", electionPageId);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"electionPageId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getElectionPageId() {
        return (String) this.values.get("electionPageId");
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
        SendC1FragmentArgs that = (SendC1FragmentArgs) object;
        // An instance built with the no-argument constructor has no key, so it differs from one
        // built by fromBundle before any values are compared.
        if (this.values.containsKey("electionPageId") != that.values.containsKey("electionPageId")) {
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
        // Example: an id of "a", whose String hash is 97, gives 31 * 1 + 97 = 128; an empty map
        // gives 31.
        result = 31 * result + (getElectionPageId() != null ? getElectionPageId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SendC1FragmentArgs{" +
                "electionPageId=" + getElectionPageId() +
                "}";
    }
}
