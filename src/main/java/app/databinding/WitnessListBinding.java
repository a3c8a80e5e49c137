/*
 * Abstract base for the witness list screen binding. It keeps the ElectionWithRelation model plus
 * the cancel and save buttons and the recycler view for the list, and leaves setModel to a
 * subclass. The button container is passed to the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.election.form.ElectionWithRelation;

public abstract class WitnessListBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public ElectionWithRelation mModel;

  public final Button cancelButton;

  public final Button saveButton;

  public final RecyclerView witnessList;

  public WitnessListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button saveButton, RecyclerView witnessList,
      LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.witnessList = witnessList;
  }

  public abstract void setModel(ElectionWithRelation model);
}
