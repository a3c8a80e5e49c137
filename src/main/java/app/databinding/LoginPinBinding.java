/*
 * Abstract base for the PIN login form binding: it keeps the view model plus the login button, PIN
 * input layout, and title and message text views that a subclass binds. Logo and app name views
 * are accepted by the constructor but not stored, and setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public abstract class LoginPinBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public LoginViewModel mViewModel;

  public final Button loginButton;

  public final TextInputLayout pinLayout;

  public final TextView titleText;

  public final TextView messageText;

  public LoginPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, TextView appName, Button loginButton, TextInputLayout pinLayout,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.pinLayout = pinLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
