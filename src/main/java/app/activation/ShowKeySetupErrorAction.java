/*
 * Reports a key setup failure by formatting the exception message into the key_setup_error string
 * and showing it in a snackbar with an OK action label.
 */
package app.activation;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.KeySetupActivity;

import q0.m;
import q0.s.a.l;
import q0.s.b.f;
import q0.s.b.g;

public final class ShowKeySetupErrorAction extends g implements l<Exception, m> {

    public final KeySetupPermissionObserver keySetupHolder;

    @Override
    public m d(Exception obj) {
        Exception e = (Exception) obj;
        KeySetupActivity activity = keySetupHolder.activity;
        // A null exception still produces a message, with null passed as the single format
        // argument.
        Object[] formatArgs = {e != null ? e.getMessage() : null};
        String text = activity.getString(R.string.key_setup_error, formatArgs);
        f.d(text, "getString(R.string.key_setup_error, e?.message)");
        String string = activity.getString(R.string.action_ok);
        f.d(string, "getString(R.string.action_ok)");
        activity.showSnackbar(text, string, null);

        return m.a;
    }

    public ShowKeySetupErrorAction(KeySetupPermissionObserver keySetupHolder) {
        super(1);
        this.keySetupHolder = keySetupHolder;
    }
}
