/*
 * Fills the trial card when the yearly trial subscription details arrive. The yearly price appears
 * alone and inside a "then per year" string, and a fixed seven-day trial label is built from
 * resources. If the dialog has no context, the two formatted labels become null.
 */
package app.core

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails
import com.office.word.editer.document.pdf.reader.R

class YearlyTrialPriceCallback(
    private val binding: DialogPremiumTest1Binding,
    private val dialog : PremiumTestDialog,
) : SkuDetailsCallback2<SkuDetails?> {
    override fun onSuccess(skuDetails: SkuDetails?) {
        val s = skuDetails
        binding.run {
            tvThenPerYear.text = dialog.context?.getString(R.string.then_n_per_year, s?.priceText)
            tvTrialDays.text   = dialog.context?.getString(R.string.n_day_trial, "7")
            tvYearlyPrice.text = s?.priceText
        }
    }

    override fun onError(message: String?) {}
}
