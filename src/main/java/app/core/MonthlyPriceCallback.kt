/*
 * Writes the monthly subscription's price text into the monthly price label when its details
 * arrive; errors are ignored.
 */
package app.core

import com.meltato.sdk.common.sdk_ads.billing.SkuDetails

class MonthlyPriceCallback(
    private val binding: DialogPremiumTest1Binding,
) : SkuDetailsCallback2<SkuDetails?> {
    override fun onSuccess(skuDetails: SkuDetails?) {
        binding.tvMonthlyPrice.text = (skuDetails as SkuDetails?)?.priceText
    }

    override fun onError(message: String?) {}
}
