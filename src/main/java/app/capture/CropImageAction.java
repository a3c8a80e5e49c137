/*
 * Takes a captured bitmap, stores it in the static field m0.e.a.i_2.a_4 and opens
 * ImageCropActivity through the host fragment's pickerLauncher.
 */
package app.capture;

import android.content.Intent;
import android.graphics.Bitmap;

import org.valnevex.sirekap.ui.imageCrop.ImageCropActivity;

public final class CropImageAction extends q0.s.b.g implements q0.s.a.l<Bitmap, q0.m> {
    public final PhotoResultHandler host;

    public CropImageAction(PhotoResultHandler photoResultHandler) {
        super(1);
        this.host = photoResultHandler;
    }

    @Override
    public q0.m d(Bitmap bitmap) {
        // The bitmap travels through a static field, not the intent, so it is set before the
        // launch and overwritten on each call.
        m0.e.a.i_2.a_4 = bitmap;
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.host.fragment.pickerLauncher;
        if (launcher != null) {
            launcher.launch(new Intent(this.host.fragment.contextWrapper, ImageCropActivity.class), null);
            return q0.m.a;
        }
        q0.s.b.f.k("pickerLauncher");
        throw null;
    }
}
