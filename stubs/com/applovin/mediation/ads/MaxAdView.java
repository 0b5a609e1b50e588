// Stand-in for AppLovin MAX (com.applovin), which no registry serves: never shows a real ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxStandIn;

import java.util.HashMap;
import java.util.Map;

/** A MAX banner or MREC: a load answers from the fill setting of network "max" and shows nothing. */
public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getAdFormat() {
        return format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public String getExtraParameter(String key) {
        return extraParameters.get(key);
    }

    /**
     * No request is made. After a fill, the stub posts onAdDisplayed and a revenue callback
     * itself. Both are skipped once destroy has run.
     */
    public void loadAd() {
        MaxStandIn.load(adUnitId, format, listener, () -> {
            if (!destroyed && listener != null) {
                standin.AdsFill.post(() -> {
                    if (destroyed) {
                        return;
                    }
                    com.applovin.mediation.MaxAd ad = MaxStandIn.ad(adUnitId, format, 0.001);
                    listener.onAdDisplayed(ad);
                    if (revenueListener != null) {
                        revenueListener.onAdRevenuePaid(ad);
                    }
                });
            }
        });
    }

    /**
     * Auto-refresh is not imitated; both refresh calls do nothing.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    /**
     * Only sets a flag that stops pending display callbacks; the view and its listeners are left
     * as they are.
     */
    public void destroy() {
        destroyed = true;
    }
}
