// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    private final int adChoicesPlacement;
    private final VideoOptions videoOptions;

    private NativeAdOptions(int adChoicesPlacement, VideoOptions videoOptions) {
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
    }

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public static final class Builder {
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        private VideoOptions videoOptions;

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        /**
         * This stub drops the flag, while the real builder keeps it for the request.
         */
        public Builder setRequestMultipleImages(boolean requestMultipleImages) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            this.videoOptions = options;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(adChoicesPlacement, videoOptions);
        }
    }
}
