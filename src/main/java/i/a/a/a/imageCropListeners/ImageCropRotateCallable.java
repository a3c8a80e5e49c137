/*
 * Rotates the crop screen's bitmap by 90 degrees, first calling toggleFilter if a filter is
 * applied.
 */
package i.a.a.a.imageCropListeners;

import java.util.concurrent.Callable;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropRotateCallable implements Callable {
	@Override
	public final Object call() {
		Boolean resetCompleted = false;
		if (owner.activity.filterApplied) {
			ImageCropActivity.toggleFilter(owner.activity);
		}
		// Each call adds a quarter turn, so four calls bring the image back to its starting angle
		// of 360 degrees.
		owner.activity.currentBitmap = owner.activity.rotateBitmap(owner.activity.currentBitmap, 90F);
		return resetCompleted;
	}

	final public ImageCropActivity.RotateClickListener owner;

	public ImageCropRotateCallable(ImageCropActivity.RotateClickListener owner) {
		this.owner = owner;
	}
}
