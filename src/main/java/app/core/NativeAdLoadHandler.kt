package app.core

import android.app.Activity
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.office.word.editer.document.pdf.reader.R
import java.util.Date

// Serves two callbacks: the native ad load listener and the remote config fetch continuation,
// each reading its own arguments from the four stored values.
class NativeAdLoadHandler (
    val adHolder: Any,
    val activity: Any,
    val controller: Any,
    val adsId: Any
) : NativeAd.OnNativeAdLoadedListener, Continuation<Any?, Any?> {

    /**
     * The casts assume this instance was built with an Holder, an Activity, a
     * NativeAdsController and a String; otherwise they throw ClassCastException.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val holder = adHolder as Holder<NativeAd>
        val hostActivity = activity as Activity
        val adsController = controller as NativeAdsController
        val adsIdValue = adsId as String

        // The earlier ad is destroyed before it is replaced, so the holder keeps at most one live
        // native ad.
        val previous = holder.value
        if (previous != null) {
            previous.destroy()
        }
        holder.value = nativeAd

        val instance = BaseSdkController . getInstance ()
        // The inflated view is stored on the shared BaseSdkController instance and replaces any
        // view stored there before.
        val view = hostActivity.layoutInflater. inflate ( R.layout.layout_native_admob_exit, null)
        instance.mAdMobViewExitApp = view as NativeAdView
        val mAdMobViewExitApp = BaseSdkController . getInstance (). mAdMobViewExitApp
        if (mAdMobViewExitApp != null) {
            NativeAdsController. populateNativeAdView (nativeAd, mAdMobViewExitApp, adsIdValue)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // This path reads the same four values as a ConfigFetchHandler, two tasks and a Date.
        return ConfigFetchHandler.a(
            adHolder as ConfigFetchHandler, activity as Task<*>, controller as Task<*>, adsId as Date, task
        )
    }
}
