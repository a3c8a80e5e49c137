package support.view.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.election.form.ElectionImage;
import app.election.form.ElectionPage;
import id.go.kpu.sirekap.R;

/** Binding adapters of the capture list rows (item_election_page_capture_c1). */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    @BindingAdapter("gone")
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /** The icon of one stage of a page: done, under way or still to do. */
    @BindingAdapter("stageImage")
    public static void bindImage(ImageView view, ElectionImage image) {
        if (image == null) {
            view.setImageDrawable(null);
        } else if (image.isLoaded()) {
            view.setImageResource(android.R.drawable.checkbox_on_background);
        } else if (image.isInProgress()) {
            view.setImageResource(android.R.drawable.ic_popup_sync);
        } else {
            view.setImageResource(android.R.drawable.checkbox_off_background);
        }
    }

    /** The line after a stage's icon: coloured once the stage is done. */
    @BindingAdapter("stageIndicator")
    public static void bindImageIndicator(View view, ElectionImage image) {
        int color = image != null && image.isLoaded() ? R.color.colorSuccess : R.color.textColorPrimaryDark60;
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
    }

    /** A stage's action button works while that stage is not under way and nothing is loading. */
    @BindingAdapter({"electionPage", "stageImage", "isLoading"})
    public static void bindImageButton(MaterialButton button, ElectionPage page, ElectionImage image, Boolean isLoading) {
        button.setEnabled(page != null && image != null && !image.isInProgress() && !Boolean.TRUE.equals(isLoading));
    }
}
