/*
 * Shows the fragment's current bitmap in the crop view and hands it to the callback; with no
 * binding it returns before either step.
 */
package app.core

import android.graphics.Bitmap
import com.bumptech.glide.Glide

class RotateBitmapUiUpdate(
    private val fragment: ImageCropFragment,
    private val callback: (Bitmap?) -> Unit
) {
    fun run() {
        val cropView = fragment.binding?.cropView ?: return

        Glide.with(cropView.context)
            .load(fragment.currentBitmap)
            .into(cropView)

        callback(fragment.currentBitmap)
    }
}
