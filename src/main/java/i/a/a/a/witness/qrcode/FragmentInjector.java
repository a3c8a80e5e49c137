/*
 * Receives a WitnessQrCodeFragment to inject; HiltWitnessQrCodeFragment calls it at most once per
 * instance.
 */
package i.a.a.a.witness.qrcode;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

public interface FragmentInjector {
    void inject(WitnessQrCodeFragment fragment);
}
