/*
 * Carries the arguments for the navigation action from the witness screen to the witness QR code
 * screen. The constructor stores a witness id and two flags in a map. a() returns the action id
 * resource, and b() copies the stored entries into a Bundle under the same keys. The getters read
 * those entries back, and equals, hashCode and toString are built from the same values.
 * ShareWitnessAction builds one of these and passes it to navigate.
 */
package ui.witness.nav;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

import l0.w.o;

public class ActionWitnessToQrCode implements o {

    /**
     * Keyed by the argument names that b() and the getters read; an instance built by the
     * constructor and left unchanged holds all three keys.
     */
    public final HashMap arguments;

    /**
     * The primitives are boxed into Long and Boolean, which are the types the casts in b() and the
     * getters expect; the callers in this code pass null for marker.
     */
    public ActionWitnessToQrCode(long witnessId, boolean isPkwkp, boolean isPkwkk, NavArgsDefaultMarker marker) {
        this.arguments = new HashMap();
        this.arguments.put("witnessId", witnessId);
        this.arguments.put("isPkwkp", isPkwkp);
        this.arguments.put("isPkwkk", isPkwkk);
    }

    @Override
    public int a() {
        return R.id.action_witnessFragment_to_witnessQrCodeFragment;
    }

    @Override // l0.w.o
    public Bundle b() {
        Bundle bundle = new Bundle();
        // Each key is copied only when present, so a missing entry is left out of the Bundle
        // rather than written with a default.
        if (this.arguments.containsKey("witnessId")) {
            bundle.putLong("witnessId", ((Long) this.arguments.get("witnessId")).longValue());
        }
        if (this.arguments.containsKey("isPkwkp")) {
            bundle.putBoolean("isPkwkp", ((Boolean) this.arguments.get("isPkwkp")).booleanValue());
        }
        if (this.arguments.containsKey("isPkwkk")) {
            bundle.putBoolean("isPkwkk", ((Boolean) this.arguments.get("isPkwkk")).booleanValue());
        }
        return bundle;
    }

    public boolean getIsPkwkk() {
        // Unboxing throws NullPointerException if the entry is absent, so these getters never fall
        // back to false or zero.
        return ((Boolean) this.arguments.get("isPkwkk")).booleanValue();
    }

    public boolean getIsPkwkp() {
        return ((Boolean) this.arguments.get("isPkwkp")).booleanValue();
    }

    public long getWitnessId() {
        return ((Long) this.arguments.get("witnessId")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionWitnessToQrCode.class != object.getClass()) {
            return false;
        }
        ActionWitnessToQrCode actionWitnessToQrCode = (ActionWitnessToQrCode) object;
        return this.arguments.containsKey("witnessId") == actionWitnessToQrCode.arguments.containsKey("witnessId") && getWitnessId() == actionWitnessToQrCode.getWitnessId() && this.arguments.containsKey("isPkwkp") == actionWitnessToQrCode.arguments.containsKey("isPkwkp") && getIsPkwkp() == actionWitnessToQrCode.getIsPkwkp() && this.arguments.containsKey("isPkwkk") == actionWitnessToQrCode.arguments.containsKey("isPkwkk") && getIsPkwkk() == actionWitnessToQrCode.getIsPkwkk();
    }

    public int hashCode() {
        // Folds the long id into an int by XORing its high and low halves, then mixes each part
        // with factor 31; e.g. witnessId 5, isPkwkp true, isPkwkk false gives (5+31)*31 = 1116, +1
        // = 1117, *31 = 34627, +0, then 34627*31 plus the action id.
        return (((((((((int) (getWitnessId() ^ (getWitnessId() >>> 32))) + 31) * 31) + (getIsPkwkp() ? 1 : 0)) * 31) + (getIsPkwkk() ? 1 : 0)) * 31) + R.id.action_witnessFragment_to_witnessQrCodeFragment);
    }

    public String toString() {
        return "ActionWitnessFragmentToWitnessQrCodeFragment(actionId=" + R.id.action_witnessFragment_to_witnessQrCodeFragment + "){witnessId=" + getWitnessId() + ", isPkwkp=" + getIsPkwkp() + ", isPkwkk=" + getIsPkwkk() + "}";
    }
}
