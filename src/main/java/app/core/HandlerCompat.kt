/*
 * Creates a Handler whose messages are marked asynchronous where the platform allows. It tries the
 * API 28 factory first, then a reflected async constructor, then a plain Handler. The object's
 * initializer calls it once for the main looper and wraps the result as a coroutine dispatcher,
 * catching any throwable.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerCompat {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Probe whether a main-thread handler can be created; a failure yields null.
        val mainHandler: HandlerDispatcher? = try {
            createMainHandler(
                Looper.getMainLooper()
            ).asCoroutineDispatcher()
        } catch (t: Throwable) {
            Result.failure<HandlerDispatcher>(t)
            null
        }
    }

    @JvmStatic
    fun createMainHandler(mainLooper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so the receiver passed to invoke is null.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, mainLooper) as Handler
        }
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // The async constructor is unavailable: use a plain handler.
            return Handler(mainLooper)
        }
        // The trailing true is the async flag; reflection errors other than a missing constructor
        // reach the caller.
        return constructor.newInstance(mainLooper, null, true)
    }
}
