/*
 * Shared observer that writes each non-null Boolean as "true" or "false" to the debug log under
 * the tag "LoginPinFragment"; nulls are dropped.
 */
package app.login.wiring;

import android.util.Log;

public final class LoginPinLogObserver<T> implements l0.s.u {
  public static final LoginPinLogObserver INSTANCE = new LoginPinLogObserver<>();

  @Override
  public void c(Object o) {
    Boolean state = (Boolean) o;
    if (state == null) {
      return;
    }
    String tag = "LoginPinFragment";
    String label = String.valueOf(state);
    Log.d(tag, label);
  }
}
