/*
 * Pops the hosting activity's fragment back stack after a 300 ms delay, and on failure relaunches
 * itself on the main thread while the fragment's retryCount stays above zero.
 */
package app.core

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun BaseFragment<ViewDataBinding>.popBackStackCoroutine(name: String?, flags: Int) {
    runCatching {
        delay(300)
        activity?.supportFragmentManager?.popBackStack(name, flags)
        // A successful pop sets the retry budget back to 5 for the next call.
        retryCount = 5
    }.onFailure {
        // Cancellation is rethrown so that a cancelled caller is never retried.
        if (it is CancellationException) throw it
        // Retry on the main thread while attempts remain
        if ((retryCount) > 0) {
            retryCount--
            MainScope().launch(Dispatchers.Main) {
                popBackStackCoroutine(name, flags)
            }
        }
    }
}
