/*
 * Rewarded ad event callback that keeps all default behaviour of its base class.
 */
package app.core;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedEventCallback extends RewardedAdCallback {

}
