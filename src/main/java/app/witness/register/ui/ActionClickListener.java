/*
 * Adapts a stored no-argument action to a view click listener, invoking it on each click only when
 * the action is not null.
 */
package app.witness.register.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final q0.s.a.a onClickAction;

    public ActionClickListener(q0.s.a.a a) {
        onClickAction = a;
    }

    @Override
    public final void onClick(View view) {
        if(onClickAction!=null)
            onClickAction.a();
    }
}
