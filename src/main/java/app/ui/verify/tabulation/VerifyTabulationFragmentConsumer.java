/*
 * Callback receiving a VerifyTabulationFragment; VerifyTabulationHiltFragment.injectFragment calls
 * it.
 */
package app.ui.verify.tabulation;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationFragment;

public interface VerifyTabulationFragmentConsumer {
  void accept(VerifyTabulationFragment arg);
}
