/*
 * Runs actions on each Choreographer frame. Every non-null entry in callbacks whose start time has
 * passed is executed, null entries are dropped when cleanupPending is set, and the frame callback
 * is posted again while any entry remains. ChoreographerHelper is static, so it reaches its queue
 * through the Owner handle. INSTANCE gives each thread its own slot for a queue.
 */
package app.core;

import androidx.collection.SimpleArrayMap;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerQueue {
    public static final ThreadLocal<ChoreographerQueue> INSTANCE = new ThreadLocal<>();
    public ChoreographerHelper frameHelper;

    public boolean cleanupPending = false;
    /**
     * Maps an action to an uptime in milliseconds; the action is skipped until that time has
     * passed, and an action with no entry runs every frame.
     */
    public final SimpleArrayMap<FrameAction, Long> startTimes = new SimpleArrayMap<>();
    public final ArrayList<FrameAction> callbacks = new ArrayList<>();
    public final Owner owner = new Owner();

    public static final class ChoreographerHelper extends BaseFrameHelper {
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override // android.view.Choreographer.FrameCallback
            public final void doFrame(long j) {
                Owner owner = ChoreographerHelper.super.owner;
                owner.getClass();
                long uptimeMillis = SystemClock.uptimeMillis();
                ChoreographerQueue queue = owner.outer();
                queue.getClass();
                // This second reading drives the start-time test. A start of 1000 with a reading
                // of 1000 is skipped; at 1001 the entry is removed and the action runs on every
                // later frame.
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // size() is read on each pass, so entries added by an executing action still run
                // in this same frame.
                for (int i = 0; i < queue.callbacks.size(); i++) {
                    FrameAction frameAction = queue.callbacks.get(i);
                    if (frameAction != null) {
                        SimpleArrayMap<FrameAction, Long> startTimes = queue.startTimes;
                        Long startTime = startTimes.get(frameAction);
                        boolean z;
                        if (startTime != null) {
                            if (startTime >= uptimeMillis2) {
                                z = false;
                            } else {
                                startTimes.remove(frameAction);
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                        if (z) {
                            frameAction.execute(uptimeMillis);
                        }
                    }
                }
                if (queue.cleanupPending) {
                    // Going from the end keeps the indices not yet checked stable as null entries
                    // are removed.
                    for (int size = queue.callbacks.size() - 1; size >= 0; size--) {
                        if (queue.callbacks.get(size) == null) {
                            queue.callbacks.remove(size);
                        }
                    }
                    queue.cleanupPending = false;
                }
                // A posted frame callback fires only once, so it is posted again while entries
                // remain; an empty list ends the loop.
                if (queue.callbacks.size() > 0) {
                    if (queue.frameHelper == null) {
                        queue.frameHelper = new ChoreographerHelper(queue.owner);
                    }
                    ChoreographerHelper choreographerHelper = queue.frameHelper;
                    choreographerHelper.choreographer.postFrameCallback(choreographerHelper.frameCallback);
                }
            }
        };

        public ChoreographerHelper(Owner owner) {
            super(owner);
        }
    }

    public static abstract class BaseFrameHelper {
        public final Owner owner;

        public BaseFrameHelper(Owner owner) {
            this.owner = owner;
        }
    }

    public final class Owner {
        // Gives access to the queue this owner belongs to.
        ChoreographerQueue outer() {
            return ChoreographerQueue.this;
        }
    }

    public interface FrameAction {
        boolean execute(long frameTimeMillis);
    }
}
