/*
 * Holds view references for a layout with five buttons, three material cards and one image, all
 * passed in through the constructor by a subclass. It also declares a viewModel field and an
 * abstract setViewModel() that the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeViewModel;

public abstract class WitnessQrCodeBinding extends ViewDataBinding {

    /**
     * Holds the constant 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    // fields
    public WitnessQrCodeViewModel viewModel;

    // buttons
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Button fifthButton;

    // cards
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;

    // image view
    public final ImageView previewImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public WitnessQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button firstButton, Button secondButton, Button thirdButton,
                                   Button fourthButton, Button fifthButton, MaterialCardView firstCard,
                                   MaterialCardView secondCard, MaterialCardView thirdCard,
                                   ImageView imageView) {
        // The root view and local field count go to ViewDataBinding before any reference is kept.
        // Each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        // The imageView parameter is stored as previewImage.
        this.previewImage = imageView;
    }

    /**
     * Declared without a body, so each concrete subclass decides how the view model reaches the
     * views.
     */
    public abstract void setViewModel(WitnessQrCodeViewModel witnessViewModel);
}
