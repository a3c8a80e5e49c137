package l0.o.b;

import androidx.fragment.app.FragmentActivity;

/** Stands for androidx.fragment.app.FragmentHostCallback; e = its activity. */
public final class a0 {
    public final FragmentActivity e;

    public a0(FragmentActivity activity) {
        this.e = activity;
    }
}
