package app.core

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.viewModels
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.business.language.SettingLanguageActivity
import com.fendatec.wordoffice.viewmodel.CustomConfigViewModel
import com.office.word.editer.document.pdf.reader.R

/**
 * Binding is read as nullable throughout, so any access after the view is destroyed becomes a
 * no-op.
 */
class SettingFragment : BaseBindingFragment3<SettingBinding>(R.layout.fragment_setting) {
    private val viewModel: CustomConfigViewModel by viewModels()

    override fun hideAdsViews() {
        super.hideAdsViews()
        // Hides the banner only for purchasers; non-purchasers keep whatever state the base class
        // left.
        if (PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
            binding?.frBannerSetting?.hide()
        }
    }

    override fun initData() {
        hideLoading()
        val binding = binding ?: return
        // Same purchase check as hideAdsViews, applied when data is first set up.
        binding.frBannerSetting.setVisibleIf(!PurchaseChecker.isPurchased(AdsConstant.keyPurchase()))
        binding.layoutToolbar.ivToolbarAction.hide()
        binding.layoutToolbar.tvToolbarTitle.text = getString(R.string.setting)
        binding.layoutToolbar.ivToolbarBack.setOnClickWithCallback {
            goBack()
        }
        binding.lnLanguage.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_language")
            startActivity(Intent(context, SettingLanguageActivity::class.java))
        }

        binding.tvGoPremium.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_go_premium")
            requireBaseActivity()?.startPremium("setting")
        }

        binding.lnPolicy.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_policy")
            // Resume ads are switched off before leaving for an external app, so coming back does
            // not trigger one.
            BaseSdkApplication.getInstance().setEnableShowResumeAds(false)

            // Uses context?. so a tap while detached does nothing instead of throwing.
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/policy.html")
                )
            )
        }
        binding.lnTermOfUse.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_term_of_use")
            BaseSdkApplication.getInstance().setEnableShowResumeAds(false)

            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://terms.example/terms-of-service")
                )
            )
        }
        binding.lnRate.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_rate")
            RatingDialog(appContext, RatingCallback(this)).show()
        }

        binding.lnFeedback.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_feedback")
            FeedbackUtil.sendFeedback(requireContext(), "")
        }

        binding.lnVersion.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_check_update")
            BaseSdkController.getInstance().checkUpdateApp(listener = UpdateListener(this))
        }
        binding.lnFacebook.setOnClickWithCallback {
            TrackingUtils.trackEvent(context, "SettingFragment", "click_fb_fanpage")
            BaseSdkApplication.getInstance().setEnableShowResumeAds(false)

            // Open the page in the Facebook app, falling back to the browser
            runCatching {
                // startActivity throws ActivityNotFoundException when nothing handles the fb
                // scheme, and runCatching turns that into the browser fallback.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("fb://facewebmodal/f?href=https://www.fanpage.example/app-page/")
                    )
                )
            }.onFailure {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.fanpage.example/app-page/")
                    )
                )
            }

        }
    }

    override fun initViews() {
    }

    /**
     * Matches the category string passed to TrackingUtils in this screen.
     */
    override fun getScreenTitle(): String {
        return "SettingFragment"
    }

}
