/*
 * Shows the remove-ads offer. On binding it asks BillingHelper for the REMOVE_ADS product detail
 * to fill in the price, and wires three buttons that each log an analytics event and then dismiss
 * the dialog. The buy button registers itemCallback with BillingHelper before starting the
 * purchase, and the subscription link opens the premium screen.
 */
package app.core

import androidx.appcompat.app.AppCompatActivity
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.office.word.editer.document.pdf.reader.R
import java.text.DecimalFormat

class RemoveAdsDialog(activity: BaseBindingActivity<*>) :
    BaseDialog<DialogRemoveAdsBinding>(activity, R.layout.dialog_remove_ads, R.style.DialogStyle) {
    val activity: AppCompatActivity = activity
    val tag = "remove_ads_main_drawer"
    val listener: AdsHelper? = null
    /**
     * Built around this dialog and handed to BillingHelper only when the buy button is pressed.
     */
    val itemCallback = RemoveAdsBillingHandler(this)
    override fun bindContent() {
        binding?.let {
            BillingHelper.getInstance().getPurchaseDetail(AdsConstant.REMOVE_ADS, object : SkuDetailsCallback2<SkuDetails?> {
                override fun onSuccess(value: SkuDetails?) {
                    // A null detail or price shows 0.
                    val price = value?.priceValue
                    // Groups integer digits by three and keeps at most one fraction digit, so
                    // 12345.67 shows as 12,345.7.
                    val df = DecimalFormat("#,###,###.#")
                    it.tvPrice.text = df.format(price ?: 0.0)
                }

                // On failure the price text keeps whatever it already showed.
                override fun onError(error: String?) {
                }
            })
            it.ivClose.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "RemoveAdsDialog", "click_close")
                dismiss()
            }
            it.lnRemoveAdsNow.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "RemoveAdsDialog", "click_remove_ads")
                BillingHelper.getInstance().addHandlerListener(itemCallback)
                BillingHelper.getInstance().purchase(activity, AdsConstant.REMOVE_ADS)
                dismiss()
            }
            it.tvMoreSub.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "RemoveAdsDialog", "click_more_sub")
                val activity = activity
                // The cast cannot fail, since the constructor only accepts a BaseBindingActivity.
                activity as BaseBindingActivity<*>
                BaseBindingActivity.startPremium(this.activity, "remove_ad")
                dismiss()
            }
            setOnShowListener {
            }
            setOnDismissListener {
            }
        }
    }
}
