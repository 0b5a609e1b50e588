/*
 * Wraps a Play BillingClient for in-app products and subscriptions and reports back through
 * IBillingHandler. initialize() connects, then loadOwnedPurchasesFromGoogleAsync fills two maps
 * keyed by product id, which isPurchased, isSubscribed and the getters read without calling the
 * store. purchase and subscribe record the requested id in pendingProductId before launching a
 * flow. The store answers in onPurchasesUpdated, which clears that id, reloads owned purchases and
 * announces matching purchases. Every listener and handler callback is posted to a main-looper
 * Handler.
 */
package com.meltato.sdk.common.sdk_ads.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Play billing behind the callbacks BillingHelper uses: it connects, keeps the owned in-app
 * products and subscriptions, looks up listings and starts purchase flows.
 */
class BillingProcessor(
    context: Context,
    private val licenseKey: String?,
    private val eventHandler: IBillingHandler?,
) : PurchasesUpdatedListener {

    /**
     * Receiver for billing events; each method is invoked through the main-thread handler.
     */
    interface IBillingHandler {
        fun onProductPurchased(productId: String, details: PurchaseInfo?)

        fun onPurchaseHistoryRestored()

        fun onBillingError(errorCode: Int, error: Throwable?)

        fun onBillingInitialized()
    }

    /**
     * Each lookup ends in exactly one of these two calls, made on the main thread.
     */
    interface ISkuDetailsResponseListener {
        fun onSkuDetailsResponse(products: MutableList<SkuDetails>?)

        fun onSkuDetailsError(error: String?)
    }

    /**
     * Success only when both the in-app and the subscription query answered OK.
     */
    interface IPurchasesResponseListener {
        fun onPurchasesSuccess()

        fun onPurchasesError()
    }

    /**
     * Every callback goes through this handler, so it runs on the main thread whatever thread the
     * billing client answered on.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built on the application context, and this processor is the PurchasesUpdatedListener, which
     * is how flow results reach onPurchasesUpdated.
     */
    private val billingClient: BillingClient =
        BillingClient.newBuilder(context.applicationContext).setListener(this).enablePendingPurchases().build()
    /**
     * Product id to purchase info, replaced as a whole by fill after each successful reload.
     */
    private val ownedProducts = HashMap<String, PurchaseInfo>()
    private val ownedSubscriptions = HashMap<String, PurchaseInfo>()
    /**
     * True once the first reload finishes, successful or not; false again after a disconnect.
     */
    private var initialized = false
    /**
     * Id of the flow in progress; null in onPurchasesUpdated lets every returned purchase through.
     */
    private var pendingProductId: String? = null

    fun isInitialized(): Boolean = initialized

    fun isConnected(): Boolean = billingClient.isReady

    fun initialize() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup reports its code and stops: no reload runs and initialized stays
                // false.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    reportBillingError(billingResult.responseCode, null)
                    return
                }
                // Purchases load before billing counts as initialized, so on success
                // onBillingInitialized comes after the maps are filled.
                loadOwnedPurchasesFromGoogleAsync(object : IPurchasesResponseListener {
                    override fun onPurchasesSuccess() {
                        initialized = true
                        eventHandler?.onPurchaseHistoryRestored()
                        eventHandler?.onBillingInitialized()
                    }

                    // A failed reload still marks billing initialized but skips
                    // onPurchaseHistoryRestored; the maps keep what they held, empty on first
                    // start.
                    override fun onPurchasesError() {
                        initialized = true
                        eventHandler?.onBillingInitialized()
                    }
                })
            }

            // Only the flag drops; the maps keep their contents, so isPurchased still answers from
            // them.
            override fun onBillingServiceDisconnected() {
                initialized = false
            }
        })
    }

    fun release() {
        billingClient.endConnection()
    }

    /**
     * Cached answer only; false until a reload has filled the map.
     */
    fun isPurchased(productId: String): Boolean = ownedProducts.containsKey(productId)

    fun isSubscribed(productId: String): Boolean = ownedSubscriptions.containsKey(productId)

    fun getPurchaseInfo(productId: String): PurchaseInfo? = ownedProducts[productId]

    fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? = ownedSubscriptions[productId]

    /** Reloads both kinds of owned purchases; the listener hears once both answers are in. */
    fun loadOwnedPurchasesFromGoogleAsync(listener: IPurchasesResponseListener?) {
        // The subscription query runs only after the in-app query answers OK. Neither map changes
        // unless both queries succeed, so a single failure leaves both as they were.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { inAppResult, inApp ->
            if (inAppResult.responseCode != BillingClient.BillingResponseCode.OK) {
                listener?.let { handler.post { c(it, false) } }
                return@queryPurchasesAsync
            }
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { subsResult, subs ->
                if (subsResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    listener?.let { handler.post { c(it, false) } }
                    return@queryPurchasesAsync
                }
                // Both maps are replaced together, so a product the store no longer returns
                // disappears here too.
                fill(ownedProducts, inApp)
                fill(ownedSubscriptions, subs)
                // A null listener, as onPurchasesUpdated passes, still gets the maps refreshed.
                listener?.let { handler.post { c(it, true) } }
            }
        }
    }

    /**
     * Clears first, so a null list empties the map; two purchases with the same product id leave
     * the later one.
     */
    private fun fill(target: HashMap<String, PurchaseInfo>, purchases: List<Purchase>?) {
        target.clear()
        purchases?.forEach { target[it.productId] = PurchaseInfo(it.originalJson, it.signature) }
    }

    fun getPurchaseListingDetailsAsync(productId: String, listener: ISkuDetailsResponseListener?) =
        getSkuDetailsAsync(productId, BillingClient.SkuType.INAPP, listener)

    fun getSubscriptionListingDetailsAsync(productId: String, listener: ISkuDetailsResponseListener?) =
        getSkuDetailsAsync(productId, BillingClient.SkuType.SUBS, listener)

    private fun getSkuDetailsAsync(productId: String, type: String, listener: ISkuDetailsResponseListener?) {
        // Without a ready connection the listener hears an error at once and no query is sent.
        if (!billingClient.isReady) {
            listener?.let { handler.post { b(it, "Failed to call getSkuDetails. Service may not be connected") } }
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(productId)).setType(type).build()
        billingClient.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK answer with a null list reaches the listener as an empty list, not null.
                val products = list?.map { SkuDetails(it) }?.toMutableList() ?: mutableListOf()
                listener?.let { handler.post { a(it, products) } }
            } else {
                listener?.let { handler.post { b(it, "Failed to retrieve info for $productId: ${result.debugMessage}") } }
            }
        }
    }

    fun purchase(activity: Activity, productId: String): Boolean =
        launchFlow(activity, productId, BillingClient.SkuType.INAPP)

    fun subscribe(activity: Activity, productId: String): Boolean =
        launchFlow(activity, productId, BillingClient.SkuType.SUBS)

    /** Returns whether the store accepted the flow; the outcome arrives in onPurchasesUpdated. */
    private fun launchFlow(activity: Activity, productId: String, type: String): Boolean {
        // An empty id or a client that isn't ready returns false and reports SERVICE_DISCONNECTED
        // for both cases, before pendingProductId is touched.
        if (!billingClient.isReady || productId.isEmpty()) {
            reportBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, null)
            return false
        }
        // Recorded before launching so onPurchasesUpdated can match returned purchases to this
        // request.
        pendingProductId = productId
        val result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().build())
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Taken and cleared first, so every exit below leaves no stale id for the next flow.
        val productId = pendingProductId
        pendingProductId = null
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            // A user cancel ends quietly. Any other non-OK code goes to onBillingError, as does an
            // OK result with no purchases.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                reportBillingError(billingResult.responseCode, null)
            }
            return
        }
        // The reload is asynchronous, so the maps may not yet hold the new purchase when
        // onProductPurchased is heard.
        loadOwnedPurchasesFromGoogleAsync(null)
        for (purchase in purchases) {
            val info = PurchaseInfo(purchase.originalJson, purchase.signature)
            // With a pending id only the matching purchase is announced; with none, each returned
            // purchase is.
            if (productId == null || productId == purchase.productId) {
                handler.post { f(this, purchase.productId, info) }
            }
        }
    }

    /**
     * Posted even when eventHandler is null; the null check runs on the main thread.
     */
    private fun reportBillingError(code: Int, error: Throwable?) {
        handler.post { eventHandler?.onBillingError(code, error) }
    }

    companion object {
        private const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"

        /** Whether the device has the Play Store's billing service. */
        @JvmStatic
        fun isIabServiceAvailable(context: Context): Boolean {
            // Any service for the bind action inside the Play Store package counts; an empty
            // result means no billing service.
            val intent = Intent(BIND_ACTION).setPackage("com.android.vending")
            return context.packageManager.queryIntentServices(intent, 0).isNotEmpty()
        }

        @JvmStatic
        fun a(listener: ISkuDetailsResponseListener, products: List<SkuDetails>?) {
            // The listener gets a fresh mutable copy of the list, or null for null.
            listener.onSkuDetailsResponse(products?.toMutableList())
        }

        @JvmStatic
        fun b(listener: ISkuDetailsResponseListener, error: String?) {
            listener.onSkuDetailsError(error)
        }

        @JvmStatic
        fun c(listener: IPurchasesResponseListener) {
            listener.onPurchasesSuccess()
        }

        private fun c(listener: IPurchasesResponseListener, success: Boolean) {
            // Routes a reload result: true to onPurchasesSuccess through the public overload,
            // false to onPurchasesError.
            if (success) c(listener) else listener.onPurchasesError()
        }

        @JvmStatic
        fun f(processor: BillingProcessor, productId: String, details: PurchaseInfo?) {
            // Does nothing when the processor was built without a handler.
            processor.eventHandler?.onProductPurchased(productId, details)
        }
    }
}
