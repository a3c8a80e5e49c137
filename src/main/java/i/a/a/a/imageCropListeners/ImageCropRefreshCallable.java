/*
 * Toggles the crop screen's filter through the static toggleFilter, then returns false.
 */
package i.a.a.a.imageCropListeners;

import java.util.concurrent.Callable;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropRefreshCallable implements Callable {
	@Override
	public final Object call() {
		ImageCropActivity.toggleFilter(owner.activity);
		// Nothing in the shown consumers reads this value.
		return false;
	}

	final public ImageCropActivity.FilterClickListener owner;

	public ImageCropRefreshCallable(ImageCropActivity.FilterClickListener owner) {
		this.owner = owner;
	}
}
