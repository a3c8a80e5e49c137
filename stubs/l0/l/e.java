package l0.l;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stands for androidx.databinding.DataBindingUtil (a = the default component, c = setContentView). */
public final class e {
    /**
     * Read once when the class loads, so a later DataBindingUtil.setDefaultComponent call is not
     * seen here.
     */
    public static c a = (c) DataBindingUtil.getDefaultComponent();

    private e() {
    }

    public static <T extends ViewDataBinding> T c(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
