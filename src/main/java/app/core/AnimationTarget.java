package app.core;

import android.view.View;

/**
 * What an animation drives: a progress value, or the alpha of its content, controls and overlay
 * views (any of which may be absent).
 */
public abstract class AnimationTarget {
    public View contentView;
    public View controlsView;
    public View overlayView;

    public abstract void setProgress(float progress);
}
