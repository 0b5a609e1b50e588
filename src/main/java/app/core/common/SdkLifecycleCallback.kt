package app.core.common

import androidx.lifecycle.LifecycleOwner

/**
 * What the SDK's process lifecycle observer hands on: the owner when the app comes to the
 * foreground, and the other lifecycle steps.
 */
interface SdkLifecycleCallback {
    fun setListener(owner: LifecycleOwner)

    fun detach()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()
}
