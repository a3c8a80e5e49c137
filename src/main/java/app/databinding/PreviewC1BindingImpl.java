/*
 * Shows an image path taken from a PreviewC1ViewModel. The filePath LiveData is observed as local
 * field 0, and its current value, together with whether it is null, is handed to the progress
 * indicator and the photo view. Bits 0x1 (filePath changed), 0x2 (new view model) and 0x4 (first
 * pass or full refresh) all lead into the single 0x7 group, so any change repeats all three view
 * calls.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.ProgressIndicator;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.previewC1.PreviewC1ViewModel;

public class PreviewC1BindingImpl extends PreviewC1Binding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final ConstraintLayout mboundView0;
    public final ProgressIndicator progressIndicator;

    public PreviewC1BindingImpl(l0.l.d bindingComponent, View root) {
        // 3 slots: root layout 0, progress indicator 1, photo view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PreviewC1BindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
        // One observed field, matching the single slot 0 used by updateLiveDataRegistration()
        // below.
        super(bindingComponent, root, 1
            , (PhotoView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator = (ProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        this.photoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 exists; a change with fieldId 0 sets 0x1 and reports true so a rebind
        // follows.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PreviewC1ViewModel viewModel = mViewModel;
        long filePathFlags = dirtyFlags & 0x7L;
        java.lang.String viewModelFilePathGetValue = null;
        boolean viewModelFilePathNotNull = false;
        boolean viewModelFilePathNull;

        if (filePathFlags != 0L) {
                LiveData viewModelFilePath;
                if (viewModel != null) {
                    // read viewModel.filePath
                    viewModelFilePath = viewModel.filePath;
                } else {
                    viewModelFilePath = null;
                }
                // Registering on every pass follows view model swaps; with no view model, null is
                // registered and the path reads as null.
                updateLiveDataRegistration(0, viewModelFilePath);

                if (viewModelFilePath != null) {
                    // read viewModel.filePath.getValue()
                    viewModelFilePathGetValue = (String) viewModelFilePath.getValue();
                }

                // read viewModel.filePath.getValue() == null
                viewModelFilePathNull = (viewModelFilePathGetValue) == (null);
                if (viewModelFilePathGetValue != null) {
                    viewModelFilePathNotNull = true;
                }
        } else {
            viewModelFilePathNull = false;
        }
        if (filePathFlags != 0L) {
            m0.e.a.i_2.A0(this.progressIndicator, viewModelFilePathNotNull);
            m0.e.a.i_2.A0(this.photoView, viewModelFilePathNull);
            m0.e.a.i_2.r1(this.photoView, viewModelFilePathGetValue);
        }
    }

    @Override
    public void setViewModel(org.valnevex.sirekap.ui.previewC1.PreviewC1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 and property id 51; setVariable() routes the same id here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, since the only group mask, 0x7, includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 51) {
            setViewModel((org.valnevex.sirekap.ui.previewC1.PreviewC1ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
