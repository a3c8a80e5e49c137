/*
 * Runs the wrapped action's a() on each click; with a null action a click does nothing.
 */
package app.settings;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

  public final q0.s.a.a action;

  @Override
  public final void onClick(View view) {
    q0.s.a.a action = this.action;
    if (action != null) {
      action.a();
    }
  }

  public ActionClickListener(q0.s.a.a action) {
    this.action = action;
  }
}
