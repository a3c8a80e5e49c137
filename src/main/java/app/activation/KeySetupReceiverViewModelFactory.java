/*
 * Builds a key-setup receiver view model that needs no dependencies, one new instance per request.
 */
package app.activation;

import org.valnevex.sirekap.ui.KeySetupReceiverViewModel;

public final class KeySetupReceiverViewModelFactory implements l0.p.a.b {
    @Override
    public l0.s.e0 a(l0.s.z owner) {
        return new KeySetupReceiverViewModel();
    }
}
