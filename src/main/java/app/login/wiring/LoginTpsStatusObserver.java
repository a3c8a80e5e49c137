/*
 * Handles each TPS Resource: ERROR shows an indefinite snackbar with a retry action, SUCCESS
 * completes login and shows a short welcome toast, and null or any other status is ignored.
 */
package app.login.wiring;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.auth.Resource;
import app.auth.Status;

import com.google.android.material.snackbar.Snackbar;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;

public final class LoginTpsStatusObserver<T> implements l0.s.u {
  public final LoginTpsFragment fragment;

  public LoginTpsStatusObserver(LoginTpsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    Resource item = (Resource) o;
    if (item == null) {
      return;
    }
    Status stat = item.status;
    if (stat == Status.ERROR) {
      String msg = item.error;
      LoginTpsFragment target = fragment;
      if (msg == null) {
        // A missing error text is replaced by the literal "error", so the snackbar always has a
        // message.
        msg = "error";
      }
      ViewDataBinding viewDataBinding = target.binding;
      // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until dismissed or replaced;
      // it is kept in target.bottomBar before being shown.
      Snackbar snackbar = Snackbar.make(viewDataBinding.getRoot(), msg, -2);
      snackbar.setAction(R.string.action_retry, new LoginTpsRetryListener(target));
      target.bottomBar = snackbar;
      View snackbarView = snackbar.getView();
      TextView v = null;
      if (snackbarView != null) {
        v = (TextView) snackbarView.findViewById(R.id.snackbar_text);
      }
      // Let long error messages wrap instead of being cut off
      if (v != null) {
        v.setMaxLines(10);
      }
      Snackbar bar = target.bottomBar;
      if (bar != null) {
        bar.show();
      }
    } else if (stat == Status.SUCCESS) {
      LoginTpsFragment target = fragment;
      // completeLogin on the view model runs before the toast; 0 is Toast.LENGTH_SHORT, and the
      // toast uses the fragment's componentContext.
      target.getViewModel().completeLogin();
      LoginTpsFragment target2 = fragment;
      int id = R.string.message_welcome;
      String msg = target2.B(id);
      Context ctx = target2.componentContext;
      Toast toast = Toast.makeText(ctx, msg, 0);
      toast.show();
    }
  }
}
