package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that moves with a progress from 0 to 1 over a list of items; each listener hears every
 * change of the progress.
 */
public abstract class BaseAnimation<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<? extends K> items;
    public final List<AnimationListener> listeners = new ArrayList<>();
    public float progress;

    public BaseAnimation(List<? extends K> items) {
        this.items = items;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        float p = Math.max(0f, Math.min(1f, progress));
        if (p == this.progress) {
            return;
        }
        this.progress = p;
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public abstract A getValue();
}
