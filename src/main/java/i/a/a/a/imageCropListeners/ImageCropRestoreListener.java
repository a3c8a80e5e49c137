/*
 * Restores the crop screen to the stored bitmap on click, clears the filter flag and redraws the
 * crop view.
 */
package i.a.a.a.imageCropListeners;

import android.graphics.Bitmap;
import android.view.View;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropRestoreListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		Bitmap original = m0.e.a.i_2.a_4;
		// A mutable copy is made so that edits to currentBitmap leave the stored bitmap in the
		// static field unchanged; ImageCropSaveConsumer is what writes that field.
		Bitmap copy = original.copy(original.getConfig(), true);
		activity.currentBitmap = copy;
		activity.filterApplied = false;
		activity.refreshCropView();
	}

	final public ImageCropActivity activity;

	public ImageCropRestoreListener(ImageCropActivity activity) {
		this.activity = activity;
	}
}
