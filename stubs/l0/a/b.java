package l0.a;

import androidx.activity.OnBackPressedCallback;

/**
 * Stands for androidx.activity.OnBackPressedCallback: handleOnBackPressed hands on to a; the field
 * a (mEnabled, written by the code) is applied by b() before it removes the callback.
 */
public abstract class b extends OnBackPressedCallback {
    public boolean a;

    public b(boolean enabled) {
        super(enabled);
        a = enabled;
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }

    public void b() {
        setEnabled(a);
        remove();
    }
}
