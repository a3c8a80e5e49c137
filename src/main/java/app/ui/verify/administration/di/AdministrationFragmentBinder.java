/*
 * Declares a single method, bindFragment, that takes a VerifyAdministrationFragment.
 */
package app.ui.verify.administration.di;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationFragment;

public interface AdministrationFragmentBinder {
	void bindFragment(VerifyAdministrationFragment fragment);
}
