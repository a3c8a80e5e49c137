/*
 * Dialog button listener whose two preset instances take no action when clicked. Any variant other
 * than 0 or 1 throws a NullPointerException on click.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Preset instances for the only two variants that onClick accepts.
     */
    public static final EmptyDialogClickListener FIRST = new EmptyDialogClickListener(0);
    public static final EmptyDialogClickListener SECOND = new EmptyDialogClickListener(1);
    public final int variant;

    public EmptyDialogClickListener(int n) {
        this.variant = n;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Neither variant does anything on click.
        if (this.variant != 0) {
            if (this.variant != 1) {
                throw null;
            }
        }
    }
}
