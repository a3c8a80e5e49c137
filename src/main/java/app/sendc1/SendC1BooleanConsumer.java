/*
 * Wraps a SendC1Fragment so that a one-argument callback taking a Boolean forwards the value to
 * handleResult and returns q0.m.a.
 */
package app.sendc1;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

public final class SendC1BooleanConsumer extends q0.s.b.g implements q0.s.a.l<Boolean, q0.m> {
    public final SendC1Fragment fragment;

    public SendC1BooleanConsumer(SendC1Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public q0.m d(Boolean value) {
        // Unboxing a null Boolean here throws NullPointerException.
        boolean booleanValue = value;
        int fragmentCode = SendC1Fragment.FRAGMENT_CODE;
        fragment.handleResult(booleanValue);
        return q0.m.a;
    }
}
