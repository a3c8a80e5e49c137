/*
 * Abstract base for the result screen's action area. It holds the submit, copy, logout and detail
 * buttons and five bindable variables (four Boolean switches plus the user record), each with an
 * abstract setter that a subclass implements. The info card view reaches the constructor but is
 * not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.election.form.User;

public abstract class ResultActionBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public Boolean mShowSubmit;

  public Boolean mShowLogout;

  public Boolean mShowDetail;

  public User mTpsData;

  public Boolean mShowCopy;

  public final Button submitButton;

  public final Button copyButton;

  public final Button logoutButton;

  public final Button detailButton;

  public ResultActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button copyButton, Button logoutButton, Button detailButton,
      LinearLayout infoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.copyButton = copyButton;
    this.logoutButton = logoutButton;
    this.detailButton = detailButton;
  }

  public abstract void setShowLogout(Boolean showLogout);

  public abstract void setShowDetail(Boolean showDetail);

  public abstract void setShowCopy(Boolean showCopy);

  public abstract void setShowSubmit(Boolean showSubmit);

  public abstract void setTpsData(User tpsData);
}
