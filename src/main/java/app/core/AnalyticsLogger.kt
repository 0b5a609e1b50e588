package app.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.reflect.KClass

/**
 * The app's event log (screens, clicks, timings, purchases) and the view-model lazies that the
 * fragments create through their store, extras and factory providers.
 */
object AnalyticsLogger {

    /** Logs [action] as an event of [screen]. */
    @JvmStatic
    fun logEvent(context: Context?, screen: String?, action: String?) {
        log(context, screen, Bundle().apply { putString("function_name", action) })
    }

    /** Logs [event] with the screen (or document path) and source (or purchase state) it came from. */
    @JvmStatic
    fun logEvent(context: Context?, event: String?, screen: String?, source: String?) {
        log(context, event, Bundle().apply {
            putString("screen", screen)
            putString("from", source)
        })
    }

    /** Logs how long an operation took, in milliseconds, under [event]. */
    @JvmStatic
    fun logTime(timeMillis: Long, context: Context?, event: String?) {
        log(context, event, Bundle().apply { putLong("time_millis", timeMillis) })
    }

    @JvmStatic
    fun logSaveResult(context: Context?, path: String?, result: String?) {
        log(context, "save_file", Bundle().apply {
            putString("path", path)
            putString("status", result)
        })
    }

    @JvmStatic
    fun logPurchaseEvent(context: Context?, type: String?, source: String?, screen: String?, productId: String?, result: String?) {
        log(context, "purchase", Bundle().apply {
            putString("type", type)
            putString("from", source)
            putString("screen", screen)
            putString("product_id", productId)
            putString("status", result)
        })
    }

    /** Logs where the app was opened from (notification, shortcut, file). */
    @JvmStatic
    fun logOpenSource(activity: Activity?, source: String?) {
        log(activity, "open_app", Bundle().apply { putString("from", source) })
    }

    private fun log(context: Context?, event: String?, params: Bundle) {
        if (context == null || event.isNullOrEmpty()) {
            return
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }

    /** The view model of [viewModelClass] that [fragment] gets from the store, extras and factory producers on first use. */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: Function0<ViewModelStore>,
        extrasProducer: Function0<CreationExtras>?,
        factoryProducer: Function0<ViewModelProvider.Factory>?
    ): ViewModelLazy<VM> {
        val factory = factoryProducer ?: { fragment.defaultViewModelProviderFactory }
        val extras = extrasProducer ?: { fragment.defaultViewModelCreationExtras }
        return ViewModelLazy(viewModelClass, storeProducer, factory, extras)
    }

    /** The store owner that [ownerLazy] yields (a fragment's parent fragment or activity). */
    @JvmStatic
    fun ownerOf(ownerLazy: Lazy<*>): ViewModelStoreOwner = ownerLazy.value as ViewModelStoreOwner
}
