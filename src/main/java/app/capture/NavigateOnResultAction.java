/*
 * Navigates from the capture screen to a verification screen chosen by action. Action 10 leads to
 * the administration verification destination and 30 to the tabulation one, each given the value
 * as id, the action and text. Any other action, or a null value, does nothing. Exceptions during
 * navigation are caught and handed to m0.a.a.a.a.A with m0.d.c.h.d.a(), so they do not reach the
 * caller.
 */
package app.capture;

import androidx.navigation.NavController;

import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;

public final class NavigateOnResultAction extends q0.s.b.g implements q0.s.a.a<q0.m> {
    public final CaptureC1Fragment fragment;
    public final int action;
    public final String text;
    public final Integer value;

    /**
     * The constructor takes value before text, while the destination constructors take the id,
     * then action, then text.
     */
    public NavigateOnResultAction(CaptureC1Fragment captureC1Fragment, int verifyValueId, Integer value, String text) {
        super(0);
        this.fragment = captureC1Fragment;
        this.action = verifyValueId;
        this.value = value;
        this.text = text;
    }

    @Override
    public q0.m a() {
        NavController controller;
        l0.w.o directions;
        try {
            if (this.action == 10) {
                Number number = this.value;
                if (number != null) {
                    int id = number.intValue();
                    controller = l0.i.b.g.u(this.fragment);
                    directions = new ActionCaptureC1FragmentToVerifyAdministrationFragment(id, this.action, this.text, null);
                    controller.navigate(directions);
                }
            } else if (this.action == 30) {
                Number number2 = this.value;
                if (number2 != null) {
                    int id = number2.intValue();
                    controller = l0.i.b.g.u(this.fragment);
                    directions = new ActionCaptureC1FragmentToVerifyTabulationFragment(id, this.action, this.text, null);
                    controller.navigate(directions);
                }
            }
        } catch (Exception e) {
            m0.a.a.a.a.A(e, m0.d.c.h.d.a());
        }
        return q0.m.a;
    }
}
