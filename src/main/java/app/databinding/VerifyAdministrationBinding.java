/*
 * Declares the binding for the fragment_verify_administration layout. It holds cancel and reset
 * buttons, an image button, a toggle group, two cards, a title and four RecyclerViews, plus a
 * VerifyAdministrationViewModel variable set through setViewModel. inflate obtains the binding
 * class the data binding library maps to that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import org.valnevex.sirekap.ui.verify.administration.VerifyAdministrationViewModel;

public abstract class VerifyAdministrationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final MaterialButton buttonImageOriginal;
    // Variables
    public VerifyAdministrationViewModel mViewModel;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view references are assigned once here and stay final; subclasses must pass them in this
     * parameter order.
     */
    public VerifyAdministrationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button cancelButton, MaterialButton extraButton,
        MaterialButton buttonImageOriginal, MaterialButtonToggleGroup toggleGroup,
        MaterialCardView firstCard, MaterialCardView secondCard, ImageView extraImage,
        TextView titleText, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
        RecyclerView fourthList, Button resetButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.buttonImageOriginal = buttonImageOriginal;
        this.toggleGroup = toggleGroup;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.resetButton = resetButton;
    }

    public abstract void setViewModel(@Nullable VerifyAdministrationViewModel viewModel);

    /**
     * attachToRoot follows LayoutInflater rules: when true the new view is added to root, and root
     * may be null only when it is false.
     */
    public static VerifyAdministrationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_verify_administration, root, attachToRoot);
    }
}
