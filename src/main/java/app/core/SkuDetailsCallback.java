package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Per the annotations, billingResult is non-null and skuDetailsList may be null.
 */
@Deprecated
public interface SkuDetailsCallback {

  /**
   * Called with the result of a SKU details query.
   *
   * @param billingResult result of the query
   * @param skuDetailsList a list of {@link SkuDetails} objects
   */
  public void onSkuDetailsResponse(
      @NonNull BillingResult billingResult,
      @Nullable List<SkuDetails> skuDetailsList);
}
