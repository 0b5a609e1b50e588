/*
 * Shows a purchase screen with a looping asset video and three plans with their store prices, and
 * starts the purchase for the chosen plan. initData builds the player and the pulse animators,
 * asks BillingHelper for three prices, and wires the clicks. The price callbacks fill shared price
 * fields and text views. selectPlan keeps the selected plan, the highlight, the button text and
 * the price line in step with those fields. The buy click records purchasedSku so hideAdsViews can
 * log it later, and the lifecycle overrides stop and replay the video and log dismissal.
 */
package app.core

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.firebase.analytics.FirebaseAnalytics
import com.office.word.editer.document.pdf.reader.R
import java.text.DecimalFormat

class PurchaseVideoDialog :
    BaseBindingFragment<DialogPremiumVideoBinding>(R.layout.dialog_premium_video) {

    /**
     * Used only by the close button, which reports false through onResult.
     */
    var closeListener: AdsHelper? = null

    /**
     * Plan ids compared in selectPlan and in the buy click; selectedPlan holds one of these three
     * and starts on the trial plan.
     */
    private val monthlyPlan = 1
    private val trialPlan = 2
    private val lifetimePlan = 3
    private var selectedPlan = trialPlan

    /**
     * Each price starts as "---" and is replaced when its billing callback arrives, so text built
     * before that shows the placeholder for that plan.
     */
    private var monthlyPrice = "---"
    private var yearlyPrice = "---"
    private var weeklyPrice = "---"
    private var lifetimePrice = "---"
    /**
     * Product id of the last buy click; it stays empty if no buy press happened, and hideAdsViews
     * logs it.
     */
    private var purchasedSku = ""

    /**
     * The caller's "from" argument, sent with both the start event and the success event.
     */
    private var source = ""
    private var player: ExoPlayer? = null
    private var scaleXAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null

    override fun getScreenTitle(): String {
        return "PurchaseVideoDialog"
    }

    override fun initData() {
        // Falls back to "video_unknown" when there are no arguments or no "from" key.
        source = arguments?.getString("from") ?: "video_unknown"
        // Runs before the animators exist, so only the highlight and the texts change here; the
        // pulse is started explicitly further down.
        selectPlan(trialPlan)

        binding?.apply root@{
            // The player is kept in a field so the mute button and the lifecycle overrides can
            // reach it.
            player = ExoPlayer.Builder(playerView.context).build().apply {
                playerView.useController = false
                playerView.player = this
                val mediaItem = MediaItem.Builder()
                    .setUri(Uri.parse("file:///android_asset/iap/iap.mp4"))
                    .setMimeType("application/mp4")
                    .build()
                this.setMediaItem(mediaItem)
                prepare()
                // Hands the binding to the listener, which forwards it once the player reports it
                // is ready.
                addListener(VideoReadyListener(this@root))
                playWhenReady = true
                // Loops the single asset clip for as long as the player runs.
                repeatMode = Player.REPEAT_MODE_ALL
            }

            // Pulses the trial card between 98% and 102% of its size, 800 ms each way, reversing
            // so it grows and then shrinks; the Y animator mirrors it so the scaling stays
            // uniform.
            scaleXAnimator = ObjectAnimator.ofFloat(lnTrialVideo, View.SCALE_X, 0.98f, 1.02f).apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = 800
            }

            scaleYAnimator = ObjectAnimator.ofFloat(lnTrialVideo, View.SCALE_Y, 0.98f, 1.02f).apply {
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                duration = 800
            }

            // Needed because the earlier selectPlan call found both animators still null.
            scaleXAnimator?.start()
            scaleYAnimator?.start()

            // Kept in a local so the buy click uses the same id as the price request.
            val subsYearlyTrial7D = AdsConstant.SUBS_YEARLY_TRIAL_7D
            BillingHelper.getInstance().apply {
                this.getSubscriptionDetail(subsYearlyTrial7D,
                    object : SkuDetailsCallback2<SkuDetails?> {
                        override fun onSuccess(skuDetail: SkuDetails?) {
                            val skuDetailed = skuDetail as? SkuDetails

                            if (skuDetailed != null) {
                                yearlyPrice = skuDetailed.priceText
                                try {
                                    // A parsed yearly value of 78 gives a weekly value of 1.5,
                                    // shown as "1.5" plus the currency; 519.99 gives 9.9998, which
                                    // the one-decimal pattern rounds to "10". If parsing throws,
                                    // yearlyPrice is already set but weeklyPrice keeps its
                                    // previous value, "---" at first.
                                    val yearPrice = skuDetailed.priceText.numericPart().toFloat()

                                    // Weekly equivalent of the yearly price
                                    val weekPrice = yearPrice / 52

                                    val formatter1 = DecimalFormat("#,###,###.#").format(weekPrice)
                                    weeklyPrice = "$formatter1 ${skuDetailed.currency}"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // Refreshes the price line with the loaded yearly and weekly
                                // values; selectPlan rebuilds the same text whenever the trial
                                // plan is picked again.
                                tvTrialPrice.text = context?.getString(
                                    R.string.s_per_year_after_trial_s_per_week,
                                    yearlyPrice,
                                    weeklyPrice
                                )

                                // Each of the three callbacks rebuilds this message from all three
                                // price fields. Whichever arrives last yields the full text, and
                                // earlier ones show "---" for prices not yet loaded.
                                val mss = context?.getString(
                                    R.string.txt_message_iap,
                                    monthlyPrice,
                                    yearlyPrice,
                                    lifetimePrice
                                )
                                tvMessage.text = mss
                            }
                        }

                        // A failed lookup leaves this price at its current value and the views
                        // unchanged.
                        override fun onError(error: String?) {

                        }

                    })


                this.getSubscriptionDetail(AdsConstant.SUBS_MONTHLY,
                    object : SkuDetailsCallback2<SkuDetails?> {
                        override fun onSuccess(skuDetail: SkuDetails?) {
                            val skuDetailed = skuDetail as? SkuDetails
                            // Null details clear the monthly price view but leave monthlyPrice and
                            // the message as they were.
                            tvMonthlyPrice.text = skuDetailed?.priceText
                            if (skuDetailed != null) {
                                monthlyPrice = skuDetailed.priceText
                                val mss = context?.getString(
                                    R.string.txt_message_iap,
                                    monthlyPrice,
                                    yearlyPrice,
                                    lifetimePrice
                                )
                                tvMessage.text = mss
                            }
                        }

                        override fun onError(error: String?) {

                        }

                    })

                // The lifetime product is queried with getPurchaseDetail, not
                // getSubscriptionDetail, matching the purchase call, not subscribe, in the buy
                // click.
                this.getPurchaseDetail(AdsConstant.PURCHASE_ONETIME,
                    object : SkuDetailsCallback2<SkuDetails?> {
                        override fun onSuccess(skuDetail: SkuDetails?) {
                            val skuDetailed = skuDetail as? SkuDetails
                            tvLifetimePrice.text = skuDetailed?.priceText
                            if (skuDetailed != null) {
                                lifetimePrice = skuDetailed.priceText

                                val mss = context?.getString(
                                    R.string.txt_message_iap,
                                    monthlyPrice,
                                    yearlyPrice,
                                    lifetimePrice
                                );
                                tvMessage.text = mss
                            }
                        }

                        override fun onError(error: String?) {

                        }

                    })
            }

            ViewUtils.setOnClickWithCallback(lottieScroll) {
                scrollView.fullScroll(View.FOCUS_DOWN)
            }

            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // scroll listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(ScrollToggleListener(this))
            }

            // Each branch logs the click, records the product id for hideAdsViews and starts the
            // store flow. The two subscriptions go through subscribe and the one-time product
            // through purchase.
            ViewUtils.setOnClickWithCallback(tvStartPurchase) {
                if (selectedPlan == monthlyPlan) {
                    AnalyticsLogger.logEvent(activity, "PurchaseVideoDialog", "click_buy_month")
                    purchasedSku = AdsConstant.SUBS_MONTHLY
                    BillingHelper.getInstance().subscribe(requireActivity(), AdsConstant.SUBS_MONTHLY)

                } else if (selectedPlan == trialPlan) {
                    AnalyticsLogger.logEvent(activity, "PurchaseVideoDialog", "click_buy_trial")
                    purchasedSku = subsYearlyTrial7D
                    BillingHelper.getInstance()
                        .subscribe(requireActivity(), subsYearlyTrial7D)
                } else if (selectedPlan == lifetimePlan) {
                    AnalyticsLogger.logEvent(activity, "PurchaseVideoDialog", "click_buy_lifetime")
                    purchasedSku = AdsConstant.PURCHASE_ONETIME
                    BillingHelper.getInstance().purchase(requireActivity(), AdsConstant.PURCHASE_ONETIME)
                }
            }

            ViewUtils.setOnClickWithCallback(ivCloseVideo) { closeListener?.onResult(false) }
            ViewUtils.setOnClickWithCallback(icMute) {
                // Toggles between silent and full volume and swaps the icon with it; the player
                // starts at full volume, so the first press mutes.
                if (player?.volume == 0f) {
                    player?.volume = 1f
                    icMute.setImageResource(R.drawable.ic_volume_slash)
                } else {
                    player?.volume = 0f
                    icMute.setImageResource(R.drawable.ic_volume_high)
                }
            }

            ViewUtils.setOnClickWithCallback(lnTrialVideo) {
                selectPlan(trialPlan)
            }
            ViewUtils.setOnClickWithCallback(lnLifetimeVideo) {
                selectPlan(lifetimePlan)
            }
            ViewUtils.setOnClickWithCallback(lnMonthlyVideo) {
                selectPlan(monthlyPlan)
            }

            // Logged on each initData when an activity is attached, as the start of the purchase
            // flow from this screen.
            activity?.let { FirebaseAnalytics.getInstance(it) }?.logEvent("purchase", Bundle().apply {
                putString("action_type", "start")
                putString("from", source)
                putString("purchase_screen", "PurchaseVideoDialog")
            })
        }
    }

    /**
     * Sets the plan and redraws everything that depends on it. The price lines read the current
     * price fields, so a later call shows any prices loaded since.
     */
    private fun selectPlan(newPlan: Int) {
        // Only the trial card pulses: choosing another plan cancels the animators, and choosing
        // trial again restarts them.
        when (newPlan) {
            trialPlan -> {
                scaleXAnimator?.start()
                scaleYAnimator?.start()
            }

            else -> {
                scaleXAnimator?.cancel()
                scaleYAnimator?.cancel()
            }
        }

        selectedPlan = newPlan

        binding?.apply {
            // The selected flag is set on each card and on its direct children only; deeper
            // descendants are not touched.
            lnTrialVideo.isSelected = newPlan == trialPlan
            lnTrialVideo.children.forEach {
                it.isSelected = newPlan == trialPlan
            }
            lnLifetimeVideo.isSelected = newPlan == lifetimePlan
            lnLifetimeVideo.children.forEach {
                it.isSelected = newPlan == lifetimePlan
            }
            lnMonthlyVideo.isSelected = newPlan == monthlyPlan
            lnMonthlyVideo.children.forEach {
                it.isSelected = newPlan == monthlyPlan
            }

            when (newPlan) {
                trialPlan -> {
                    tvStartPurchase.text = context?.getString(R.string.start_free_trial)
                    tvTrialPrice.text = context?.getString(
                        R.string.s_per_year_after_trial_s_per_week,
                        yearlyPrice,
                        weeklyPrice
                    )
                }

                monthlyPlan -> {
                    tvStartPurchase.text = context?.getString(R.string.purchase_now)
                    tvTrialPrice.text =
                        context?.getString(R.string._s_for_one_month, monthlyPrice)
                }

                lifetimePlan -> {
                    tvStartPurchase.text = context?.getString(R.string.purchase_now)
                    tvTrialPrice.text = context?.getString(
                        R.string._s_during_the_time_using_app,
                        lifetimePrice
                    )
                }
            }
        }
    }

    override fun initViews() {
    }

    /**
     * Stops playback when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if the player reports STATE_READY at this point.
        if (player?.playbackState == Player.STATE_READY) {
            player?.play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged on every destroy, whether the screen was closed or a purchase finished.
        AnalyticsLogger.logEvent(context, "PurchaseVideoDialog", "dismiss")
    }

    /**
     * Logs a success event with the product id of the last buy click and the type that
     * checkPurchaseType gives for it, then finishes the hosting activity.
     */
    override fun hideAdsViews() {
        AnalyticsLogger.logPurchaseEvent(
            context,
            AdsConstant.checkPurchaseType(purchasedSku),
            source,
            "PurchaseVideoDialog",
            purchasedSku,
            "success"
        )
        activity?.finish()
    }

    companion object {
        const val UNSELECTED = 0
    }
}
