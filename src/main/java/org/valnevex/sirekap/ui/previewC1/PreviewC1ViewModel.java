package org.valnevex.sirekap.ui.previewC1;

import l0.s.e0;
import l0.s.t;

/**
 * The path of the photo the preview screen shows; null until the screen sets it.
 */
public final class PreviewC1ViewModel extends e0 {
    public final t<String> filePath = new t<>(null);
}
