package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyFilterJob(
    private val fragment: ImageCropFragment,
    private val filter: Float
) {
    suspend fun run() {
        // Starting from originalBitmap keeps filters from stacking. A null original clears
        // currentBitmap.
        fragment.currentBitmap = fragment.originalBitmap?.let { original ->
            BitmapFilters.applyFilter(
                original,
                filter,
                0,
                6
            )
        }

        withContext(Dispatchers.Main) {
            ApplyFilterUiUpdate(fragment).run()
        }
    }
}
