/*
 * Writes each non-null observed list to the debug log under the VerifyWizardFragment tag; a null
 * value is ignored.
 */
package app.verify.wizard.ui;

import android.util.Log;

import java.util.List;

import l0.s.u;

public final class ListLogObserverTwo<T> implements u {
    public final static ListLogObserverTwo instance = new ListLogObserverTwo<>();

    @Override
    public final void c(Object t) {
        List list = (List)t;
        if (list != null) {
            Log.d("VerifyWizardFragment", list.toString());
        }
    }
}
