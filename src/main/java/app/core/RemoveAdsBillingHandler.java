/*
 * Billing callbacks for the remove-ads dialog. Initialization and history restore do nothing. A
 * billing error or a completed purchase logs a purchase event for the remove-ads product, using
 * the dialog's context and tag, marked "failure" or "success".
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.billing.BillingProcessor;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;

public final class RemoveAdsBillingHandler implements BillingProcessor.IBillingHandler {

    @Override
    public final void onBillingInitialized() {
    }

    @Override
    public final void onPurchaseHistoryRestored() {
    }

    @Override
    public final void onBillingError(int errorCode, Throwable error) {
        // The error code and throwable are not passed on; only the outcome "failure" is recorded.
        AnalyticsLogger.logPurchaseEvent(
                this.owner.getContext(),
                AdsConstant.INSTANCE.checkPurchaseType(AdsConstant.INSTANCE.getREMOVE_ADS()),
                this.owner.getTag(),
                "RemoveAdsDialog",
                AdsConstant.INSTANCE.getREMOVE_ADS(), "failure"
        );
    }

    @Override
    public final void onProductPurchased(String productId, PurchaseInfo details) {
        // productId must be non-null, but the event always names the remove-ads constant rather
        // than this id.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productId, "productId");
        AnalyticsLogger.logPurchaseEvent(
                this.owner.getContext(),
                AdsConstant.INSTANCE.checkPurchaseType(AdsConstant.INSTANCE.getREMOVE_ADS()),
                this.owner.getTag(),
                "RemoveAdsDialog",
                AdsConstant.INSTANCE.getREMOVE_ADS(),
                "success");
    }

    public RemoveAdsBillingHandler(RemoveAdsDialog owner) {
        this.owner = owner;
    }

    /**
     * Supplies the context and tag for every logged event.
     */
    public final RemoveAdsDialog owner;
}
