/*
 * Factory whose a ignores its extras and returns a new PreviewC1ViewModel on every call.
 */
package preview.c1;

import l0.p.a.b;
import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.previewC1.PreviewC1ViewModel;

public final class PreviewC1ViewModelFactory implements b {

    @Override
    public e0 a(z extras) {
        return new PreviewC1ViewModel();
    }
}
