package app.sendc1;

import android.view.View;

// Click listener that intentionally does nothing.
public final class SendC1EmptyClickListener implements View.OnClickListener {
    /**
     * Single shared instance; it holds no state.
     */
    public static final SendC1EmptyClickListener INSTANCE = new SendC1EmptyClickListener();

    @Override
    public final void onClick(View view) {}
}
