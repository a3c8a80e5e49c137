/*
 * Abstract data binding base around a LinearLayout container, with three inputs, an enabled flag,
 * a selected form list item and a visible flag, each held in an m-field and set through an
 * abstract setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.verify.formc1.FormC1ListItem;

public abstract class ToggleGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public Boolean mEnabledFlag;

  public FormC1ListItem mSelectedItem;

  public Boolean mVisibleFlag;

  public final LinearLayout container;

  public ToggleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setEnabledFlag(Boolean enabledFlag);

  public abstract void setSelectedItem(FormC1ListItem selectedItem);

  public abstract void setVisibleFlag(Boolean visibleFlag);
}
