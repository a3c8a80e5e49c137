/*
 * Abstract base for the login screen binding, holding the view model and the title and message
 * text views that subclasses write to. The logo, app name and message card views reach the
 * constructor but are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public LoginViewModel mViewModel;

  public final TextView titleText;

  public final TextView messageText;

  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, TextView appName, MaterialCardView messageCard, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
