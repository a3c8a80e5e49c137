/*
 * Wraps the fragment in a one-argument callable that passes the received boolean to the fragment's
 * updateNetworkState and then returns q0.m.a.
 */
package app.witness.register.ui;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

public final class BooleanFragmentHandler extends q0.s.b.g implements q0.s.a.l<Boolean, q0.m> {
    public final WitnessRegisterFragment fragment;

    public BooleanFragmentHandler(WitnessRegisterFragment witnessregisterfragment) {
        super(1);
        fragment = witnessregisterfragment;
    }

    @Override
    public q0.m d(Boolean obj) {
        // Unboxing throws NullPointerException if a null Boolean is passed in.
        boolean flag = (Boolean) obj;
        fragment.updateNetworkState(flag);
        return q0.m.a;
    }
}
