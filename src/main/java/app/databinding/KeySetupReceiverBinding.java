/*
 * Abstract base binding that carries a KeySetupReceiverViewModel, passes the root and local field
 * count to ViewDataBinding, and leaves storing the view model to setViewModel implementations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.valnevex.sirekap.ui.KeySetupReceiverViewModel;

public abstract class KeySetupReceiverBinding extends ViewDataBinding {
    // variables
    public KeySetupReceiverViewModel viewModel;

    public KeySetupReceiverBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(org.valnevex.sirekap.ui.KeySetupReceiverViewModel ViewModel);
}
