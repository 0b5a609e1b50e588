// Stand-in for AppLovin MAX (com.applovin), which no registry serves: never shows a real ad.
package com.applovin.mediation;

/** The stand-in's loaded ads and errors, answered from the fill setting of network "max". */
public final class MaxStandIn {
    private MaxStandIn() {
    }

    public static MaxAd ad(String adUnitId, MaxAdFormat format, double revenue) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public MaxAdFormat getFormat() {
                return format;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public String getPlacement() {
                return null;
            }

            @Override
            public double getRevenue() {
                return revenue;
            }
        };
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    /**
     * Answers a load on the main looper: the ad when "max" fills, else error 204 (no fill).
     * Returns nothing; the caller keeps the loaded ad through onLoaded.
     */
    public static void load(String adUnitId, MaxAdFormat format, MaxAdListener listener, Runnable onLoaded) {
        standin.AdsFill.post(() -> {
            if (standin.AdsFill.fills("max") && adUnitId != null && !adUnitId.isEmpty()) {
                onLoaded.run();
                if (listener != null) {
                    listener.onAdLoaded(ad(adUnitId, format, 0.002));
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, error(204, "No Fill"));
            }
        });
    }
}
