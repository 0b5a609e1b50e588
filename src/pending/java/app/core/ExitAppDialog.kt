package app.core

import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.business.main.MainActivity
import com.office.word.editer.document.pdf.reader.R

class ExitAppDialog(
    val activity: MainActivity,
    val exitListener: ExitOnConfirmListener
): BaseDialog<TextPairBinding>(activity, R.layout.dialog_exit_app, R.style.DialogStyle){

    val dialogListener: AdsHelper? = null

    override fun setupContent() {
        binding?.apply {
            // The checker is prepared before the remove-ads purchase is queried.
            PurchaseChecker.getInstance()

            val removeAdsPurchased = PurchaseChecker.isPurchased(AdsConstant.keyRemoveAds())

            // The exit banner is loaded only when remove-ads has not been purchased. Otherwise its
            // container is hidden.
            if (!removeAdsPurchased) {
                BaseSdkController.getInstance().handleShowBannerAdsType(
                    activity,
                    exitNative as ViewGroup,
                    "exit",
                )
            } else {
                ViewUtils.hide(exitNative)
            }

            ViewUtils.setOnClickWithCallback(tvYes) {
                AnalyticsLogger.logEvent(context, "ExitAppDialog", "click_yes")
                // The dialog closes before the choice is reported. true means the user confirmed
                // exiting.
                dismiss()
                exitListener.onResult(true)
            }

            ViewUtils.setOnClickWithCallback(tvNo) {
                AnalyticsLogger.logEvent(context, "ExitAppDialog", "click_no")
                dismiss()
                exitListener.onResult(false)
            }

            setOnShowListener {
            }

            setOnDismissListener {
                dialogListener?.close()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
