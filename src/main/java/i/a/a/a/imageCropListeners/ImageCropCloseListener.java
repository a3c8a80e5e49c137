/*
 * Finishes the given activity on click without calling setResult, unlike ImageCropSaveConsumer,
 * which sets -1 before finishing.
 */
package i.a.a.a.imageCropListeners;

import android.view.View;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropCloseListener implements View.OnClickListener {
	@Override
	public final void onClick(View v) {
		activity.finish();
	}

	final public ImageCropActivity activity;

	public ImageCropCloseListener(ImageCropActivity activity) {
		this.activity = activity;
	}
}
