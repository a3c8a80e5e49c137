/*
 * Declares the shared shape of a candidate item binding: three final views taken at construction
 * (titleText, iconImage, container) and four variable fields that subclasses fill through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.election.form.QrCodeData;

public abstract class CandidateItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconImage;
    // Variables
    public Boolean mIsVisible;
    public Boolean mIsChecked;
    /**
     * Each variable holds the last value given to its setter and may be null; the subclass reads
     * them when it rebinds.
     */
    public String mTitle;
    @NonNull
    public final TextView titleText;
    public QrCodeData mCandidate;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view references are final, so a subclass must supply all three here; localFieldCount is
     * passed straight to ViewDataBinding.
     */
    public CandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView iconImage, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
    }

    public abstract void setIsVisible(@Nullable Boolean isVisible);

    public abstract void setIsChecked(@Nullable Boolean isChecked);

    public abstract void setTitle(@Nullable String title);

    public abstract void setCandidate(@Nullable QrCodeData candidate);
}
