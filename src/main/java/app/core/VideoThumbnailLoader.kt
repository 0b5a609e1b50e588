/*
 * Grabs an early frame of a video with MediaMetadataRetriever and shows it in the item's
 * thumbnail, touching the view only on the main thread.
 */
package app.core

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoThumbnailLoader(private val videoSource: Pair<String, String>, private val viewHolder: ItemVideoBinding) {

    suspend fun load() {
        try {
            var bitmap: Bitmap? = null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoSource.second, HashMap())
                // The time is in microseconds, so this asks for a frame at or near the start; a
                // null result clears the image.
                bitmap = retriever.getFrameAtTime(2)
            } finally {
                retriever.release()
            }
            withContext(Dispatchers.Main) {
                viewHolder.thumbnail.setImageBitmap(bitmap)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
