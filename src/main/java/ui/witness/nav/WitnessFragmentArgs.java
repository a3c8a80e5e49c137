/*
 * Reads the required kodeTps, jenisPemilihan and electionId strings for the witness screen out of
 * a Bundle and keeps them in a map behind getters. Only fromBundle fills the map. The public
 * no-argument constructor leaves the map empty, so its getters return null. equals, hashCode and
 * toString are built on the three values.
 */
package ui.witness.nav;

import android.os.Bundle;

import java.util.HashMap;

import l0.w.e;

public class WitnessFragmentArgs implements e {
    /**
     * Holds only String values, under the three argument keys.
     */
    public final HashMap arguments;

    public WitnessFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Checks kodeTps, then jenisPemilihan, then electionId, and throws IllegalArgumentException at
     * the first one that is missing or null, so a partial Bundle never yields an instance. For
     * example, a Bundle with kodeTps and jenisPemilihan but no electionId fails with the missing
     * electionId message after the first two were stored in an object that is then dropped.
     */
    public static WitnessFragmentArgs fromBundle(Bundle bundle) {
        WitnessFragmentArgs edsFragmentArgs = new WitnessFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle resolves its contents with
        // this class's loader.
        bundle.setClassLoader(WitnessFragmentArgs.class.getClassLoader());

        // containsKey separates an absent key, reported as a missing required argument, from a key
        // present with a null value, reported as null passed to a non-null argument.
        if (bundle.containsKey("kodeTps")) {
            String kodeTps = bundle.getString("kodeTps");

            if (kodeTps != null) {
                edsFragmentArgs.arguments.put("kodeTps", kodeTps);

                if (bundle.containsKey("jenisPemilihan")) {
                    String jenisPemilihan = bundle.getString("jenisPemilihan");

                    if (jenisPemilihan != null) {
                        edsFragmentArgs.arguments.put("jenisPemilihan", jenisPemilihan);

                        if (bundle.containsKey("electionId")) {
                            String electionId = bundle.getString("electionId");

                            if (electionId != null) {
                                edsFragmentArgs.arguments.put("electionId", electionId);

                                return edsFragmentArgs;
                            } else {
                                throw new IllegalArgumentException("Argument \"electionId\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"electionId\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"jenisPemilihan\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"jenisPemilihan\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"kodeTps\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"kodeTps\" is missing and does not have an android:defaultValue");
        }
    }

    public String getElectionId() {
        return (String) this.arguments.get("electionId");
    }

    public String getJenisPemilihan() {
        return (String) this.arguments.get("jenisPemilihan");
    }

    public String getKodeTps() {
        return (String) this.arguments.get("kodeTps");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || WitnessFragmentArgs.class != object.getClass()) {
            return false;
        } else {
            WitnessFragmentArgs edsFragmentArgs = (WitnessFragmentArgs) object;

            // For each key, presence must match first, then the value, where null equals only
            // null.
            if (this.arguments.containsKey("kodeTps") != edsFragmentArgs.arguments.containsKey("kodeTps")) {
                return false;
            } else if (getKodeTps() != null ? !getKodeTps().equals(edsFragmentArgs.getKodeTps()) : edsFragmentArgs.getKodeTps() != null) {
                return false;
            } else if (this.arguments.containsKey("jenisPemilihan") != edsFragmentArgs.arguments.containsKey("jenisPemilihan")) {
                return false;
            } else if (getJenisPemilihan() != null ? !getJenisPemilihan().equals(edsFragmentArgs.getJenisPemilihan()) : edsFragmentArgs.getJenisPemilihan() != null) {
                return false;
            } else if (this.arguments.containsKey("electionId") != edsFragmentArgs.arguments.containsKey("electionId")) {
                return false;
            } else if (getElectionId() != null ? !getElectionId().equals(edsFragmentArgs.getElectionId()) : edsFragmentArgs.getElectionId() != null) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Starts from the first hash plus 31 and multiplies by 31 before adding each later hash;
        // e.g. hashes 1, 2 and 3 give 32, then 32*31+2 = 994, then 994*31+3 = 30817. Unlike the
        // direction classes, no action id is added.
        int result = (getKodeTps() != null ? getKodeTps().hashCode() : 0) + 31;
        result = 31 * result + (getJenisPemilihan() != null ? getJenisPemilihan().hashCode() : 0);
        result = 31 * result + (getElectionId() != null ? getElectionId().hashCode() : 0);

        return result;
    }

    public String toString() {
        return "WitnessFragmentArgs{"
                + "kodeTps=" + getKodeTps()
                + ", jenisPemilihan=" + getJenisPemilihan()
                + ", electionId=" + getElectionId()
                + "}";
    }

}
