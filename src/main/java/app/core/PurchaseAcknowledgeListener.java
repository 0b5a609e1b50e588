package app.core;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;

/**
 * An interface for an acknowledgement purchase response listener.
 */
public interface PurchaseAcknowledgeListener {

  /**
   * Called with the result of an acknowledge purchase operation.
   *
   * @param billingResult The result of the acknowledge purchase operation.
   */
  void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult);
}
