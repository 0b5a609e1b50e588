package com.meltato.sdk.common.sdk_ads.listener

/**
 * The listener screens pass to the show calls: a pre-show notice, then the outcome. A failed show
 * ends like a dismissed ad unless the screen handles it apart, so the screen always moves on.
 */
abstract class CommonAdsListenerAdapter : CommonAdsListener {
    open fun onAdsPreShow() {}

    override fun onAdsDismiss() {}

    override fun onAdsShowFail() {
        onAdsDismiss()
    }

    override fun onAdsShowed(showedIndex: Int) {}
}
