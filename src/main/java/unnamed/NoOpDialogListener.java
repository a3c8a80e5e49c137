/*
 * Dialog button listener whose click does nothing for kind 0 or 1; the shared FIRST and SECOND
 * instances cover both accepted kinds.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener FIRST = new NoOpDialogListener(0);
    public static final NoOpDialogListener SECOND = new NoOpDialogListener(1);
    public final int kind;

    public NoOpDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Any other kind throws a NullPointerException on click.
                throw null;
            }
        } else {
        }
    }
}
