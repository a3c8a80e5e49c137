/*
 * Receives a PreviewC1Fragment; Hilt_PreviewC1Fragment.injectFragment calls bindFragment at most
 * once per instance.
 */
package preview.c1;

import org.valnevex.sirekap.ui.previewC1.PreviewC1Fragment;

public interface PreviewC1Listener {

    void bindFragment(PreviewC1Fragment fragment);
}
