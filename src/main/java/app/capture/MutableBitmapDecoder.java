/*
 * ImageDecoder header listener that requires a mutable bitmap, so the decoded image can be changed
 * after decoding. A single INSTANCE is shared because the listener keeps no state.
 */
package app.capture;

import android.graphics.ImageDecoder;

public final class MutableBitmapDecoder implements ImageDecoder.OnHeaderDecodedListener {
    public static final MutableBitmapDecoder INSTANCE = new MutableBitmapDecoder();

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        q0.s.b.f.e(decoder, "decoder");
        q0.s.b.f.e(imageInfo, "<anonymous parameter 1>");
        q0.s.b.f.e(source, "<anonymous parameter 2>");
        decoder.setMutableRequired(true);
    }
}
