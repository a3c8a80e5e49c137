/*
 * Shows a long toast asking the user to correct the crop lines, but only when the given value is
 * the first constant of its enum.
 */
package i.a.a.a.imageCropListeners;

import android.content.Context;
import android.widget.Toast;

public final class ImageCropInvalidFieldToast implements Runnable {
	@Override
	public final void run() {
		// Ordinal 0 is the first declared constant; every other constant produces no toast.
		if (validity.ordinal() == 0) {
			Toast.makeText(context, "You have not selected a valid field. Please make corrections until the lines are blue.", Toast.LENGTH_LONG).show();
		}
	}

	final public m0.e.a.j.c validity;
	final public Context context;

	public ImageCropInvalidFieldToast(m0.e.a.j.c validity, Context context) {
		this.validity = validity;
		this.context = context;
	}
}
