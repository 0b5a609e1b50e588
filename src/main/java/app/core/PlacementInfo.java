package app.core;

/** The placement an ad is loaded for and the ad unit that fills it. */
public final class PlacementInfo {
    public final String placementId;
    public final String adUnitId;

    public PlacementInfo(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}
