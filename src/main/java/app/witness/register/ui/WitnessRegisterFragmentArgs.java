/*
 * Arguments for the witness registration screen, parsed from a Bundle and kept in a map under
 * their key names. fromBundle requires kodeTps, jenisPemilihan, isCreatePkwkk and isCreatePkwkp,
 * checked in that order. It throws IllegalArgumentException for the first missing key or a null
 * string. The getters read the map back, and equals, hashCode and toString work on the same four
 * values.
 */
package app.witness.register.ui;

import android.os.Bundle;

import java.util.HashMap;

public class WitnessRegisterFragmentArgs implements l0.w.e {
    public final HashMap arguments = new HashMap();

    public static WitnessRegisterFragmentArgs fromBundle(Bundle bundle) {
        WitnessRegisterFragmentArgs witnessRegisterFragmentArgs;
        // Setting the class loader before any read lets the bundle unparcel its values with this
        // app's classes.
        bundle.setClassLoader(WitnessRegisterFragmentArgs.class.getClassLoader());
        WitnessRegisterFragmentArgs result = new WitnessRegisterFragmentArgs();
        if (bundle.containsKey("kodeTps")) {
            String kodeTps = bundle.getString("kodeTps");
            if (kodeTps == null) {
                throw new IllegalArgumentException("Argument \"kodeTps\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("kodeTps", kodeTps);
            if (bundle.containsKey("jenisPemilihan")) {
                String jenisPemilihan = bundle.getString("jenisPemilihan");
                if (jenisPemilihan == null) {
                    throw new IllegalArgumentException("Argument \"jenisPemilihan\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("jenisPemilihan", jenisPemilihan);
                // The booleans need no null check because getBoolean returns a primitive, and the
                // containsKey check has already excluded the absent-key default.
                if (bundle.containsKey("isCreatePkwkk")) {
                    boolean isCreatePkwkk = bundle.getBoolean("isCreatePkwkk");
                    result.arguments.put("isCreatePkwkk", isCreatePkwkk);
                    if (bundle.containsKey("isCreatePkwkp")) {
                        boolean isCreatePkwkp = bundle.getBoolean("isCreatePkwkp");
                        result.arguments.put("isCreatePkwkp", isCreatePkwkp);
                        // Reached only when all four keys are present, so the returned object
                        // holds every entry.
                        witnessRegisterFragmentArgs = result;
                    } else {
                        throw new IllegalArgumentException("Required argument \"isCreatePkwkp\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"isCreatePkwkk\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"jenisPemilihan\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"kodeTps\" is missing and does not have an android:defaultValue");
        }
        return witnessRegisterFragmentArgs;
    }

    /**
     * The getters cast the stored values; the string getters return null for a missing entry, and
     * the boolean getters throw NullPointerException on unboxing a missing entry.
     */
    public String kodeTps() {
        return (String) this.arguments.get("kodeTps");
    }

    public String jenisPemilihan() {
        return (String) this.arguments.get("jenisPemilihan");
    }

    public boolean isCreatePkwkk() {
        // Unboxing needs the entry to be present, which fromBundle guarantees but a directly
        // constructed instance does not.
        return ((Boolean) this.arguments.get("isCreatePkwkk")).booleanValue();
    }

    public boolean isCreatePkwkp() {
        return ((Boolean) this.arguments.get("isCreatePkwkp")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WitnessRegisterFragmentArgs that = (WitnessRegisterFragmentArgs) object;
        // Key presence is compared as well as the value, so an absent key and a key stored with a
        // null value count as different.
        if (this.arguments.containsKey("kodeTps") != that.arguments.containsKey("kodeTps")) {
            return false;
        }
        if (kodeTps() != null) {
            if (!kodeTps().equals(that.kodeTps())) {
                return false;
            }
        } else if (that.kodeTps() != null) {
            return false;
        }
        if (this.arguments.containsKey("jenisPemilihan") != that.arguments.containsKey("jenisPemilihan")) {
            return false;
        }
        if (jenisPemilihan() != null) {
            if (!jenisPemilihan().equals(that.jenisPemilihan())) {
                return false;
            }
        } else if (that.jenisPemilihan() != null) {
            return false;
        }
        if (this.arguments.containsKey("isCreatePkwkk") != that.arguments.containsKey("isCreatePkwkk")) {
            return false;
        }
        // The boolean getters unbox on both sides, so this comparison needs the isCreatePkwkk
        // entry present in both objects.
        if (isCreatePkwkk() != that.isCreatePkwkk() || this.arguments.containsKey("isCreatePkwkp") != that.arguments.containsKey("isCreatePkwkp")) {
            return false;
        }
        if (isCreatePkwkp() != that.isCreatePkwkp()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2;
        int i3 = 1;
        // Hash uses the 31 multiplier over the four values, with a null string counted as 0 and
        // booleans as 1 or 0. Example: both strings null and both flags false give
        // ((31+0)*31+0)*31*31 = 923521.
        int i4 = ((31 + (kodeTps() != null ? kodeTps().hashCode() : 0)) * 31) + (jenisPemilihan() != null ? jenisPemilihan().hashCode() : 0);
        if (isCreatePkwkk()) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int i5 = (i4 * 31) + i2;
        if (!isCreatePkwkp()) {
            i3 = 0;
        }
        int i6 = (i5 * 31) + i3;
        return i6;
    }

    @Override
    public String toString() {
        return "WitnessRegisterFragmentArgs{kodeTps=" + kodeTps() + ", jenisPemilihan=" + jenisPemilihan() + ", isCreatePkwkk=" + isCreatePkwkk() + ", isCreatePkwkp=" + isCreatePkwkp() + "}";
    }
}
