/*
 * Holds the progress indicator and recycler view of a progress-plus-list layout for data binding;
 * being abstract, it leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.ProgressIndicator;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;

    /**
     * obj, root and index go unchanged to ViewDataBinding, and the two views are stored as given.
     */
    public ProgressListBinding(Object obj, View root, int index, ProgressIndicator progressIndicator, RecyclerView recyclerView) {
        super(obj, root, index);
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }
}
