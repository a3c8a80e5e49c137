/*
 * Click handler used as the retry action of the TPS error snackbar; each click calls
 * LoginTpsFragment.submitTps on the stored fragment.
 */
package app.login.wiring;

import android.view.View;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;

public final class LoginTpsRetryListener implements View.OnClickListener {
  public final LoginTpsFragment fragment;

  public LoginTpsRetryListener(LoginTpsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    LoginTpsFragment.submitTps(this.fragment);
  }
}
