/*
 * Ad error type that reports the GMA domain, with factories for two placement failures; each
 * factory formats a message from the placement id and passes the id, ad unit id and message as the
 * error's arguments.
 */
package app.core;

public final class ScarAdError extends com.unity3d.scar.adapter.common.WebViewAdsError {
    public ScarAdError(ScarErrorCode scarErrorCode, String str, Object... objArr) {
        super(scarErrorCode, str, objArr);
    }

    public static ScarAdError adNotLoadedError(PlacementInfo placementInfo) {
        String format = String.format("Cannot show ad that is not loaded for placement %s", placementInfo.placementId);
        return new ScarAdError(ScarErrorCode.AD_NOT_LOADED_ERROR, format, new Object[]{placementInfo.placementId, placementInfo.adUnitId, format});
    }

    public static ScarAdError missingQueryInfoError(PlacementInfo placementInfo) {
        String format = String.format("Missing queryInfoMetadata for ad %s", placementInfo.placementId);
        return new ScarAdError(ScarErrorCode.QUERY_NOT_FOUND_ERROR, format, new Object[]{placementInfo.placementId, placementInfo.adUnitId, format});
    }

    /**
     * With no code supplied, the error is tagged SCAR_NOT_PRESENT with a null message, keeping the
     * given arguments.
     */
    public ScarAdError(Object... objArr) {
        super(ScarErrorCode.SCAR_NOT_PRESENT, null, objArr);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
