package com.meltato.sdk.common.sdk_ads.listener

/**
 * The listener screens pass to the show calls: a pre-show notice, then the outcome. Only the
 * outcome must be handled.
 */
abstract class CommonAdsListenerAdapter : CommonAdsListener {
    open fun onAdsPreShow() {}

    override fun onAdsShowed(showedIndex: Int) {}
}
