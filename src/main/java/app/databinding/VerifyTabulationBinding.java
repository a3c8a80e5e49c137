/*
 * Declares an abstract binding that keeps direct references to a bottom button, an image toggle
 * group and button, two cards, a title, two lists and a reset button. A subclass hands these views
 * over through the constructor. It also declares a viewModel field alongside the abstract
 * setViewModel. inflate builds the fragment_verify_tabulation layout through DataBindingUtil, and
 * DEFAULT_VALUE is set to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import org.valnevex.sirekap.ui.verify.tabulation.VerifyTabulationViewModel;

public abstract class VerifyTabulationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public VerifyTabulationViewModel viewModel;
    public final Button bottomButton;
    public final MaterialButton buttonImageOriginal;
    public final MaterialButtonToggleGroup buttonToggleImage;
    public final MaterialCardView cardCorrected;
    public final MaterialCardView cardOriginal;
    public final RecyclerView listItems;
    public final RecyclerView listStatus;
    public final Button resetButton;
    public final TextView textTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first MaterialCardView argument becomes cardOriginal and the second becomes
     * cardCorrected, so a subclass must pass them in that order.
     */
    public VerifyTabulationBinding(Object obj, View view, int i, Button button, MaterialButton materialButton, MaterialButton materialButton2, MaterialButtonToggleGroup materialButtonToggleGroup, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, TextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, Button button2) {
        super(obj, view, i);
        this.bottomButton = button;
        this.buttonImageOriginal = materialButton2;
        this.buttonToggleImage = materialButtonToggleGroup;
        this.cardOriginal = materialCardView;
        this.cardCorrected = materialCardView2;
        this.textTitle = textView;
        this.listItems = recyclerView;
        this.listStatus = recyclerView2;
        this.resetButton = button2;
    }

    public abstract void setViewModel(@Nullable VerifyTabulationViewModel verifyTabulationViewModel);

    /**
     * Inflates fragment_verify_tabulation through DataBindingUtil, which returns the binding
     * registered for that layout. attachToRoot decides whether the new view is added to root.
     */
    public static VerifyTabulationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_verify_tabulation, root, attachToRoot);
    }
}
