/*
 * Confirmation dialog shown when leaving the main screen. Unless the remove-ads purchase is owned,
 * it loads a banner into the separator container under the "exit" placement; otherwise it hides
 * that container. Each button logs its click, dismisses the dialog and then reports true (leave)
 * or false (stay) to exitListener.
 */
package app.core

import android.view.ViewGroup
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.business.main.MainActivity
import com.office.word.editer.document.pdf.reader.R

class ExitAppDialog(
    val activity: MainActivity,
    val exitListener: ExitOnConfirmListener
): BaseDialog<DialogExitAppBinding>(activity, R.layout.dialog_exit_app, R.style.DialogStyle){

    val dialogListener: AdsHelper? = null

    override fun setupContent() {
        binding?.apply {
            PurchaseChecker.getInstance()

            val removeAdsPurchased = PurchaseChecker.isPurchased(AdsConstant.keyRemoveAds())

            // Without the purchase the banner fills separator; with it, the container is hidden so
            // it leaves no empty space.
            if (!removeAdsPurchased) {
                BaseSdkController.getInstance().handleShowBannerAdsType(
                    activity,
                    separator as ViewGroup,
                    "exit",
                )
            } else {
                ViewUtils.hide(separator)
            }

            // The binding holds exit_native as separator, tv_yes as subtitleText and tv_no as titleText.
            ViewUtils.setOnClickWithCallback(subtitleText) {
                AnalyticsLogger.logEvent(context, "ExitAppDialog", "click_yes")
                // The dialog is dismissed before the result is reported, so it is already closing
                // when the listener acts.
                dismiss()
                exitListener.onResult(true)
            }

            ViewUtils.setOnClickWithCallback(titleText) {
                AnalyticsLogger.logEvent(context, "ExitAppDialog", "click_no")
                dismiss()
                exitListener.onResult(false)
            }

            setOnShowListener {
            }

            setOnDismissListener {
                // Runs on every dismissal, including the two button paths.
                dialogListener?.onResult(false)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
