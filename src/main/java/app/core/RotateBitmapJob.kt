/*
 * Turns the fragment's current bitmap a quarter turn, stores the result as both current and
 * original bitmap, then on the main dispatcher lets RotateBitmapUiUpdate redraw the crop view and
 * report the bitmap.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RotateBitmapJob(
    private val fragment: ImageCropFragment,
    private val callback: (Bitmap?) -> Unit
) {
    suspend fun run() {
        fragment.currentBitmap = fragment.currentBitmap?.let { bmp ->
            try {
                val matrix = Matrix().apply { postRotate(90f) }
                Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
            } catch (e: Exception) {
                // Any failure while building the rotated copy leaves both bitmaps null.
                null
            }
        }
        // ApplyFilterJob reads originalBitmap, so later filters start from the rotated image.
        fragment.originalBitmap = fragment.currentBitmap

        withContext(Dispatchers.Main) {
            RotateBitmapUiUpdate(fragment, callback).run()
        }
    }
}
