/*
 * Wraps one store billing processor for the app: it connects to the store, derives two saved
 * purchase flags from what the user owns, passes store callbacks on to registered handlers and
 * sends purchase analytics. initBilling must run first; until it builds the processor, the lookup,
 * price, purchase and recheck calls do nothing or report failure. Once the processor reports it is
 * initialized, checkIAP computes a remove-ads flag and a combined subscription-or-purchase flag
 * from configured and remote-config product IDs. It saves them through PurchaseChecker, notifies
 * handlers and lets checkFailedPurchase match them against the server's billing records. Each new
 * purchase updates the same flags and is reported to Adjust and TrackingManager.
 */
package com.meltato.sdk.common.sdk_ads.billing

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import app.core.LogUtils
import app.core.PurchaseChecker
import app.core.PurchaseTokenTracker
import app.core.SkuDetailsCallback2
import app.core.isEmptyOrBlank
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.SDKBillingInitListener
import com.meltato.sdk.common.sdk_ads.listener.SDKBillingListener
import com.meltato.sdk.common.sdk_ads.listener.SDKBillingPurchaseListener
import com.meltato.sdk.common.sdk_ads.listener.SDKBillingValueListener
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BillingHelper {

    companion object {
        /**
         * Prefix for the log line written in onBillingError.
         */
        const val TAG = "BillingHelper:"
        private var instance: BillingHelper? = null

        @JvmStatic
        @Synchronized
        @Keep
        fun getInstance(): BillingHelper {
            return instance ?: run {
                BillingHelper().also { instance = it }
            }
        }
    }

    /**
     * Null until initBilling builds it; every method reaches it through ?., so calls made before
     * then do nothing.
     */
    private var mBillingProcess: BillingProcessor? = null
    /**
     * Handlers that receive forwarded store callbacks in the order they were added. It is a plain
     * ArrayList iterated inside callbacks, so changing it while a loop runs can throw
     * ConcurrentModificationException.
     */
    var mListener: ArrayList<BillingProcessor.IBillingHandler> = arrayListOf()


    private val mBillingJob = Job()
    /**
     * Every checkIAP coroutine starts on the main thread under this one parent Job.
     */
    private val mBillingUiScope = CoroutineScope(Dispatchers.Main + mBillingJob)


    /**
     * Matches the server's billing records against the order IDs the processor holds, and sets a
     * flag to true on the first match; it never sets a flag to false.
     */
    private fun checkFailedPurchase() {
        val listSub = AdsConstant.listConfigSub()
        val listRemoveAdsId = listOf(AdsConstant.idRemoveAds())
        val listPurchaseId = AdsConstant.listConfigPurchase()
        BaseSdkController.getInstance().getListUserBilling { listBilling ->
            listBilling.forEach { billing ->
                try {
                    // A new formatter is built for each record; an end date that fails to parse
                    // throws, and the catch below skips that record.
                    val sdf = SimpleDateFormat(AdsConstant.formatDateServer(), Locale.US)
                    val expireDate = sdf.parse(billing.endDate)
                    // Only records whose end date is not after the current moment go on to
                    // order-ID matching.
                    if (expireDate != null && expireDate.after(Date()).not()) {

                        // Remove-ads is looked up through subscription purchase info, unlike the
                        // one-time IDs below, which use plain purchase info.
                        val foundRemoveAds = listRemoveAdsId.find {
                            val orderId = mBillingProcess?.getSubscriptionPurchaseInfo(
                                it
                            )?.purchaseData?.orderId
                            orderId == billing.orderId
                        } != null
                        if (foundRemoveAds) {
                            PurchaseChecker.getInstance()
                            PurchaseChecker.save(AdsConstant.keyRemoveAds(), true)
                            // This label returns from the whole callback, so the first match ends
                            // the scan of all remaining records, not just this one.
                            return@getListUserBilling
                        }
                        // Checked after remove-ads; a match sets the general purchase key rather
                        // than the remove-ads key.
                        listPurchaseId.find {
                            val orderId = mBillingProcess?.getPurchaseInfo(
                                it
                            )?.purchaseData?.orderId
                            orderId == billing.orderId
                        }?.let {
                            PurchaseChecker.getInstance()
                            PurchaseChecker.save(AdsConstant.keyPurchase(), true)
                            return@getListUserBilling
                        }
                        // The matching order is remove-ads, then one-time products, then
                        // subscriptions; subscriptions also set the general purchase key.
                        listSub.find {
                            val orderId = mBillingProcess?.getSubscriptionPurchaseInfo(
                                it
                            )?.purchaseData?.orderId
                            orderId == billing.orderId
                        }?.let {
                            PurchaseChecker.getInstance()
                            PurchaseChecker.save(AdsConstant.keyPurchase(), true)
                            return@getListUserBilling
                        }
                    }
                } catch (ex: Exception) {
                    //ignore
                }
            }
        }
    }

    /**
     * Saves the remove-ads flag at once, then computes subscription and one-time ownership on the
     * IO dispatcher. It saves the combined purchase flag, notifies the handlers and reports
     * success or failure to the listener.
     */
    private fun checkIAP(listener: SDKBillingListener?, hasDelay: Boolean = false) {

        // Read from the processor's current state before the coroutine starts, so this flag is
        // saved even if the later work throws.
        val isRemoveAdsPurchase =
            mBillingProcess?.isPurchased(AdsConstant.idRemoveAds()) == true
        PurchaseChecker.getInstance()
        PurchaseChecker.save(AdsConstant.keyRemoveAds(), isRemoveAdsPurchase)

        mBillingUiScope.launch(Dispatchers.Main) {

            var isSubscribedAds = false
            withContext(Dispatchers.IO) {
                // With hasDelay the wait is at most two 2-second pauses, each taken only while the
                // remote-config map is still empty; config that arrives after 1 s still costs the
                // full first 2 s.
                if (hasDelay) {
                    // Give the remote config time to load
                    if (BaseSdkController.getInstance().mOtherConfig.isEmpty()) {
                        delay(2000)
                    }
                    if (BaseSdkController.getInstance().mOtherConfig.isEmpty()) {
                        delay(2000)
                    }
                }
                val subAdsID: ArrayList<String> = AdsConstant.listConfigSub()
                // The outer runCatching leaves isSubscribedAds false if the search throws. The
                // inner one lets a missing or malformed other_sub_id value fail without skipping
                // the search over the configured IDs.
                runCatching {
                    runCatching {
                        val subStr =
                            BaseSdkController.getInstance().mOtherConfig["other_sub_id"]?.toString()
                                .orEmpty()
                        val listSubStr: List<String>? =
                            Gson().fromJson(subStr, MutableList::class.java as Type)
                        if (listSubStr != null) {
                            subAdsID.addAll(listSubStr)
                        }
                    }
                    // One active subscription among all the IDs is enough.
                    val found = subAdsID.find {
                        mBillingProcess?.isSubscribed(it) == true
                    }
                    isSubscribedAds = found != null
                }
            }
            var isPurScribedAds = false
            // Same pattern for one-time products: it reads other_pur_id and tests isPurchased,
            // with no wait because the subscription block has already done it.
            withContext(Dispatchers.IO) {
                val purAdsID: ArrayList<String> = AdsConstant.listConfigPurchase()
                runCatching {
                    runCatching {
                        val purStr =
                            BaseSdkController.getInstance().mOtherConfig["other_pur_id"]?.toString()
                                .orEmpty()
                        val listPurStr: List<String>? =
                            Gson().fromJson(purStr, MutableList::class.java as Type)
                        if (listPurStr != null) {
                            purAdsID.addAll(listPurStr)
                        }
                    }
                    val found = purAdsID.find {
                        mBillingProcess?.isPurchased(it) == true
                    }
                    isPurScribedAds = found != null
                }
            }
            // The general purchase key combines both kinds; remove-ads keeps its own key.
            val isActive = (isSubscribedAds || isPurScribedAds)
            PurchaseChecker.getInstance()
            PurchaseChecker.save(AdsConstant.keyPurchase(), isActive)

            // Handlers hear onBillingInitialized from here, after the flags are saved, not
            // straight from the processor callback.
            for (i in mListener) {
                i.onBillingInitialized()
            }
            // It only ever saves true, so it can raise the flags just saved but never clear them.
            checkFailedPurchase()
            // The listener sees failure only when all three checks are false; any one true gives
            // success.
            if (!isRemoveAdsPurchase && !isSubscribedAds && !isPurScribedAds) {
                listener?.onBillingFail()
            } else {
                listener?.onBillingSuccess()
            }
        }

    }

    /**
     * Formats with US symbols using the pattern shown, and falls back to plain toString if
     * formatting throws.
     */
    private fun formatValue(value: Double): String {
        return try {
            DecimalFormat("#,##", DecimalFormatSymbols(Locale.US)).format(value)
        } catch (e: Exception) {
            value.toString()
        }
    }

    /**
     * Sends purchase analytics in independent runCatching blocks, so a failure in one still lets
     * the others run.
     */
    private fun trackingIAP(
        productId: String,
        details: PurchaseInfo?,
        isSub: Boolean,
    ) {

        runCatching {
            // The purchase token is sent in five parts
            val tokenDr = details?.purchaseData?.purchaseToken ?: ""
            val length = tokenDr.length
            val divideLen = length / 5
            val token1 = tokenDr.substring(0, divideLen)
            val token2 = tokenDr.substring(divideLen, divideLen * 2)
            val token3 = tokenDr.substring(divideLen * 2, divideLen * 3)
            val token4 = tokenDr.substring(divideLen * 3, divideLen * 4)
            val token5 = tokenDr.substring(divideLen * 4, length)

            // The whole token is also passed to PurchaseTokenTracker, but only when it is present.
            details?.purchaseData?.purchaseToken?.let {
                PurchaseTokenTracker.track(
                    40, it
                )
            }

            // Missing order IDs become empty strings and missing purchase times become 0.
            TrackingManager.customizeTracking(
                BaseSdkApplication.getInstance().context,
                TrackingEventName.PURCHASE_SDK_EVENT.value,
                *arrayOf(
                    "product_id" to productId,
                    "orderId" to (details?.purchaseData?.orderId ?: ""),
                    "purchase_time" to (details?.purchaseData?.purchaseTime?.time ?: 0).toString(),
                    "product_type" to if (isSub) "subscription" else "inapp",
                    "purchase_token_1" to token1,
                    "purchase_token_2" to token2,
                    "purchase_token_3" to token3,
                    "purchase_token_4" to token4,
                    "purchase_token_5" to token5
                )
            )
        }

        runCatching {
            // Sent only when the custom Adjust event key is non-blank.
            if (AdsConstant.customAdjustPurchaseNew().isEmptyOrBlank().not()) {
                TrackingManager.trackingAdjustPurchaseNew(
                    AdsConstant.customAdjustPurchaseNew(),
                    productId,
                    details?.purchaseData?.orderId ?: "",
                    (details?.purchaseData?.purchaseTime?.time ?: 0).toString(),
                    if (isSub) "subscription" else "inapp",
                    details?.purchaseData?.purchaseToken ?: "",
                )
            }
        }

        // Only one-time products get price-based Adjust events here, after fetching their price
        // through getPurchaseDetail; subscriptions are reported with a price in
        // onProductPurchased.
        if (isSub.not()) {
            runCatching {
                getPurchaseDetail(productId, object : SkuDetailsCallback2<SkuDetails?> {
                    override fun onSuccess(value: SkuDetails?) {
                        // A missing detail gives price 0.0 and an empty currency, and both are
                        // still sent.
                        val price = value?.priceValue ?: 0.0
                        if (AdsConstant.customAdjustEventPurchase().isEmptyOrBlank()
                                .not()
                        ) {
                            TrackingManager.trackingAdjustPurchase(
                                price,
                                value?.currency ?: "",
                                AdsConstant.customAdjustEventPurchase()
                            )
                        }

                        if (AdsConstant.customAdjustInAppPurchase().isEmptyOrBlank()
                                .not()
                        ) {
                            TrackingManager.trackingAdjustInAppPurchase(
                                AdsConstant.customAdjustInAppPurchase(),
                                productId,
                                details?.purchaseData?.orderId ?: "",
                                (details?.purchaseData?.purchaseTime?.time
                                    ?: 0).toString(),
                                "inapp",
                                price,
                                value?.currency ?: "",
                            )
                        }
                    }

                    // Lookup errors are dropped, so no price event is sent.
                    override fun onError(error: String?) {

                    }
                })
            }
        }
    }

    /**
     * Duplicates are allowed, so a handler added twice receives each callback twice.
     */
    fun addHandlerListener(listener: BillingProcessor.IBillingHandler) {
        this.mListener.add(listener)
    }


    /**
     * Looks up a one-time product and returns its price text together with a percent-raised value.
     */
    fun getPricePurchase(
        productId: String,
        salePercent: Int = 0,
        listener: SDKBillingValueListener?
    ) {
        getPurchaseDetail(productId, object : SkuDetailsCallback2<SkuDetails?> {
            override fun onSuccess(value: SkuDetails?) {
                var priceInit = value?.priceValue ?: 0.0
                // salePercent/100f is a fraction: 20 with price 10.0 gives 0.2*10.0+10.0 = 12.0,
                // which is the second value. With the default of 0 it equals the base price.
                val priceSale = salePercent / 100f * priceInit + priceInit
                // The store's own price text is used when present; only when it is null is a text
                // built from the formatted value and the currency.
                listener?.onResult(
                    value?.priceText ?: "${formatValue(priceInit)} ${value?.currency ?: ""}",
                    formatValue(priceSale)
                )
            }

            // Errors give two empty strings; with no processor neither branch runs and the
            // listener is never called.
            override fun onError(error: String?) {
                listener?.onResult("", "")
            }
        })
    }

    /**
     * Same as getPricePurchase, but it uses the subscription lookup.
     */
    fun getPriceSubscribe(
        productId: String,
        salePercent: Int = 0,
        listener: SDKBillingValueListener?
    ) {
        getSubscriptionDetail(productId, object : SkuDetailsCallback2<SkuDetails?> {
            override fun onSuccess(value: SkuDetails?) {
                var priceInit = value?.priceValue ?: 0.0
                val priceSale = salePercent / 100f * priceInit + priceInit
                listener?.onResult(
                    value?.priceText ?: "${formatValue(priceInit)} ${value?.currency ?: ""}",
                    formatValue(priceSale)
                )
            }

            override fun onError(error: String?) {
                listener?.onResult("", "")
            }
        })
    }

    /**
     * Passes on only the first product of the response, and a null or empty list arrives as
     * onSuccess(null), not as an error. With no processor the callback is never invoked.
     */
    fun getPurchaseDetail(productId: String, callback: SkuDetailsCallback2<SkuDetails?>?) {
        this.mBillingProcess?.getPurchaseListingDetailsAsync(
            productId,
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsError(error: String?) {
                    callback?.onError(error)
                }

                override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                    callback?.onSuccess(products?.firstOrNull())
                }
            })
    }


    /**
     * Subscription version of getPurchaseDetail, with the same first-item, null and no-processor
     * rules.
     */
    fun getSubscriptionDetail(productId: String, callback: SkuDetailsCallback2<SkuDetails?>?) {
        this.mBillingProcess?.getSubscriptionListingDetailsAsync(
            productId,
            object : BillingProcessor.ISkuDetailsResponseListener {
                override fun onSkuDetailsError(error: String?) {
                    callback?.onError(error)
                }

                override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                    callback?.onSuccess(products?.firstOrNull())
                }
            })
    }

    /**
     * Reports an unavailable store, or builds and initializes a processor whose handler drives all
     * the flag checks and tracking below.
     */
    fun initBilling(context: Context, listener: SDKBillingInitListener?) {
        if (!BillingProcessor.isIabServiceAvailable(context)) {
            listener?.onBillingUnavailable()
        } else {
            // A processor that is already connected is kept and the listener gets no callback;
            // otherwise any existing processor is replaced.
            if (this.mBillingProcess?.isConnected() == true) return
            this.mBillingProcess = BillingProcessor(context,
                AdsConstant.licenseKey(),
                object : BillingProcessor.IBillingHandler {
                    // Errors go to the init listener first, then to every registered handler.
                    override fun onBillingError(errorCode: Int, error: Throwable?) {
                        LogUtils.log(
                            TAG + "onBillingError " +
                                    "RemoveAds,errorCode=$errorCode,error=${error?.stackTraceToString()}"
                        )
                        listener?.onBillingFail(errorCode)
                        for (i in mListener) {
                            i.onBillingError(errorCode, error)
                        }
                    }

                    // checkIAP runs on the current state, then reCheckIAP reloads owned purchases
                    // and runs checkIAP again. Handlers therefore get onBillingInitialized twice,
                    // while the init listener hears only the first pass because the recheck passes
                    // a null listener.
                    override fun onBillingInitialized() {
                        checkIAP(object : SDKBillingListener {
                            override fun onBillingSuccess() {
                                listener?.onBillingSuccess()
                            }

                            // A failed ownership check is reported with code -1, apart from the
                            // store's own error codes.
                            override fun onBillingFail() {
                                listener?.onBillingFail(-1)
                            }

                        }, false)

                        reCheckIAP(null, false)
                    }

                    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {

                        // Remove-ads is rechecked on every purchase, whatever product was bought.
                        val isRemoveAds =
                            mBillingProcess?.isPurchased(AdsConstant.idRemoveAds()) == true
                        PurchaseChecker.getInstance()
                        PurchaseChecker.save(AdsConstant.keyRemoveAds(), isRemoveAds)
                        if (isRemoveAds) listener?.onBillingSuccess()

                        // idSubOneTime is tested with isPurchased and every other ID with
                        // isSubscribed. The result overwrites the general purchase key, so it can
                        // clear a true value that checkIAP saved, and the listener can get
                        // onBillingSuccess twice.
                        val isPurchase =
                            if (productId == AdsConstant.idSubOneTime()) {
                                mBillingProcess?.isPurchased(productId) == true
                            } else {
                                mBillingProcess?.isSubscribed(productId) == true
                            }
                        PurchaseChecker.getInstance()
                        PurchaseChecker.save(AdsConstant.keyPurchase(), isPurchase)
                        if (isPurchase) listener?.onBillingSuccess()

                        for (i in mListener) {
                            i.onProductPurchased(productId, details)
                        }

                        // Subscription status here comes only from the configured list, not from
                        // the remote-config IDs that checkIAP adds.
                        val isSub = AdsConstant.listConfigSub().contains(productId)
                        runCatching {
                            if (isSub) {
                                getSubscriptionDetail(
                                    productId,
                                    object : SkuDetailsCallback2<SkuDetails?> {
                                        override fun onSuccess(value: SkuDetails?) {
                                            // Built from the fetched priceLong and currency and
                                            // the purchase's order ID, signature and token;
                                            // anything missing becomes 0 or an empty string.
                                            val subscriptionPurchaseEvent =
                                                AdjustPlayStoreSubscription(
                                                    value?.priceLong ?: 0,
                                                    value?.currency ?: "",
                                                    productId,
                                                    details?.purchaseData?.orderId ?: "",
                                                    details?.signature ?: "",
                                                    details?.purchaseData?.purchaseToken ?: ""
                                                )

                                            subscriptionPurchaseEvent.setPurchaseTime(
                                                details?.purchaseData?.purchaseTime?.time
                                                    ?: 0
                                            )
                                            Adjust.trackPlayStoreSubscription(
                                                subscriptionPurchaseEvent
                                            )
                                        }

                                        override fun onError(error: String?) {

                                        }

                                    }
                                )
                            }
                        }


                        // Tracking runs after the handlers, whether or not the subscription lookup
                        // above succeeded.
                        this@BillingHelper.trackingIAP(
                            productId,
                            details,
                            isSub,
                        )

                    }

                    // Only forwarded to handlers; the init listener is not told.
                    override fun onPurchaseHistoryRestored() {
                        for (i in mListener) {
                            i.onPurchaseHistoryRestored()
                        }
                    }

                })
            // initialize is called only when the processor reports it is not initialized; any
            // exception is swallowed, and the listener gets no callback from here.
            try {
                if (this.mBillingProcess?.isInitialized() == false) {
                    this.mBillingProcess?.initialize()
                }
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    /**
     * Starts a one-time purchase flow and reports to the listener from the result of that call and
     * the current ownership.
     */
    fun purchase(
        activity: Activity,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (this.mBillingProcess == null) {
            // No processor yet; the listener gets a fixed message.
            listener?.onBillingFail("callback is null")
            return
        }
        // The flow starts before ownership is checked, so an owned product still gets the purchase
        // call; if isPurchased then returns true, onProductIsBilling is reported instead of
        // success.
        val isPurchased = this@BillingHelper.mBillingProcess?.purchase(activity, productId)
        if (this@BillingHelper.mBillingProcess?.isPurchased(productId) == true) {
            listener?.onProductIsBilling()
            return
        }
        // Otherwise the Boolean returned by purchase decides the outcome, and false reports an
        // unknown failure.
        if (isPurchased == true) {
            listener?.onBillingSuccess(productId)
        } else {
            listener?.onBillingFail("unknown")
        }
    }

    /**
     * Subscription version of purchase, using subscribe and isSubscribed with the same order of
     * steps.
     */
    fun subscribe(
        activity: Activity,
        productId: String,
        listener: SDKBillingPurchaseListener? = null
    ) {
        if (this.mBillingProcess == null) {
            listener?.onBillingFail("callback is null")
            return
        }
        val isSubscribed = this@BillingHelper.mBillingProcess?.subscribe(activity, productId)
        if (this@BillingHelper.mBillingProcess?.isSubscribed(productId) == true) {
            listener?.onProductIsBilling()
            return
        }

        if (isSubscribed == true) {
            listener?.onBillingSuccess(productId)
        } else {
            listener?.onBillingFail("unknown")
        }
    }

    /**
     * Returns true when no processor exists, so it cannot show that initBilling never ran.
     */
    fun checkInitialized(): Boolean {
        return this.mBillingProcess?.isInitialized() ?: true
    }

    /**
     * null means no processor has been built yet.
     */
    fun isConnected(): Boolean? {
        return this.mBillingProcess?.isConnected()
    }

    /**
     * A null context counts as unavailable.
     */
    fun isIabServiceAvailable(context: Context?): Boolean {
        if (context == null) return false
        return BillingProcessor.isIabServiceAvailable(context)
    }


    /**
     * True once any handler has been added and not removed.
     */
    fun isListenerAdded(): Boolean {
        return this.mListener.isNotEmpty()
    }

    /**
     * Reloads owned purchases from the store, then runs checkIAP with this listener. On a load
     * error only the listener hears failure and the flags stay as they are; with no processor
     * nothing happens.
     */
    fun reCheckIAP(
        listener: SDKBillingListener?,
        hasDelay: Boolean = false,
    ) {
        this.mBillingProcess?.let {
            it.loadOwnedPurchasesFromGoogleAsync(object :
                BillingProcessor.IPurchasesResponseListener {
                override fun onPurchasesSuccess() {
                    checkIAP(listener, hasDelay)
                }

                override fun onPurchasesError() {
                    listener?.onBillingFail()
                }
            })

        }
    }

    /**
     * Releases the processor but keeps the reference, so later calls still go to the released
     * object.
     */
    fun release() {
        this.mBillingProcess?.release()
    }

    fun removeAllHandlerListener() {
        this.mListener.clear()
    }

    /**
     * A null handler is ignored; remove drops only the first equal entry, so a handler added twice
     * stays in the list once.
     */
    fun removeHandlerListener(handler: BillingProcessor.IBillingHandler?) {
        handler?.let {
            this.mListener.remove(it)
        }
    }


}
