/*
 * Shows a premium purchase screen offering three plans: a yearly subscription with a 7-day trial,
 * a monthly subscription and a one-time lifetime purchase. initData wires up plan selection, the
 * policy links, scrolling and closing. It then asks BillingHelper for the three products' details.
 * Each callback fills in its own price views and rebuilds a shared summary message from three
 * price strings that all the callbacks capture. The buy button starts billing for the chosen plan
 * only after the lifetime details have arrived, and records selectedSku so that hideAdsViews can
 * log the purchased product and finish the host activity.
 */
package app.core

import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.office.word.editer.document.pdf.reader.R
import java.text.DecimalFormat

class PurchaseNormalDialog : BaseBindingFragment3<DialogPremiumBinding>(R.layout.dialog_premium) {
    /**
     * Only the close icon uses this listener, and it always passes false; while it is null,
     * tapping close does nothing.
     */
    var closeListener: AdsHelper? = null

    /**
     * Logs a success event using selectedSku and source, then finishes the host activity.
     * selectedSku is still empty if no buy tap set it.
     */
    override fun hideAdsViews() {
        // Derives the purchase type from the SKU chosen at the last buy tap, not from the plan row
        // currently highlighted.
        val typePurchase = AdsConstant.checkPurchaseType(selectedSku)
        AnalyticsLogger.logPurchaseEvent(
            context,
            typePurchase,
            source,
            "PurchaseNormalDialog",
            selectedSku,
            "success"
        )
        activity?.finish()
    }

    /**
     * Left empty; all view setup happens in initData.
     */
    override fun initViews() {

    }

    /**
     * Set in initData from the "from" argument. It falls back to "normal_unknown" when the
     * arguments or that key are missing, and is then sent with the success event.
     */
    private var source: String = ""

