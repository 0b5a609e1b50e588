package app.core

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a component that has thrown from being called again: once [handleThrowable] records an
 * object, [isObjectCrashing] answers true for it.
 */
object ExceptionGuard {
    private const val TAG = "ExceptionGuard"
    private val crashingObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun isObjectCrashing(obj: Any): Boolean = synchronized(crashingObjects) { crashingObjects.contains(obj) }

    @JvmStatic
    fun handleThrowable(obj: Any, e: Throwable) {
        synchronized(crashingObjects) { crashingObjects.add(obj) }
        Log.w(TAG, "disabled ${obj.javaClass.simpleName} after: $e")
    }
}
