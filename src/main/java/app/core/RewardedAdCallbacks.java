package app.core;

/**
 * Holds the load and reward callbacks of a rewarded ad.
 */
public final class RewardedAdCallbacks {
    public final RewardedLoadCallback loadCallback;
    public final RewardedEventCallback rewardCallback;

    /**
     * Each instance creates its own load and reward callback pair.
     */
    public RewardedAdCallbacks() {
        loadCallback = new RewardedLoadCallback();
        rewardCallback = new RewardedEventCallback();
    }
}
