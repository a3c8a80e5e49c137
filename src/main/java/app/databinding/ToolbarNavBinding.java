/*
 * Declares the shared fields of a toolbar-and-navigation binding: the root CoordinatorLayout and
 * the MaterialToolbar, taken once at construction and kept final.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarNavBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * MainActivityBinding passes its slot 0 as coordinator and slot 1 as toolbar.
     */
    public ToolbarNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinator, FragmentContainerView navHostFragment,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
