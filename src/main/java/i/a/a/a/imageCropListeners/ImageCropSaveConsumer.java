/*
 * Stores the crop screen's current bitmap into a shared static field, returns RESULT_OK (-1) and
 * finishes the activity.
 */
package i.a.a.a.imageCropListeners;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class ImageCropSaveConsumer implements o0.a.l.b {
	@Override
	public final void a(Object object) {
		Boolean resetCompleted = (Boolean) object;
		owner.activity.hideProgressBar();
		// If currentBitmap is null, only the progress bar is hidden and the screen stays open, so
		// the shared field keeps its previous bitmap.
		if (owner.activity.currentBitmap != null) {
			m0.e.a.i_2.a_4 = owner.activity.currentBitmap;
			owner.activity.setResult(-1);
			owner.activity.finish();
		}
	}

	final public ImageCropActivity.ConfirmClickListener owner;

	public ImageCropSaveConsumer(ImageCropActivity.ConfirmClickListener owner) {
		this.owner = owner;
	}
}
