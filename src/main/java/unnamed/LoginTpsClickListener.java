/*
 * Dispatches a click to the fragment it was built with: one listener class serves several buttons,
 * and each instance keeps the fixed selector that picks the action, so onClick never looks at
 * which view was tapped.
 */
package unnamed;

import android.view.View;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;

/** The TPS screen's buttons: 0 submits the TPS, 1 goes back, 2 reloads the TPS list of the e-mail. */
public final class LoginTpsClickListener implements View.OnClickListener {
    public final int selector;

    public final LoginTpsFragment fragment;

    public LoginTpsClickListener(int selector, LoginTpsFragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The selector is read on every click and never changes, so each button needs its own
        // instance.
        switch (this.selector) {
            case 0:
                LoginTpsFragment.submitTps(this.fragment);
                return;
            case 1:
                LoginTpsFragment.navigateBack(this.fragment);
                return;
            case 2:
                this.fragment.getViewModel().refreshTpsOptions();
                return;
            default:
                // A selector outside 0 to 2 fails only when clicked, with a NullPointerException
                // from throwing null, not when the listener is built.
                throw null;
        }
    }
}
