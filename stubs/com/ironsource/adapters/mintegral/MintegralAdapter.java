// Stand-in for IronSource's Mintegral adapter (com.ironsource.adapters.mintegral), which no registry serves: it keeps the adapter's state, shows nothing.
package com.ironsource.adapters.mintegral;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBBannerView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MintegralAdapter {
    private final Set<String> initializedUnits = new HashSet<>();
    private final Set<String> loadedPlacements = new HashSet<>();
    private MBBannerView bannerView;

    /** Initialises the SDK with the adapter data and records the unit as ready to load. */
    public static void g(MintegralAdapter adapter, String placementId, String unitId, MBridgeSDK sdk, Map adapterData) {
        sdk.init(adapterData);
        adapter.initializedUnits.add(unitId);
    }

    /** Forgets the ad loaded for the placement. */
    public static void b(String placementId, MintegralAdapter adapter) {
        adapter.loadedPlacements.remove(placementId);
    }

    /** Releases the adapter's banner view. */
    public static void d(MBBannerView bannerView, MintegralAdapter adapter) {
        bannerView.release();
        if (adapter.bannerView == bannerView) {
            adapter.bannerView = null;
        }
    }

    public boolean isInitialized(String unitId) {
        return initializedUnits.contains(unitId);
    }
}
