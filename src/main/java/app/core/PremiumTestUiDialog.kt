/*
 * A paywall screen that offers a trial subscription, a monthly subscription and a one-time
 * lifetime purchase beneath a banner carousel that advances on its own. initData picks the three
 * product ids from remote premium config, falling back to constants, and asks BillingHelper for
 * each product's details. Each callback stores its price in a shared field and rebuilds the
 * message from all three fields, so the message shows every price that has arrived so far,
 * whatever order the callbacks land in. A buy button records its id in selectedProductId before
 * billing starts; hideAdsViews later reads that id to log success and closes the host activity.
 */
package app.core

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.fendatec.wordoffice.custom_ads.OfficeConfigAds
import com.fendatec.wordoffice.custom_ads.OfficePurchase
import com.office.word.editer.document.pdf.reader.R
import java.text.DecimalFormat

class PremiumTestUiDialog : BaseBindingFragment3<DialogPremiumTestUiBinding>(R.layout.dialog_premium_test_ui) {

    var listener: AdsHelper? = null
    /**
     * Each price stays as this placeholder inside the combined message until its own billing
     * callback replaces it.
     */
    var monthlyPrice = "---"
    var trialPrice = "---"
    var lifetimePrice = "---"
    /**
     * Empty until a buy button is clicked, so hideAdsViews logs whichever product was chosen last.
     */
    var selectedProductId = ""
    var fromSource = ""
    /**
     * Five banners; onPageSelected gives positions 1 to 4 their own header color, and position 0
     * falls to the else branch.
     */
    val bannerImages = listOf(
        R.drawable.img_benefit_banner_1,
        R.drawable.img_benefit_banner_2,
        R.drawable.img_benefit_banner_3,
        R.drawable.img_benefit_banner_4,
        R.drawable.img_benefit_banner_5
    )

    override fun getScreenTitle(): String = "PurchaseTestUIDialog"

    override fun initViews() {
    }

    /**
     * Logs the purchase outcome as "success" for the last chosen product, then finishes the whole
     * host activity rather than only this fragment.
     */
    override fun hideAdsViews(){
        val type: String = AdsConstant.checkPurchaseType(selectedProductId)
        AnalyticsLogger.logPurchaseEvent(context, type, fromSource, "PurchaseTestUIDialog", selectedProductId, "success")
        activity?.finish()
    }

