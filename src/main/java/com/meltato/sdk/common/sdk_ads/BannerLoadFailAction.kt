package com.meltato.sdk.common.sdk_ads

import android.view.View
import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter

/** Hides the container and reports the load failure to the adapter. */
internal class BannerLoadFailAction(
    private val rootContainer: ViewGroup?,
    private val adapter: CustomSDKAdsListenerAdapter?,
) : Function0<Unit?> {
    /**
     * The container is hidden either way. The result is whatever onAdsLoadFail returns, or null
     * when no adapter is set.
     */
    override fun invoke(): Unit? {
        rootContainer?.visibility = View.GONE
        return adapter?.onAdsLoadFail()
    }
}
