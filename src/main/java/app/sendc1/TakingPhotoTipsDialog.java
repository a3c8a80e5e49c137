/*
 * Builds a tips dialog from the host activity. It shows the dialog_taking_photo_tips layout and
 * has one OK button, whose shared listener does nothing.
 */
package app.sendc1;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import id.go.kpu.sirekap.R;

import l0.o.b.a0;

public final class TakingPhotoTipsDialog extends l0.o.b.l {

  @Override
  public Dialog G0(Bundle savedInstanceState) {
    l0.o.b.r activity;
    // The activity comes from host.e when w_2 holds a host; with no host there is no activity, and
    // the method throws IllegalStateException.
    a0 host = this.w_2;
    if (host != null) {
      activity = (l0.o.b.r) host.e;
    } else {
      activity = null;
    }

    if (activity != null) {
      m0.d.a.c.n.b builder = new m0.d.a.c.n.b(activity);
      Activity requiredActivity = q0();
      LayoutInflater layoutInflator = requiredActivity.getLayoutInflater();
      // The layout is inflated with a null parent and attach set to false, so the builder takes
      // the view as the dialog's own content.
      builder.f(layoutInflator.inflate(R.layout.dialog_taking_photo_tips, (ViewGroup) null, false));
      builder.d(R.string.action_ok, TakingPhotoTipsDialog.TipsDismissListener.INSTANCE);
      return builder.b();
    } else {
      throw new IllegalStateException("Activity cannot be null");
    }
  }

  @Override
  public void S() {
    super.S();
  }

  public static final class TipsDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    /**
     * One shared, stateless instance serves every dialog; its onClick ignores both arguments.
     */
    public static final TipsDismissListener INSTANCE = new TipsDismissListener();
  }
}
