/*
 * Runs a purchase screen with three plans: trial, monthly and lifetime. initData reads the "from"
 * argument, selects the trial plan, pulses the trial row, asks billing for all three prices
 * through callbacks that fill labels, and wires the click handlers. The selected tab decides which
 * product the upgrade button buys, and that product is stored in selectedProductId. When
 * hideAdsViews runs, it logs that product as a success and finishes the activity. selectTab keeps
 * the pulse animation and the selected states in step with selectedTab.
 */
package app.core

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.firebase.analytics.FirebaseAnalytics
import com.office.word.editer.document.pdf.reader.R

class PremiumTestDialog : BaseFragment<DialogPremiumTest1Binding>(R.layout.dialog_premium_test_1) {

    val TAB_MONTHLY  = 1
    val TAB_TRIAL    = 2
    val TAB_LIFETIME = 3
    /**
     * Starts on trial, matching the selectTab(TAB_TRIAL) call in initData.
     */
    var selectedTab  = TAB_TRIAL

    /**
     * Stays empty until the upgrade button is pressed, so hideAdsViews would pass "" to
     * checkPurchaseType if it ran before any click.
     */
    var selectedProductId: String = ""
    var scaleXAnimator: ObjectAnimator? = null
    var scaleYAnimator: ObjectAnimator? = null
    var source: String = ""
    var closeListener: AdsHelper? = null

    override fun initViews() {}

    override fun initData() {
        // Falls back to "test_1_unknown" when there are no arguments or no "from" key.
        source = arguments?.getString("from") ?: "test_1_unknown"
        // With no binding, nothing below runs, but source has already been set.
        val rq = binding ?: return

        // The animators are still null here, so this call only sets the selection; the pulse is
        // started explicitly below.
        selectTab(TAB_TRIAL)

        // Pulse animation
        scaleXAnimator = ObjectAnimator.ofFloat(rq.lnTrial, View.SCALE_X, 0.98f, 1.02f).apply {
            repeatMode = ObjectAnimator.REVERSE; repeatCount = ObjectAnimator.INFINITE; duration = 800
        }
        scaleYAnimator = ObjectAnimator.ofFloat(rq.lnTrial, View.SCALE_Y, 0.98f, 1.02f).apply {
            repeatMode = ObjectAnimator.REVERSE; repeatCount = ObjectAnimator.INFINITE; duration = 800
        }
        scaleXAnimator?.start(); scaleYAnimator?.start()

        // Load prices
        val trialSku = AdsConstant.SUBS_YEARLY_TRIAL_7D
        // Each callback holds rq and fills its own label; the trial callback also gets the dialog
        // so it can use its context to format strings.
        BillingHelper.getInstance().run {
            getSubscriptionDetail(trialSku, YearlyTrialPriceCallback(rq, this@PremiumTestDialog))
            getSubscriptionDetail(AdsConstant.SUBS_MONTHLY, MonthlyPriceCallback(rq))
            getPurchaseDetail(AdsConstant.PURCHASE_ONETIME, LifetimePriceCallback(rq))
        }

        // Upgrade button
        ViewUtils.setOnClickWithCallback(rq.tvUpgrade) {
            // selectedProductId is set before the billing flow starts so hideAdsViews logs the
            // product that was bought; subscriptions use subscribe, and the one-time product uses
            // purchase.
            when (selectedTab) {
                TAB_MONTHLY -> {
                    AnalyticsLogger.logEvent(activity, "PurchaseTestDialog", "click_buy_month")
                    selectedProductId = AdsConstant.SUBS_MONTHLY
                    BillingHelper.getInstance().subscribe(requireActivity(), AdsConstant.SUBS_MONTHLY)
                }
                TAB_TRIAL -> {
                    AnalyticsLogger.logEvent(activity, "PurchaseTestDialog", "click_buy_trial")
                    selectedProductId = trialSku
                    BillingHelper.getInstance().subscribe(requireActivity(), trialSku)
                }
                TAB_LIFETIME -> {
                    AnalyticsLogger.logEvent(activity, "PurchaseTestDialog", "click_buy_lifetime")
                    selectedProductId = AdsConstant.PURCHASE_ONETIME
                    BillingHelper.getInstance().purchase(requireActivity(), AdsConstant.PURCHASE_ONETIME)
                }
            }
        }

        // Closing only reports false to closeListener, and does nothing if no listener is set.
        ViewUtils.setOnClickWithCallback(rq.ivClose) { closeListener?.onResult(false) }

        ViewUtils.setOnClickWithCallback(rq.lnTrial) {
            AnalyticsLogger.logEvent(context, "PurchaseTestDialog", "click_trial"); selectTab(TAB_TRIAL)
        }
        ViewUtils.setOnClickWithCallback(rq.lnLifetime) {
            AnalyticsLogger.logEvent(context, "PurchaseTestDialog", "click_lifetime"); selectTab(TAB_LIFETIME)
        }
        ViewUtils.setOnClickWithCallback(rq.lnMonthly) {
            AnalyticsLogger.logEvent(context, "PurchaseTestDialog", "click_monthly"); selectTab(TAB_MONTHLY)
        }

        // Logs the "start" purchase event with its source only while the fragment is attached to
        // an activity.
        activity?.let {
            FirebaseAnalytics.getInstance(it)
                .logEvent("purchase", bundleOf("action_type" to "start", "from" to source).apply {
                    putString("purchase_screen", "PurchaseTestDialog")
                })
        }
    }

    override fun getScreenTitle(): String = "PurchaseTestDialog"

    fun selectTab(tab: Int) {
        // Leaving trial cancels the pulse; choosing trial again restarts both animators.
        if (tab != TAB_TRIAL) { scaleXAnimator?.cancel(); scaleYAnimator?.cancel() }
        else { scaleXAnimator?.start(); scaleYAnimator?.start() }
        // Set before the binding check, so the upgrade button buys the chosen plan even if the
        // views are gone.
        selectedTab = tab
        val rq = binding ?: return
        // Each row and its direct children get isSelected, so child selectors follow the row;
        // exactly one row is selected.
        rq.lnTrial.isSelected = tab == TAB_TRIAL
        rq.lnTrial.forEach { it.isSelected = tab == TAB_TRIAL }
        rq.lnLifetime.isSelected = tab == TAB_LIFETIME
        rq.lnLifetime.forEach { it.isSelected = tab == TAB_LIFETIME }
        rq.lnMonthly.isSelected = tab == TAB_MONTHLY
        rq.lnMonthly.forEach { it.isSelected = tab == TAB_MONTHLY }
    }

    override fun hideAdsViews() {
        // Maps the stored product id to a purchase type for the success log, then closes the host
        // activity.
        val pur = AdsConstant.checkPurchaseType(selectedProductId)
        AnalyticsLogger.logPurchaseEvent(context, pur, source, "PurchaseTestDialog", selectedProductId, "success")
        activity?.finish()
    }

    companion object {
        const val NO_TAB = 0
    }
}
