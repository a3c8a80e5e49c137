/*
 * Declares the settings screen binding: two final row layouts supplied at construction and a
 * SettingsViewModel variable that subclasses store in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.valnevex.sirekap.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final LinearLayout electionLayout;
    @NonNull
    public final LinearLayout resetLayout;
    /**
     * Written by the subclass setter and read during its rebind; it may be null.
     */
    public SettingsViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout electionLayout, LinearLayout resetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.electionLayout = electionLayout;
        this.resetLayout = resetLayout;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
