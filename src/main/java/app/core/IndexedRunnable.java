package app.core;

import java.util.ArrayList;

/**
 * A deferred hand-over of results to a screen: kind names the hand-over (19, the image-to-text
 * screen's recognised pages, goes to EditImageTextFragment.onBitmapsReady).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public IndexedRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 19 && target instanceof EditImageTextFragment) {
            EditImageTextFragment fragment = (EditImageTextFragment) target;
            if (fragment.isAdded()) {
                fragment.onBitmapsReady((ArrayList) payload);
            }
        }
    }
}
