/*
 * Maps each login Resource to the PIN screen's response. SUCCESS shows the welcome message with
 * false. ERROR with a non-empty payload still stores credentials and shows the welcome message
 * with true, while ERROR with a null or empty payload shows the login_error snackbar with the
 * resource's error text. Null and any other status do nothing.
 */
package app.login.wiring;

import app.auth.Resource;
import app.auth.Status;
import app.activation.SecurePreferences;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import id.go.kpu.sirekap.R;

import java.util.Collection;

import org.valnevex.sirekap.ui.login.LoginPinFragment;
import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class LoginPinStatusObserver<T> implements l0.s.u {
  public final LoginPinFragment fragment;

  public LoginPinStatusObserver(LoginPinFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    Resource result = (Resource) o;
    if (result == null) {
      return;
    }
    Status stat = result.status;
    if (stat == Status.ERROR) {
      boolean boxed = true;
      // The payload must be a Collection or null here, or the cast throws ClassCastException; for
      // example an empty list leaves boxed true and leads to the error snackbar.
      Collection data = (Collection) result.payload;
      if (data != null) {
        boxed = data.isEmpty();
      }
      // An error that still carries data stores the TPS code as user id and the access code.
      if (!boxed) {
        BaseTransientBottomBar bar = fragment.snackbar;
        if (bar != null) {
          bar.dismiss();
        }
        SecurePreferences encryptedPrefs = fragment.getEncryptedSharedPreferences();
        String kodeTps = encryptedPrefs.getEncrypted("kodeTps1", null);
        encryptedPrefs.putEncrypted("userIdStr1", kodeTps);
        LoginViewModel loginViewModel = fragment.getLoginViewModel();
        String accessCode = loginViewModel.accessCode.d();
        if (accessCode != null) {
          encryptedPrefs.putEncrypted("kodeAkses1", accessCode);
        }
        fragment.showWelcomeMessage(true);
      } else {
        LoginPinFragment target = fragment;
        String msg = target.C(R.string.login_error, result.error);
        target.showSnackbar(msg);
      }
    } else if (stat == Status.SUCCESS) {
      LoginPinFragment target = fragment;
      target.showWelcomeMessage(false);
    }
  }
}
