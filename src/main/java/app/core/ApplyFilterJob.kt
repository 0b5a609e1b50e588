/*
 * Filters the fragment's original bitmap into its current bitmap, then on the main dispatcher has
 * ApplyFilterUiUpdate show the result; launchIn runs this sequence in a new scope on the context
 * the caller gives.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ApplyFilterJob(
    private val fragment: ImageCropFragment,
    private val filter: Float
) {
    suspend fun run() {
        // With no original bitmap the current bitmap becomes null.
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

    /** Runs the job in a new scope on [context] (Java callers hand in the dispatcher). */
    fun launchIn(context: CoroutineContext): Job = CoroutineScope(context).launch { run() }
}
