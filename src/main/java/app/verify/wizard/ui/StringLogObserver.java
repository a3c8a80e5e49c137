/*
 * Writes each non-null observed string to the debug log under the VerifyWizardFragment tag.
 */
package app.verify.wizard.ui;

import android.util.Log;

import l0.s.u;

public final class StringLogObserver<T> implements u {
    public final static StringLogObserver instance = new StringLogObserver<>();

    @Override
    public final void c(Object t) {
        String str = (String)t;
        if (str != null) {
            Log.d("VerifyWizardFragment", str);
        }
    }
}
