package com.meltato.sdk.common.sdk_ads.utils

/**
 * The SDK's product ids, preference keys, tracking tokens and formats.
 */
object AdsConstant {
    val SUBS_MONTHLY = "sub_monthly"
    val SUBS_YEARLY_TRIAL_7D = "sub_yearly_trial_7d"
    val PURCHASE_ONETIME = "purchase_lifetime"
    val REMOVE_ADS = "remove_ads"
    val SUBS_DEFAULT_MONTHLY = "sub_default_monthly"
    val SUBS_DEFAULT_TRIAL_7D = "sub_default_trial_7d"
    val PURCHASE_DEFAULT_LIFETIME = "purchase_default_lifetime"

    fun keyPurchase() = "KEY_PURCHASE"

    fun keyRemoveAds() = "KEY_REMOVE_ADS"

    fun idRemoveAds() = REMOVE_ADS

    fun idSubOneTime() = PURCHASE_ONETIME

    fun listConfigSub(): ArrayList<String> =
        arrayListOf(SUBS_MONTHLY, SUBS_YEARLY_TRIAL_7D, SUBS_DEFAULT_MONTHLY, SUBS_DEFAULT_TRIAL_7D)

    fun listConfigPurchase(): ArrayList<String> = arrayListOf(PURCHASE_ONETIME, PURCHASE_DEFAULT_LIFETIME)

    /** "subscription" for a subscription id, else "inapp". */
    fun checkPurchaseType(productId: String?): String =
        if (listConfigSub().contains(productId)) "subscription" else "inapp"

    /** Dates in the config (valid and expiry dates) are written this way. */
    fun formatDateServer() = "yyyy-MM-dd"

    /** Milliseconds a config read from the database is reused before it is read again. */
    fun timeCacheValid() = 5 * 60 * 1000L

    fun customBannerScreen() = "custom_banner"

    fun defaultText() = "unknown"

    /** The Play licence key; none is configured. */
    fun licenseKey() = ""

    fun adjustToken() = "adjust_app_token"

    fun adjustEnvironment() = "sandbox"

    /** Adjust event tokens; an empty token means the event is not sent. */
    fun customEventRevenueToken() = ""

    fun customAdjustPurchaseNew() = ""

    fun customAdjustInAppPurchase() = ""

    fun customAdjustEventPurchase() = ""

    fun paidAdImpressionEvent() = "paid_ad_impression"
}
