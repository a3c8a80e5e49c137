/*
 * Layout attributes visible and imageBitmap, applied by data binding each time their bound
 * expression changes.
 */
package org.valnevex.sirekap.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter

/** Binding adapters of the verify wizard (fragment_verify_wizard). */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("imageBitmap")
fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
    view.setImageBitmap(bitmap)
}
