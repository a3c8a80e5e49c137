/*
 * Base binding for a witness screen. It keeps a floating action button, two chips, a RecyclerView
 * list and two text views as non-null fields, together with the current WitnessViewModel. A
 * subclass implements setModel to bind that model to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valnevex.sirekap.ui.witness.WitnessViewModel;

public abstract class AbstractWitnessBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final RecyclerView witnessList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  public WitnessViewModel mModel;

  public AbstractWitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, Chip chipFirst, Chip chipSecond, RecyclerView witnessList,
      TextView nameLabel, TextView nameText, TextView countLabel, TextView countText) {
    // _localFieldCount tells ViewDataBinding how many observable sources the subclass registers;
    // the views arrive already located by that subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.witnessList = witnessList;
    this.nameText = nameText;
    this.countText = countText;
  }

  public abstract void setModel(@Nullable WitnessViewModel model);
}
