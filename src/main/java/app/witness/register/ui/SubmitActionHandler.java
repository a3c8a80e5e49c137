/*
 * No-argument action that dismisses any snackbar the fragment is holding and then asks the view
 * model to dispatch the current selection.
 */
package app.witness.register.ui;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

public final class SubmitActionHandler
        extends q0.s.b.g
        implements q0.s.a.a<q0.m>
{
    public final WitnessRegisterFragment fragment;

    @Override
    public q0.m a() {
        // The null check covers the case where the fragment holds no snackbar.
        if(fragment.snackbar != null){
            fragment.snackbar.dismiss();
        }
        fragment.getViewModel().dispatchSelection();
        return q0.m.a;
    }

    public SubmitActionHandler(WitnessRegisterFragment witnessregisterfragment) {
        super(0);
        fragment = witnessregisterfragment;
    }
}
