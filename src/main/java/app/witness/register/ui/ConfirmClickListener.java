/*
 * Handles the confirm click. It first dismisses any snackbar the fragment holds. Then, only when
 * the view model's witnessLoadingCombined and submitEnabled values are both non-null and both
 * false, it asks the fragment to schedule logout and reauthentication.
 */
package app.witness.register.ui;

import android.view.View;

import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

public final class ConfirmClickListener implements View.OnClickListener {
    public final WitnessRegisterFragment fragment;

    public ConfirmClickListener(WitnessRegisterFragment witnessregisterfragment) {
        fragment = witnessregisterfragment;
    }

    @Override
    public final void onClick(View view) {
        if(fragment.snackbar != null){
            fragment.snackbar.dismiss();
        }
        // Continue only when both flags are known and neither is set
        if(fragment.getViewModel().witnessLoadingCombined.getValue()!=null) {
            // The null checks have to run before the negations below, because unboxing a null
            // Boolean would throw.
            if (fragment.getViewModel().submitEnabled.getValue()!=null)
                if(!fragment.getViewModel().witnessLoadingCombined.getValue()){
                    if(!fragment.getViewModel().submitEnabled.getValue()){
                        WitnessRegisterFragment.scheduleLogoutAndReauth(fragment);
                    }
                }
        }
    }
}
