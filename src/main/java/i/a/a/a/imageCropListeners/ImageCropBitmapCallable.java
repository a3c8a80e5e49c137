/*
 * Replaces the crop screen's current bitmap with its cropped result when called, and returns
 * Boolean false.
 */
package i.a.a.a.imageCropListeners;

import java.util.concurrent.Callable;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropBitmapCallable implements Callable {
	@Override
	public final Object call() {
		Boolean resetCompleted = false;
		owner.activity.currentBitmap = owner.activity.getCroppedBitmap();
		return resetCompleted;
	}

	final public ImageCropActivity.ConfirmClickListener owner;

	public ImageCropBitmapCallable(ImageCropActivity.ConfirmClickListener owner) {
		this.owner = owner;
	}
}
