/*
 * Callback that hides the progress bar and redraws the crop view once the bitmap work has
 * finished.
 */
package i.a.a.a.imageCropListeners;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropResetConsumer implements o0.a.l.b {
	@Override
	public final void a(Object object) {
		Boolean resetCompleted = (Boolean) object;
		owner.activity.hideProgressBar();
		owner.activity.refreshCropView();
	}

	final public ImageCropActivity.RotateClickListener owner;

	public ImageCropResetConsumer(ImageCropActivity.RotateClickListener owner) {
		this.owner = owner;
	}
}