    override fun initData() {
        source = arguments?.getString("from") ?: "normal_unknown"
        // Both locals are captured by the click lambdas and the billing callbacks, so they act as
        // shared state that starts fresh on each initData call.
        var selectedPlan = DEFAULT_POSITION
        var isPurchaseDetailLoaded = false
        binding?.apply {
            // The trial row starts selected, matching DEFAULT_POSITION (0, the same value as
            // CHOOSE_TRIAL).
            lnTrial.isSelected = true
            tvBuy.text = context?.getString(R.string.start_trial)
            // Each plan row sets selectedPlan and clears the other two rows, so exactly one row
            // stays selected. Only the trial row uses the start_trial button label.
            ViewUtils.setOnClickWithCallback(lnTrial) {
                selectedPlan = CHOOSE_TRIAL
                lnTrial.isSelected = true
                lnMonthly.isSelected = false
                lnLifetime.isSelected = false
                tvBuy.text = context?.getString(R.string.start_trial)
            }
            ViewUtils.setOnClickWithCallback(lnMonthly) {
                selectedPlan = CHOOSE_MONTHLY
                lnMonthly.isSelected = true
                lnTrial.isSelected = false
                lnLifetime.isSelected = false
                tvBuy.text = context?.getString(R.string.upgrade_to_premium)
            }
            ViewUtils.setOnClickWithCallback(lnLifetime) {
                selectedPlan = CHOOSE_LIFETIME
                lnLifetime.isSelected = true
                lnTrial.isSelected = false
                lnMonthly.isSelected = false
                tvBuy.text = context?.getString(R.string.upgrade_to_premium)
            }

            ViewUtils.setOnClickWithCallback(tvTerm) {
                // If no app can open the URL, startActivity throws and a toast shows the exception
                // message instead of crashing.
                try {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_TERMS_AND_SERVICE)))
                } catch (e: Exception) {
                    Toast.makeText(context, e.message ?: "Not support", Toast.LENGTH_SHORT).show()
                }
            }
            ViewUtils.setOnClickWithCallback(tvPolicy) {
                try {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_PRIVACY_POLICY)))
                } catch (e: Exception) {
                    Toast.makeText(context, e.message ?: "Not support", Toast.LENGTH_SHORT).show()
                }
            }
            // Tapping the animation jumps the scroll view to its bottom.
            ViewUtils.setOnClickWithCallback(lottieScroll) {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }
            // View.setOnScrollChangeListener only exists from API 23 (M), so on older devices no
            // scroll listener is attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val evt = ScrollChangeListener(this)
                scrollView.setOnScrollChangeListener(evt)
            }
            ViewUtils.setOnClickWithCallback(ivClosePremium) {
                closeListener?.onResult(false)
            }
            // Each of the three callbacks updates its own string and then rewrites tvMessage with
            // all three. Whichever callback arrives last therefore shows the full text, and any
            // product that never loads stays "-".
            var monthlyPrice = "-"
            var yearlyPrice = "-"
            var lifetimePrice = "-"
            try {
                // The three detail requests are independent and may complete in any order. Every
                // onError is empty, so a failed request leaves its views at their layout defaults.
                BillingHelper.getInstance().getSubscriptionDetail(
                    AdsConstant.SUBS_YEARLY_TRIAL_7D,
                    object :
                        SkuDetailsCallback2<SkuDetails?> {
                        override fun onSuccess(skuDetails: SkuDetails?) {
                            val skuDetailsResult = skuDetails as SkuDetails?
                            tvYearlyPrice.text = context?.getString(
                                R.string.then_n_per_year,
                                skuDetailsResult?.priceText
                            )
                            // The trial length is passed as a fixed "7", matching the 7-day trial
                            // SKU requested above.
                            tvTrialDesc.text = context?.getString(R.string.n_day_trial, "7")
                            yearlyPrice = skuDetailsResult?.priceText ?: "-"
                            tvMessage.text = context?.getString(
                                R.string.txt_message_iap,
                                monthlyPrice,
                                yearlyPrice,
                                lifetimePrice
                            )
                        }

                        override fun onError(error: String?) {
                        }

                    })
                BillingHelper.getInstance()
                    .getSubscriptionDetail(AdsConstant.SUBS_MONTHLY,
                        object : SkuDetailsCallback2<SkuDetails?> {
                            override fun onSuccess(skuDetails: SkuDetails?) {
                                val skuDetailsResult = skuDetails as SkuDetails?
                                tvMonthlyPrice.text = context?.getString(
                                    R.string.txt_holder_premium,
                                    skuDetailsResult?.priceText?.toCurrencySymbol(),
                                    skuDetailsResult?.priceText?.toPriceAmount(),
                                    ""
                                )
                                // The struck-through "old" monthly price is priceValue doubled,
                                // shown with at most one decimal. For example, 4.99 × 2 = 9.98,
                                // which formats as "10". A null priceValue shows "0".
                                tvMonthlyOld.text = context?.getString(
                                    R.string.txt_holder_premium,
                                    skuDetailsResult?.currency,
                                    DecimalFormat("#,###,###.#").format((skuDetailsResult?.priceValue
                                        ?: 0.0) * 2),
                                    " "
                                )
                                tvMonthlyOld.setTypeface(tvMonthlyOld.typeface, Typeface.ITALIC)
                                tvMonthlyOld.paintFlags =
                                    tvMonthlyOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                monthlyPrice = skuDetailsResult?.priceText ?: "-"
                                tvMessage.text = context?.getString(
                                    R.string.txt_message_iap,
                                    monthlyPrice,
                                    yearlyPrice,
                                    lifetimePrice
                                )
                            }

                            override fun onError(error: String?) {
                            }

                        })
                BillingHelper.getInstance()
                    .getPurchaseDetail(AdsConstant.PURCHASE_ONETIME,
                        object : SkuDetailsCallback2<SkuDetails?> {
                            override fun onSuccess(skuDetails: SkuDetails?) {
                                val skuDetailsResult = skuDetails as SkuDetails?
                                tvLifetimePrice.text = context?.getString(
                                    R.string.txt_holder_premium,
                                    skuDetailsResult?.priceText?.toCurrencySymbol(),
                                    skuDetailsResult?.priceText?.toPriceAmount(),
                                    ""
                                )
                                // The lifetime "old" price is priceValue × 1.2f. For example, 50.0
                                // × 1.2f ≈ 60.0000024, which formats as "60".
                                tvLifetimeOld.text = context?.getString(
                                    R.string.txt_holder_premium,
                                    skuDetailsResult?.currency,
                                    DecimalFormat("#,###,###.#").format((skuDetailsResult?.priceValue
                                        ?: 0.0) * 1.2f),
                                    " "
                                )
                                tvLifetimeOld.setTypeface(tvLifetimeOld.typeface, Typeface.ITALIC)
                                tvLifetimeOld.paintFlags =
                                    tvLifetimeOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                lifetimePrice = skuDetailsResult?.priceText ?: "-"
                                tvMessage.text = context?.getString(
                                    R.string.txt_message_iap,
                                    monthlyPrice,
                                    yearlyPrice,
                                    lifetimePrice
                                )
                                // Only the lifetime callback sets this flag. If that request
                                // fails, no plan can be bought, even when the subscription prices
                                // have loaded.
                                isPurchaseDetailLoaded = true
                            }

                            override fun onError(error: String?) {
                            }

                        })

                // Buying is enabled once the lifetime purchase details have loaded
                ViewUtils.setOnClickWithCallback(lnPremiumSub) {
                    // Taps that arrive before the lifetime details have loaded are silently
                    // ignored.
                    if (isPurchaseDetailLoaded) {
                        // The literal branch values 0, 1 and 2 correspond to CHOOSE_TRIAL,
                        // CHOOSE_MONTHLY and CHOOSE_LIFETIME.
                        when (selectedPlan) {
                            0 -> {
                                AnalyticsLogger.logEvent(
                                    activity,
                                    "PurchaseNormalDialog",
                                    "click_buy_trial"
                                )
                                // selectedSku is set before billing starts so that hideAdsViews
                                // reports this product. requireActivity throws if the fragment is
                                // detached, which the surrounding try does not cover because it
                                // only runs when the listener is registered.
                                selectedSku = AdsConstant.SUBS_YEARLY_TRIAL_7D
                                // Both subscription plans go through subscribe, while the lifetime
                                // plan uses purchase.
                                BillingHelper.getInstance().subscribe(
                                    requireActivity(),
                                    AdsConstant.SUBS_YEARLY_TRIAL_7D
                                )
                            }

                            1 -> {
                                AnalyticsLogger.logEvent(
                                    activity,
                                    "PurchaseNormalDialog",
                                    "click_buy_month"
                                )
                                selectedSku = AdsConstant.SUBS_MONTHLY
                                BillingHelper.getInstance().subscribe(
                                    requireActivity(),
                                    AdsConstant.SUBS_MONTHLY
                                )
                            }

                            2 -> {
                                AnalyticsLogger.logEvent(
                                    activity,
                                    "PurchaseNormalDialog",
                                    "click_buy_lifetime"
                                )
                                selectedSku = AdsConstant.PURCHASE_ONETIME
                                BillingHelper.getInstance()
                                    .purchase(requireActivity(), AdsConstant.PURCHASE_ONETIME)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception while registering the requests is only printed. Listeners that were
                // set before the failure stay active, and the buy button may be left without a
                // click handler.
                e.printStackTrace()
            }
        }
    }

    /**
     * Stays empty until a buy tap picks a SKU.
     */
    private var selectedSku = ""

    companion object {
        /**
         * DEFAULT_POSITION must stay equal to CHOOSE_TRIAL, because the trial row is preselected
         * by hand rather than from this value.
         */
        const val DEFAULT_POSITION = 0
        const val CHOOSE_TRIAL = 0
        const val CHOOSE_MONTHLY = 1
        const val CHOOSE_LIFETIME = 2
        private const val URL_TERMS_AND_SERVICE = "https://terms.example/view/terms-of-service"
        private const val URL_PRIVACY_POLICY = "https://policy.example/privacy-policy.html"
    }

    /**
     * Returns the same string that the analytics events use as the screen name.
     */
    override fun getScreenTitle() = "PurchaseNormalDialog"
}
