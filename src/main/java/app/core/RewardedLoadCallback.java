/*
 * Rewarded ad load callback that keeps all default behaviour of its base class.
 */
package app.core;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

}
