/*
 * Receives a SendC1Fragment; Hilt_SendC1Fragment.injectFragment calls bindFragment at most once
 * per instance.
 */
package app.sendc1;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

public interface SendC1Listener {
    void bindFragment(SendC1Fragment fragment);
}
