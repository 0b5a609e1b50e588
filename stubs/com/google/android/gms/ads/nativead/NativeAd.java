// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A filled native ad: its texts name the ad unit it was loaded for; it has no video. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** The stand-in's one kind of native ad. */
    public static final class Filled extends NativeAd {
        private final String adUnitId;
        private final ResponseInfo responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
        private final MediaContent mediaContent = new MediaContent();
        private OnPaidEventListener onPaidEventListener;
        private boolean destroyed;

        public Filled(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** The stand-in counts an impression when the ad is bound to its view. */
        void recordImpression() {
            if (!destroyed && onPaidEventListener != null) {
                onPaidEventListener.onPaidEvent(new AdValue(1, "USD", 2000L));
            }
        }

        @Override
        public String getHeadline() {
            return "Ad " + adUnitId;
        }

        @Override
        public String getBody() {
            return "Native ad for " + adUnitId;
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return new ColorDrawable(0xFF1E88E5);
                }
            };
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.onPaidEventListener = listener;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }
    }
}
