/*
 * Lets the object returned by generatedComponent inject dependencies into a
 * WitnessRegisterFragment.
 */
package app.witness.register.ui;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

public interface FragmentInjector {
    void injectFragment(WitnessRegisterFragment WitnessRegisterFragment);
}
