// Stand-in for Google Mobile Ads / Ad Manager (com.google.android.gms.ads), which no registry serves: never shows a real ad.
package com.google.android.gms.ads;

/** The stand-in's media: no video, no length. */
public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }

    public float getDuration() {
        return 0f;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
