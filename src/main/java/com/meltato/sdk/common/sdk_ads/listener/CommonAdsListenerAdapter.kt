package com.meltato.sdk.common.sdk_ads.listener

/**
 * The listener screens pass to the show calls; the shown event is optional.
 */
abstract class CommonAdsListenerAdapter : CommonAdsListener {
    override fun onAdsShowed(showedIndex: Int) {}
}
