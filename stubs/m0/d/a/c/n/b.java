package m0.d.a.c.n;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Shrunk name of com.google.android.material.dialog.MaterialAlertDialogBuilder. */
public class b extends MaterialAlertDialogBuilder {
    public b(Context context) {
        super(context);
    }

    /** create(). */
    public AlertDialog a() {
        return create();
    }

    /** show(). */
    public AlertDialog b() {
        return show();
    }

    /** setNegativeButton(text, listener). */
    public b c(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }

    /** setPositiveButton(textId, listener). */
    public b d(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** setPositiveButton(text, listener). */
    public b e(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** setView(view). */
    public b f(View view) {
        setView(view);
        return this;
    }
}
