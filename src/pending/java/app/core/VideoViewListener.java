/*
 * Keeps a reference to a VideoView as a VideoSurfaceHost.Listener; it declares no methods of its
 * own, so that field is all it adds.
 */
package app.core;

import androidx.media2.widget.VideoView;

public final class VideoViewListener implements VideoSurfaceHost.Listener {

    public final VideoView videoView;

    public VideoViewListener(VideoView videoView) {
        this.videoView = videoView;
    }
}
