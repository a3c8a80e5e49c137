/*
 * Runs after the work on the crop screen's bitmap has finished. It hides the progress bar, then
 * displays the current bitmap scaled to the image holder.
 */
package i.a.a.a.imageCropListeners;

import android.graphics.Bitmap;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropCropConsumer implements o0.a.l.b {
	@Override
	public final void a(Object object) {
		Boolean resetCompleted = (Boolean) object;
		owner.activity.hideProgressBar();
		Bitmap cropped;
		// The width and height are read from imageHolder at the time of the callback, so the
		// scaling follows the holder's current size.
		cropped = owner.activity.scaleBitmap(owner.activity.currentBitmap, owner.activity.imageHolder.getWidth(), owner.activity.imageHolder.getHeight());
		owner.activity.imageView.setImageBitmap(cropped);
	}

	final public ImageCropActivity.FilterClickListener owner;

	public ImageCropCropConsumer(ImageCropActivity.FilterClickListener owner) {
		this.owner = owner;
	}
}
