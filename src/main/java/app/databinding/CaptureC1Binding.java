/*
 * Declares an abstract binding that passes the root view and local field count to ViewDataBinding
 * and keeps three buttons and a RecyclerView. setViewModel() is left to a subclass, and inflate()
 * builds an instance from the fragment_capture_c1 layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

public abstract class CaptureC1Binding extends ViewDataBinding {
    /**
     * Holds the constant 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    // fields
    public CaptureC1ViewModel viewModel;

    // views
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CaptureC1Binding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, LinearLayout topLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CaptureC1ViewModel viewModel);

    public static CaptureC1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns its generic type, so the result is inferred as
        // CaptureC1Binding. attachToRoot decides whether the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_capture_c1, root, attachToRoot);
    }
}
