// Stand-in for the window sidecar's display feature (androidx.window.sidecar), which the device supplies and no registry serves.
package androidx.window.sidecar;

import android.graphics.Rect;

/** A fold or hinge of the display: its type and its bounds in window coordinates. */
public final class SidecarDisplayFeature {
    private final Rect rect;
    private final int type;

    public SidecarDisplayFeature(Rect rect, int type) {
        this.rect = rect;
        this.type = type;
    }

    public Rect getRect() {
        return rect;
    }

    public int getType() {
        return type;
    }
}