    override fun initData() {
        // Tags every analytics event from this screen; a missing argument becomes
        // "test_ui_unknown".
        fromSource = arguments?.getString("from") ?: "test_ui_unknown"

        binding?.let { b ->
            val displayMetrics = resources.displayMetrics
            // The banner area keeps a 316:360 ratio to screen width, and the sheet peeks over the
            // rest; e.g. 1080 px wide gives 1080*316/360 = 948 px, so on a 2340 px screen the peek
            // is 1392 px.
            val baseHeight = (displayMetrics.widthPixels * 316 / 360)
            val remainHeight = displayMetrics.heightPixels - baseHeight

            val imageAdapter = ImagePagerAdapter(requireContext(), bannerImages)

            // Collapsed and not hideable, so the sheet starts exactly at the banner's bottom edge
            // and cannot be swiped away.
            BottomSheetBehavior.from(b.bottomSheet).apply {
                isFitToContents = true
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
                setPeekHeight(remainHeight, true)
            }

            // The auto-slide task and the page listener share one handler, so removeCallbacks in
            // the listener cancels the tick already queued.
            val handler = Handler(Looper.getMainLooper())
            val task = AutoSlideTask(b, handler)

            b.viewPager.apply {
                adapter = imageAdapter
                handler.postDelayed(task, 3000L)

                this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        // Every selection, whether swiped or automatic, cancels and requeues the
                        // tick, so only one is pending and a manual swipe earns a full 3 s before
                        // the next advance.
                        handler.removeCallbacks(task)
                        handler.postDelayed(task, 3000L)
                        b.headerBackground.setBackgroundResource(
                            when (position) {
                                1 -> R.color.color_pdf_toolbar
                                2 -> R.color.color_xls_toolbar
                                3 -> R.color.color_doc_toolbar
                                4 -> R.color.color_ppt_toolbar
                                else -> R.color.color_doc_toolbar
                            }
                        )
                        b.shadowView.setBackgroundResource(
                            when (position) {
                                1 -> R.drawable.gradient_top_shadow_red
                                2 -> R.drawable.gradient_top_shadow_green
                                3 -> R.drawable.gradient_top_shadow_blue
                                4 -> R.drawable.gradient_top_shadow_orange
                                else -> R.drawable.gradient_top_shadow_blue
                            }
                        )
                    }

                    override fun onPageScrolled(position: Int, offset: Float, offsetPx: Int) {}
                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }

            b.tabLayout.apply {
                // Moves the tab indicator up so it sits 8sdp inside the bottom of the banner area.
                setTop(baseHeight - resources.getDimensionPixelSize(R.dimen._8sdp))
                // The false argument is TabLayout's autoRefresh flag, so the tabs are not rebuilt
                // when the adapter's data changes.
                setupWithViewPager(b.viewPager, false)
            }

            // Strike-through is set here before any price arrives; the callbacks set it again
            // after filling the text.
            b.monthlyDiscountView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            b.lifetimeDiscountView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

            b.messageView.movementMethod = ScrollingMovementMethod()

            // The "dialog_test_ui" config list is read by position: 0 monthly, 1 trial, 2
            // lifetime. The whole trial entry is kept because its trialTime is needed later.
            val trialPurchase: OfficePurchase? =
                OfficeConfigAds.Companion(null).getInstance().mPremiumConfig?.get("dialog_test_ui")?.getOrNull(1)
            val trialId = trialPurchase?.id
                ?: AdsConstant.SUBS_DEFAULT_TRIAL_7D
            val monthlyId = OfficeConfigAds.Companion(null).getInstance().mPremiumConfig?.get("dialog_test_ui")?.getOrNull(0)?.id
                ?: AdsConstant.SUBS_DEFAULT_MONTHLY
            val lifetimeId = OfficeConfigAds.Companion(null).getInstance().mPremiumConfig?.get("dialog_test_ui")?.getOrNull(2)?.id
                ?: AdsConstant.PURCHASE_DEFAULT_LIFETIME

            val billingHelper = BillingHelper.getInstance()
            // The three detail requests run independently, and nothing orders their callbacks
            // relative to each other.
            billingHelper.getSubscriptionDetail(trialId, object : SkuDetailsCallback2<SkuDetails?> {
                override fun onSuccess(skuDetails: SkuDetails?) {
                    skuDetails?.let {
                        val sykData: SkuDetails = (it as SkuDetails)
                        trialPrice = sykData.priceText
                        try {
                            // If numericPart cannot parse the price text, the catch prints the
                            // error and the callback still goes on to build the trial text.
                            val yearPrice: Float = sykData.priceText.numericPart().toFloat() / 52
                            val df = DecimalFormat("#,###,###.#")
                            val numberFormatted = df.format(yearPrice)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val builder = SpannableStringBuilder()
                        // Shows "7" as the trial length when the config entry or its trialTime is
                        // missing.
                        builder.append("${context?.getString(R.string.n_day_free_trial, trialPurchase?.trialTime ?: "7")} ")
                        builder.append("${context?.getString(R.string.then)} ")
                        // Only the "per year" price phrase carries the accent color; the leading
                        // trial text keeps the default color.
                        builder.append(
                            context?.getString(R.string.n_per_year, trialPrice),
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_doc_toolbar
                                )
                            ),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        b.trialPriceView.text = SpannedString(builder)
                        // All three price fields are reread here, so a price that has not loaded
                        // yet still shows its placeholder.
                        b.messageView.text = context?.getString(
                            R.string.txt_message_iap,
                            monthlyPrice, trialPrice, lifetimePrice
                        )
                    }
                }

                override fun onError(error: String?) {}
            })

            billingHelper.getSubscriptionDetail(monthlyId, object : SkuDetailsCallback2<SkuDetails?> {
                override fun onSuccess(skuDetails: SkuDetails?) {
                    skuDetails?.let {
                        val sykData: SkuDetails = (it as SkuDetails)
                        monthlyPrice = sykData.priceText
                        // The struck-through "original" price is built as priceText with digits,
                        // dots and commas removed (leaving the currency marks) plus priceValue ×
                        // 1.5 formatted to at most one decimal; e.g. priceValue 4.99 gives 7.485,
                        // shown as "7.5". A null priceValue shows "0".
                        val discountPrice = context?.let { ctx ->
                            ctx.getString(
                                R.string.txt_holder_premium,
                                sykData.priceText?.filter { !it.isDigit() && it.toString() != "." }?.replace(",", ""),
                                DecimalFormat("#,###,###.#").format((sykData.priceValue?.toDouble() ?: 0.0) * 1.5f),
                                " "
                            )
                        }.let { if (it != null && it.last() == '.') it.trim() else it }

                        // The real price is shown exactly as the billing library formatted it.
                        b.monthlyPriceView.text = monthlyPrice
                        b.monthlyDiscountView.text = discountPrice
                        b.monthlyDiscountView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        b.messageView.text = context?.getString(
                            R.string.txt_message_iap,
                            monthlyPrice, trialPrice, lifetimePrice
                        )
                    }
                }

                override fun onError(error: String?) {}
            })

            // Lifetime is a one-time product, so its details come from getPurchaseDetail and its
            // button calls purchase instead of subscribe.
            billingHelper.getPurchaseDetail(lifetimeId, object : SkuDetailsCallback2<SkuDetails?> {
                override fun onSuccess(skuDetails: SkuDetails?) {
                    skuDetails?.let {
                        val sykData: SkuDetails = (it as SkuDetails)
                        lifetimePrice = sykData.priceText
                        val discountPrice = context?.let { ctx ->
                            ctx.getString(
                                R.string.txt_holder_premium,
                                sykData.priceText?.filter { !it.isDigit() && it.toString() != "." }?.replace(",", ""),
                                DecimalFormat("#,###,###.#").format((sykData.priceValue?.toDouble() ?: 0.0) * 1.5f),
                                " "
                            )
                        }.let { if (it != null && it.last() == '.') it.trim() else it }

                        b.lifetimePriceView.text = lifetimePrice
                        b.lifetimeDiscountView.text = discountPrice
                        b.lifetimeDiscountView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        b.messageView.text = context?.getString(
                            R.string.txt_message_iap,
                            monthlyPrice, trialPrice, lifetimePrice
                        )
                    }
                }

                override fun onError(error: String?) {}
            })

            ViewUtils.setOnClickWithCallback(b.BotSheetBtnStartFreeTrial) {
                AnalyticsLogger.logEvent(
                    context,
                    "PurchaseTestUIDialog",
                    "click_buy_trial"
                )
                // The id is stored before billing launches so the later success path knows which
                // product completed.
                selectedProductId = trialId
                BillingHelper.getInstance().subscribe(requireActivity(), trialId)
            }
            ViewUtils.setOnClickWithCallback(b.BotSheetBtnMonthly) {
                AnalyticsLogger.logEvent(
                    context,
                    "PurchaseTestUIDialog",
                    "click_buy_month"
                )
                selectedProductId = monthlyId
                BillingHelper.getInstance().subscribe(requireActivity(), monthlyId)
            }
            ViewUtils.setOnClickWithCallback(b.BotSheetBtnLifeTime) {
                AnalyticsLogger.logEvent(
                    context,
                    "PurchaseTestUIDialog",
                    "click_buy_lifetime"
                )
                selectedProductId = lifetimeId
                BillingHelper.getInstance().purchase(requireActivity(), lifetimeId)
            }
            ViewUtils.setOnClickWithCallback(b.btnClose) {
                // Close only reports false to the listener; the screen itself is not dismissed
                // here, and with no listener set the click has no effect.
                listener?.onResult(false)
            }
            ViewUtils.setOnClickWithCallback(b.btnBenefit) {
                AnalyticsLogger.logEvent(
                    context,
                    "PurchaseTestUIDialog",
                    "click_benefit"
                )
                // The benefit dialog is built on the host activity, so it is skipped when the
                // fragment is detached.
                activity?.let { BenefitDialog(it).show() }
            }
            ViewUtils.setOnClickWithCallback(b.BotSheetTvTerm) {
                AnalyticsLogger.logEvent(
                    context,
                    "PurchaseTestUIDialog",
                    "click_term"
                )
                // Devices with no app to open the link throw from startActivity; the catch shows
                // the exception message as a toast instead of crashing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://publisher.example/ofs-termofuse.html")
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(context, e.message ?: "Not support", Toast.LENGTH_SHORT).show()
                }
            }
            ViewUtils.setOnClickWithCallback(b.BotSheetTvPolicy) {
                AnalyticsLogger.logEvent(
                    context,
                    "PurchaseTestUIDialog",
                    "click_policy"
                )
                // Same guard as the terms link: a failed launch becomes a short toast.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://publisher.example/policy.html")
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(context, e.message ?: "Not support", Toast.LENGTH_SHORT).show()
                }
            }

            // Null when the fragment has no activity, in which case the start event is silently
            // dropped.
            val  fbAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
            val bundle = Bundle().apply {
                putString("action_type", "start")
                putString("from", fromSource)
                putString("purchase_screen", "PurchaseTestUIDialog")
            }
            // A "start" purchase event is logged each time initData runs, tagged with the source
            // and this screen's name.
            fbAnalytics?.logEvent("purchase", bundle)
        }
    }

    /**
     * Advances the carousel one page, wrapping past the end, and requeues itself, so the loop
     * keeps running until its callbacks are removed from the handler.
     */
    class AutoSlideTask(
        private val binding: DialogPremiumTestUiBinding,
        private val handler: Handler
    ) : Runnable {
        override fun run() {
            // Wraps with modulo; e.g. with five banners, item 4 becomes (4+1)%5 = 0. The adapter
            // must already be set, which initData does before the first post.
            val nextItem = (binding.viewPager.currentItem + 1) % (binding.viewPager.adapter!!.count)
            // Smooth-scroll to the next banner
            binding.viewPager.setCurrentItem(nextItem, true)
            // The smooth scroll fires onPageSelected, which removes this pending post and queues a
            // fresh one, so the delay restarts from the page change.
            handler.postDelayed(this, 3000L)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
