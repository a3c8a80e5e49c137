/*
 * Click handler with an empty body; one shared instance serves any choice that needs no action.
 */
package app.verify.wizard.ui;

import android.content.DialogInterface;

public final class DoNothingClickListener implements DialogInterface.OnClickListener {
    public final static DoNothingClickListener instance = new DoNothingClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
