/*
 * Typed holder for the three arguments of the witness QR-code screen, kept in a map keyed by
 * argument name. fromBundle copies witnessId, isPkwkp and isPkwkk out of a Bundle and rejects a
 * bundle that lacks any of them. The getters unbox the stored values, and equals, hashCode and
 * toString are built from those same three values.
 */
package i.a.a.a.witness.qrcode;

import android.os.Bundle;

import java.util.HashMap;

public class WitnessQrCodeFragmentArgs implements l0.w.e {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static WitnessQrCodeFragmentArgs fromBundle(Bundle bundle) {
        WitnessQrCodeFragmentArgs witnessQrCodeFragmentArgs = new WitnessQrCodeFragmentArgs();
        bundle.setClassLoader(WitnessQrCodeFragmentArgs.class.getClassLoader());
        // Keys are checked in the order witnessId, isPkwkp, isPkwkk. The first missing key raises
        // an IllegalArgumentException that names it, so a bundle lacking two keys reports only the
        // earlier one.
        if (bundle.containsKey("witnessId")) {
            witnessQrCodeFragmentArgs.arguments.put("witnessId", Long.valueOf(bundle.getLong("witnessId")));
            if (bundle.containsKey("isPkwkp")) {
                witnessQrCodeFragmentArgs.arguments.put("isPkwkp", Boolean.valueOf(bundle.getBoolean("isPkwkp")));
                if (bundle.containsKey("isPkwkk")) {
                    witnessQrCodeFragmentArgs.arguments.put("isPkwkk", Boolean.valueOf(bundle.getBoolean("isPkwkk")));
                    return witnessQrCodeFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"isPkwkk\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"isPkwkp\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"witnessId\" is missing and does not have an android:defaultValue");
    }

    /**
     * Precondition: the key is present; if it is absent, unboxing throws a NullPointerException,
     * and the same holds for the next two getters.
     */
    public boolean getIsPkwkk() {
        return ((Boolean) this.arguments.get("isPkwkk")).booleanValue();
    }

    public boolean getIsPkwkp() {
        return ((Boolean) this.arguments.get("isPkwkp")).booleanValue();
    }

    public long getWitnessId() {
        return ((Long) this.arguments.get("witnessId")).longValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WitnessQrCodeFragmentArgs.class == obj.getClass()) {
            WitnessQrCodeFragmentArgs witnessQrCodeFragmentArgs = (WitnessQrCodeFragmentArgs) obj;
            // Equal when both hold the same keys and the same witnessId, isPkwkp and isPkwkk
            // values.
            return this.arguments.containsKey("witnessId") == witnessQrCodeFragmentArgs.arguments.containsKey("witnessId") && getWitnessId() == witnessQrCodeFragmentArgs.getWitnessId() && this.arguments.containsKey("isPkwkp") == witnessQrCodeFragmentArgs.arguments.containsKey("isPkwkp") && getIsPkwkp() == witnessQrCodeFragmentArgs.getIsPkwkp() && this.arguments.containsKey("isPkwkk") == witnessQrCodeFragmentArgs.arguments.containsKey("isPkwkk") && getIsPkwkk() == witnessQrCodeFragmentArgs.getIsPkwkk();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: witnessId=5, isPkwkp=true, isPkwkk=false gives 5 ^ 0 = 5, then (5 + 31) * 31 +
        // 1 = 1117, then 1117 * 31 + 0 = 34627.
        return (((((int) (getWitnessId() ^ (getWitnessId() >>> 32))) + 31) * 31 + (getIsPkwkp() ? 1 : 0)) * 31) + (getIsPkwkk() ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = m0.a.a.a.a.p("WitnessQrCodeFragmentArgs{witnessId=");
        // For those same values the appended text reads 5, isPkwkp=true, isPkwkk=false}.
        builder.append(getWitnessId());
        builder.append(", isPkwkp=");
        builder.append(getIsPkwkp());
        builder.append(", isPkwkk=");
        builder.append(getIsPkwkk());
        builder.append("}");
        return builder.toString();
    }
}
