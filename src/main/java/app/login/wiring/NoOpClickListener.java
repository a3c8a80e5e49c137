/*
 * A single shared INSTANCE can be reused wherever an empty click handler is needed.
 */
package app.login.wiring;

import android.view.View;

/** Click listener that does nothing. */
public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(View v) {
  }
}
