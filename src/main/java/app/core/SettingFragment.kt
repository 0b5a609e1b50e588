/*
 * Builds the settings screen: initData shows the banner frame only for non-purchasers, hides the
 * toolbar action, sets the toolbar title and wires each row to a click handler. Every handler
 * first logs an analytics event with the fragment's name and an action key, then acts. Rows open
 * the language screen, the premium screen, external web pages, a rating dialog, feedback, an
 * update check and a social page. The handlers that leave the app for an external page first call
 * setEnableShowResumeAds(false) on the application instance.
 */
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
import app.core.ViewUtils.setVisibleIf

class SettingFragment : BaseBindingFragment3<FragmentSettingBinding>(R.layout.fragment_setting) {
    private val viewModel: CustomConfigViewModel by viewModels()

    /**
     * Adds the banner frame to what the base class hides, but only once the purchase key reports
     * bought; a null binding is skipped silently.
     */
    override fun hideAdsViews() {
        super.hideAdsViews()
        if (PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
            binding?.frBannerSetting?.let { ViewUtils.hide(it) }
        }
    }

    /**
     * Returns early when binding is null, so in that case no row gets a listener.
     */
    override fun initData() {
        hideLoading()
        val binding = binding ?: return
        // Visible only without the purchase, which matches the check in hideAdsViews.
        binding.frBannerSetting.setVisibleIf(!PurchaseChecker.isPurchased(AdsConstant.keyPurchase()))
        ViewUtils.hide(binding.layoutToolbar.ivToolbarAction)
        binding.layoutToolbar.tvToolbarTitle.text = getString(R.string.setting)
        ViewUtils.setOnClickWithCallback(binding.layoutToolbar.ivToolbarBack) {
            goBack()
        }
        ViewUtils.setOnClickWithCallback(binding.lnLanguage) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_language")
            startActivity(Intent(context, SettingLanguageActivity::class.java))
        }

        ViewUtils.setOnClickWithCallback(binding.tvGoPremium) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_go_premium")
            BaseBindingActivity.startPremium(getBaseActivity(), "setting")
        }

        ViewUtils.setOnClickWithCallback(binding.lnPolicy) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_policy")
            // Resume ads are switched off before the browser hand-off, as in the terms and
            // social-page handlers below.
            BaseSdkApplication.getInstance().setEnableShowResumeAds(false)

            // Uses the nullable context, so a detached fragment starts nothing instead of
            // throwing.
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://privacy.example/policy.html")
                )
            )
        }
        ViewUtils.setOnClickWithCallback(binding.lnTermOfUse) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_term_of_use")
            BaseSdkApplication.getInstance().setEnableShowResumeAds(false)

            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://terms.example/terms-of-service")
                )
            )
        }
        ViewUtils.setOnClickWithCallback(binding.lnRate) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_rate")
            // requireContext throws if the fragment is detached, unlike the context?. calls above;
            // RatingCallback is given this fragment.
            RatingDialog(requireContext(), RatingCallback(this)).show()
        }

        ViewUtils.setOnClickWithCallback(binding.lnFeedback) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_feedback")
            FeedbackUtil.sendFeedback(requireContext(), "")
        }

        ViewUtils.setOnClickWithCallback(binding.lnVersion) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_check_update")
            // The update check reports back through UpdateListener, which holds a reference to
            // this fragment.
            BaseSdkController.getInstance().checkUpdateApp(callback = UpdateListener(this))
        }
        ViewUtils.setOnClickWithCallback(binding.lnFacebook) {
            AnalyticsLogger.logEvent(context, "SettingFragment", "click_fb_fanpage")
            BaseSdkApplication.getInstance().setEnableShowResumeAds(false)

            // Open the page in the Facebook app, falling back to the browser
            runCatching {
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

    /**
     * Left empty; all setup happens in initData.
     */
    override fun initViews() {
    }

    /**
     * The same string is used as the analytics source name in every click handler.
     */
    override fun getScreenTitle(): String {
        return "SettingFragment"
    }

}
