/*
 * Abstract binding base that holds one Tps in verifyItem. Subclasses implement setVerifyItem, and
 * the static initializer sets DEFAULT_VALUE to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.election.form.Tps;

public abstract class VerifyItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public Tps verifyItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public VerifyItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setVerifyItem(@Nullable Tps tps);
}
