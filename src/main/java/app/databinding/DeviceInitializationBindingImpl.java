/*
 * Binds a layout with no variables and no observed data. The constructor maps the views, passes
 * the web view up and invalidates once, and each later pass only clears the dirty flag, so
 * rebinding writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import id.go.kpu.sirekap.R;

/** activity_device_initialization: a root layout holding the web view; no variables. */
public class DeviceInitializationBindingImpl extends DeviceInitializationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webview, 1);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DeviceInitializationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has two slots, index 0 for the root layout and index 1 for the web
        // view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DeviceInitializationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed, which is why onFieldChange always reports
        // false.
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings has no groups to select between.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
