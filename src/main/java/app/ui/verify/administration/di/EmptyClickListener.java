/*
 * The shared INSTANCE can be passed wherever a listener with no effect is needed.
 */
package app.ui.verify.administration.di;

import android.view.View;

/**
 * Click listener that ignores clicks.
 * */
public final class EmptyClickListener implements View.OnClickListener {
	public static final EmptyClickListener INSTANCE = new EmptyClickListener();

	@Override
	public final void onClick(View view) {
	}

}
