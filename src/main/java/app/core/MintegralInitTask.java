/*
 * Captures an adapter, a placement ID, a unit ID, an SDK instance and a data map, so that a call
 * to MintegralAdapter.g with them can be handed to any executor as a Runnable and run later on
 * that executor's thread.
 */
package app.core;

import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.mbridge.msdk.MBridgeSDK;

import java.util.Map;

public final class MintegralInitTask implements Runnable {

  public final MintegralAdapter adapter;
  public final String placementId;
  public final String unitId;
  public final MBridgeSDK sdk;
  public final Map adapterData;

  public MintegralInitTask(
      MintegralAdapter adapter,
      String placementId,
      String unitId,
      MBridgeSDK sdk,
      Map adapterData) {
    super();

    this.adapter = adapter;
    this.placementId = placementId;
    this.unitId = unitId;
    this.sdk = sdk;
    this.adapterData = adapterData;
  }

  @Override
  public final void run() {
    // Arguments are passed in constructor order; the fields are final, so repeated runs reuse
    // identical values.
    MintegralAdapter.g(adapter, placementId, unitId, sdk, adapterData);
  }
}
