// Stand-in for the Unity Ads SDK (com.unity3d), which no registry serves: it loads and shows no ad.
package com.unity3d.services.ads.gmascar.handlers;

/** Told of the signals collected for a bid, or of the error that stopped the collection. */
public interface SignalsHandler {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
