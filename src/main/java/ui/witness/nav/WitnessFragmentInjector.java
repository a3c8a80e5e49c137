/*
 * Injects a WitnessFragment's dependencies; HiltWitnessFragment casts e() to this type to call it.
 */
package ui.witness.nav;

import org.valnevex.sirekap.ui.witness.WitnessFragment;

public interface WitnessFragmentInjector {

    public void injectWitnessFragment(WitnessFragment witnessFragment);

}
