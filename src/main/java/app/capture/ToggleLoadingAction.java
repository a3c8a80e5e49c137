/*
 * Forwards a loading flag to the fragment's updateNetworkState. A null flag throws on unboxing.
 */
package app.capture;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class ToggleLoadingAction extends q0.s.b.g implements q0.s.a.l<Boolean, q0.m> {
    public final CaptureC1Fragment fragment;

    public ToggleLoadingAction(CaptureC1Fragment captureC1Fragment) {
        super(1);
        this.fragment = captureC1Fragment;
    }

    @Override
    public q0.m d(Boolean isLoading) {
        this.fragment.updateNetworkState(isLoading.booleanValue());
        return q0.m.a;
    }
}
