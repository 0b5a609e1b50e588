package app.core

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mirrors the fragment's bitmap horizontally, then shows the result in the crop view
 * on the main thread and hands it to [callback].
 */
internal fun flipBitmapBlock(
    fragment: ImageCropFragment,
    callback: (Bitmap?) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val source = fragment.currentBitmap
    fragment.currentBitmap = if (source != null) {
        val matrix = Matrix()
        // Horizontal mirror around the bitmap's centre
        matrix.postScale(-1.0f, 1.0f, source.width / 2.0f, source.height / 2.0f)
        val btm = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        btm
    } else {
        // A missing source leaves bitmap null; the view then loads null and callback gets null.
        null
    }
    fragment.originalBitmap = fragment.currentBitmap
    withContext(Dispatchers.Main) {
        // View updates need the main thread; binding must still exist here or this throws.
        Glide.with(fragment.requireContext())
            .load(fragment.currentBitmap)
            .into(fragment.binding?.cropView!!)
        callback(fragment.currentBitmap)
    }
}
