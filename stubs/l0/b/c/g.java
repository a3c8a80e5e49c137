package l0.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stands for androidx.appcompat.app.AlertDialog. */
public class g extends AlertDialog {
    public g(Context context) {
        super(context);
    }
}
