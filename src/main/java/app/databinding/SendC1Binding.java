/*
 * Abstract base binding for the C1 send screen that keeps references to its buttons, toggle group,
 * result card and text views in public final fields. These fields are set once in the constructor
 * from the views a subclass picks out of its layout. It also declares the viewModel variable and
 * leaves setViewModel to implementations, so how the view model reaches the views depends on the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public abstract class SendC1Binding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * Subclasses must pass the views in this fixed parameter order; swapping two arguments of the
     * same type still compiles but binds the wrong view.
     */
    public SendC1Binding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton buttonView
        , com.google.android.material.button.MaterialButton sendButton
        , android.widget.Button cancelButton
        , android.widget.Button retryButton
        , android.widget.Button confirmButton
        , android.widget.Button backButton
        , android.widget.Button closeButton
        , android.widget.Button saveButton
        , android.widget.Button shareButton
        , android.widget.Button deleteButton
        , com.google.android.material.button.MaterialButton toggleButton
        , com.google.android.material.button.MaterialButtonToggleGroup buttonGroup
        , com.google.android.material.card.MaterialCardView resultCard
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.ImageView iconImage
        , android.widget.TextView statusText
        , com.google.android.material.progressindicator.ProgressIndicator progressIndicator
        ) {
        // The local field count goes straight to ViewDataBinding, and the view arguments are
        // stored as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.buttonImageOriginal = sendButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.confirmButton = confirmButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.deleteButton = deleteButton;
        this.toggleButton = toggleButton;
        this.buttonGroup = buttonGroup;
        this.resultCard = resultCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }
    // variables
    public SendC1ViewModel viewModel;
    // holder fields
    public final com.google.android.material.button.MaterialButton sendButton;
    // @id/button_image_original under its generated name
    public final com.google.android.material.button.MaterialButton buttonImageOriginal;
    public final android.widget.Button cancelButton;
    public final android.widget.Button retryButton;
    public final android.widget.Button confirmButton;
    public final android.widget.Button backButton;
    public final android.widget.Button closeButton;
    public final android.widget.Button saveButton;
    public final android.widget.Button shareButton;
    public final android.widget.Button deleteButton;
    public final com.google.android.material.button.MaterialButton toggleButton;
    public final com.google.android.material.button.MaterialButtonToggleGroup buttonGroup;
    public final com.google.android.material.card.MaterialCardView resultCard;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView statusText;

    public abstract void setViewModel(org.valnevex.sirekap.ui.sendC1.SendC1ViewModel ViewModel);
}
