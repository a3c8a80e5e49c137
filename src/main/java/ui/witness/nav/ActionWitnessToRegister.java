/*
 * Carries the arguments for the action from the witness screen to the witness registration screen:
 * the kodeTps and jenisPemilihan strings plus the isCreatePkwkk and isCreatePkwkp flags. The
 * constructor rejects a null string before storing anything further. a() returns the action id,
 * and b() copies the map into a Bundle. The getters, equals, hashCode and toString all read the
 * same map. AddWitnessClickListener builds one of these and passes it to navigate.
 */
package ui.witness.nav;

import android.os.Bundle;

import id.go.kpu.sirekap.R;

import java.util.HashMap;

import l0.w.o;

public class ActionWitnessToRegister implements o {

    /**
     * Holds String values for kodeTps and jenisPemilihan and Boolean values for the two flags,
     * under the keys that b() and the getters use.
     */
    public final HashMap arguments;

    /**
     * kodeTps is checked before jenisPemilihan, so a call with both null reports kodeTps; the
     * flags are stored only after both strings pass.
     */
    public ActionWitnessToRegister(String kodeTps, String jenisPemilihan, boolean isCreatePkwkk, boolean isCreatePkwkp, NavArgsDefaultMarker marker) {
        this.arguments = new HashMap();
        // The nested ifs return early on success; each throw below is reached only when its own
        // string is null.
        if (kodeTps != null) {
            this.arguments.put("kodeTps", kodeTps);
            if (jenisPemilihan != null) {
                this.arguments.put("jenisPemilihan", jenisPemilihan);
                this.arguments.put("isCreatePkwkk", isCreatePkwkk);
                this.arguments.put("isCreatePkwkp", isCreatePkwkp);
                return;
            }
            throw new IllegalArgumentException("Argument \"jenisPemilihan\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"kodeTps\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int a() {
        return R.id.action_witnessFragment_to_witnessRegisterFragment;
    }

    @Override
    public Bundle b() {
        Bundle bundle = new Bundle();
        // The constructor either stores all four entries or throws, so an instance it built and
        // that is left unchanged yields all four keys in the Bundle.
        if (this.arguments.containsKey("kodeTps")) {
            bundle.putString("kodeTps", (String) this.arguments.get("kodeTps"));
        }
        if (this.arguments.containsKey("jenisPemilihan")) {
            bundle.putString("jenisPemilihan", (String) this.arguments.get("jenisPemilihan"));
        }
        if (this.arguments.containsKey("isCreatePkwkk")) {
            bundle.putBoolean("isCreatePkwkk", ((Boolean) this.arguments.get("isCreatePkwkk")).booleanValue());
        }
        if (this.arguments.containsKey("isCreatePkwkp")) {
            bundle.putBoolean("isCreatePkwkp", ((Boolean) this.arguments.get("isCreatePkwkp")).booleanValue());
        }
        return bundle;
    }

    public boolean getIsCreatePkwkk() {
        return ((Boolean) this.arguments.get("isCreatePkwkk")).booleanValue();
    }

    public boolean getIsCreatePkwkp() {
        return ((Boolean) this.arguments.get("isCreatePkwkp")).booleanValue();
    }

    public String getJenisPemilihan() {
        return (String) this.arguments.get("jenisPemilihan");
    }

    public String getKodeTps() {
        return (String) this.arguments.get("kodeTps");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionWitnessToRegister.class != object.getClass()) {
            return false;
        }
        ActionWitnessToRegister actionWitnessToRegister = (ActionWitnessToRegister) object;
        // Each string is compared first by whether its key is present, then by value, where null
        // equals only null.
        if (this.arguments.containsKey("kodeTps") != actionWitnessToRegister.arguments.containsKey("kodeTps")) {
            return false;
        }
        if (getKodeTps() != null) {
            if (!getKodeTps().equals(actionWitnessToRegister.getKodeTps())) {
                return false;
            }
        } else if (actionWitnessToRegister.getKodeTps() != null) {
            return false;
        }
        if (this.arguments.containsKey("jenisPemilihan") != actionWitnessToRegister.arguments.containsKey("jenisPemilihan")) {
            return false;
        }
        if (getJenisPemilihan() != null) {
            if (!getJenisPemilihan().equals(actionWitnessToRegister.getJenisPemilihan())) {
                return false;
            }
        } else if (actionWitnessToRegister.getJenisPemilihan() != null) {
            return false;
        }
        // The boolean getters unbox their entries, so a missing flag entry would throw here rather
        // than count as false.
        return this.arguments.containsKey("isCreatePkwkk") == actionWitnessToRegister.arguments.containsKey("isCreatePkwkk") && getIsCreatePkwkk() == actionWitnessToRegister.getIsCreatePkwkk() && this.arguments.containsKey("isCreatePkwkp") == actionWitnessToRegister.arguments.containsKey("isCreatePkwkp") && getIsCreatePkwkp() == actionWitnessToRegister.getIsCreatePkwkp();
    }

    public int hashCode() {
        int kodeTpsHash;
        String kodeTps = getKodeTps();
        if (kodeTps != null) {
            kodeTpsHash = getKodeTps().hashCode();
        } else {
            kodeTpsHash = 0;
        }
        // Null strings hash as 0. For example, kodeTps hash 10 and jenisPemilihan hash 20 give
        // (10+31)*31+20 = 1291. Then 1291*31+1 = 40022 for isCreatePkwkk true, and 40022*31+0 =
        // 1240682 for isCreatePkwkp false. The result is 1240682*31 plus the action id.
        int hashCode = ((kodeTpsHash + 31) * 31) + (getJenisPemilihan() != null ? getJenisPemilihan().hashCode() : 0);
        int withPkwkk = (getIsCreatePkwkk() ? 1 : 0) + (hashCode * 31);
        int withPkwkp = (getIsCreatePkwkp() ? 1 : 0) + (withPkwkk * 31);
        return (withPkwkp * 31) + R.id.action_witnessFragment_to_witnessRegisterFragment;
    }

    public String toString() {
        return "ActionWitnessFragmentToWitnessRegisterFragment(actionId=" + R.id.action_witnessFragment_to_witnessRegisterFragment + "){kodeTps=" + getKodeTps() + ", jenisPemilihan=" + getJenisPemilihan() + ", isCreatePkwkk=" + getIsCreatePkwkk() + ", isCreatePkwkp=" + getIsCreatePkwkp() + "}";
    }
}
