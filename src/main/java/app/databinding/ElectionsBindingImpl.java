/*
 * Binds a layout holding a progress indicator and a recycler view, and drives only the indicator
 * from a loading flag. The constructor maps the views, tags the root with this binding and
 * schedules a first pass with the full-rebind bit 0x4. onFieldChange sets bit 0x1, and
 * executeBindings takes and clears the bits under the lock. No loading source is ever registered,
 * so every pass passes the indicator the same flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import id.go.kpu.sirekap.R;

public class ElectionsBindingImpl extends ProgressListBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Puts the recycler view at slot 2 of the three-slot array that mapBindings fills; the
    // constructor reads slot 0 as the root and slot 1 as the indicator.
    VIEW_IDS.put(R.id.rvElections, 2);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ElectionsBindingImpl(l0.l.d bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ElectionsBindingImpl(l0.l.d bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.progressindicator.ProgressIndicator) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressIndicator.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeLoading((LiveData<?>) object, fieldId);
  }

  private boolean onChangeLoading(LiveData<?> loading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean notLoading = false;

    if ((dirtyFlags & 0x7L) != 0) {
      // no loading source is bound here, so the value is always unset
      updateLiveDataRegistration(0, null);
      // safeUnbox turns the null into false, so notLoading is true on every pass.
      notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox((Boolean) null));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      m0.e.a.i_2.A0(this.progressIndicator, notLoading);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * This layout declares no variables, so every id is rejected.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
