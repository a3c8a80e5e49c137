/*
 * Reacts to a reauthentication result for the fragment. It first clears loginState. On success it
 * schedules logout and reauthentication; on failure it shows a snackbar with the
 * reauthenticate_error text formatted with the result's errorMessage.
 */
package app.witness.register.ui;

import id.go.kpu.sirekap.R;

import l0.s.u;

import org.valnevex.sirekap.ui.login.LoginViewModel;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterFragment;

public final class LoginResultObserver<T> implements u {
    public LoginResultObserver(WitnessRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        LoginViewModel.ReauthResult reauthresult = (LoginViewModel.ReauthResult) o;
        if(reauthresult!=null)
        {
            // Posting null clears the result that was just handled, and the null check above turns
            // that follow-up delivery into a no-op.
            fragment.getViewModel().loginState.postValue(null);
            if(reauthresult.isSuccess!=false)
                WitnessRegisterFragment.scheduleLogoutAndReauth(fragment);
            else
            {
                WitnessRegisterFragment witnessregisterfragment = fragment;
                String s = fragment.getString(R.string.reauthenticate_error, reauthresult.errorMessage);
                WitnessRegisterFragment.showSnackbar(witnessregisterfragment, s);
            }
        }
    }

    public final WitnessRegisterFragment fragment;
}
