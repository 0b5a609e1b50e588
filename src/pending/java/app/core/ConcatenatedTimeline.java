/*
 * Joins several child timelines into one, turning global window and period indices into a child
 * plus a local index and back. All child data is read from the concrete d.a class after casting
 * this: timelines in a_7, per-child starting window offsets in b, starting period offsets in a,
 * child uids in a_8, and a uid-to-child map in a_9. Period uids are Pairs of child uid and child
 * period uid. In atomic mode shuffle is forced off and repeat-one acts as repeat-all, and
 * navigation always skips empty children.
 */
package app.core;

import com.google.android.exoplayer2.source.ShuffleOrder;

import android.util.Pair;

import com.google.android.exoplayer2.source.d;

public abstract class ConcatenatedTimeline extends MediaTimeline {
    public final int childCount;
    public final boolean isAtomic;
    public final ShuffleOrder shuffleOrder;

    public ConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
        // The child count comes from the shuffle order's length, so the shuffle order must have
        // one entry per child.
        this.childCount = shuffleOrder.getLength();
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }
        // An atomic timeline ignores shuffle, so it always starts at child 0.
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        int firstIndex = shuffleModeEnabled ? this.shuffleOrder.getFirstIndex() : 0;
        while (true) {
            // Child data is held by the concrete subclass.
            d.a concatenated = (d.a) this;
            MediaTimeline[] timelines = concatenated.a_7;
            if (!timelines[firstIndex].isEmpty()) {
                int[] windowOffsets = concatenated.b;
                // The global index is the child's own first window plus that child's offset.
                return timelines[firstIndex].getFirstWindowIndex(shuffleModeEnabled) + windowOffsets[firstIndex];
            }
            // An empty child has no windows, so the search moves on in play order, shuffled or
            // not, until it runs out and returns -1.
            firstIndex = getNextChildIndex(firstIndex, shuffleModeEnabled);
            if (firstIndex == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        int periodIndexInChild;
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        d.a concatenated = (d.a) this;
        Integer index = concatenated.a_9.get(childUid);
        int childIndex = index == null ? -1 : index.intValue();
        // An unknown child uid, or a period the child does not know, yields -1.
        if (childIndex == -1 || (periodIndexInChild = concatenated.a_7[childIndex].getIndexOfPeriod(childPeriodUid)) == -1) {
            return -1;
        }
        // For example, a child whose periods start at global index 5, holding local period 1,
        // gives 6.
        return concatenated.a[childIndex] + periodIndexInChild;
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        int lastIndex = shuffleModeEnabled ? this.shuffleOrder.getLastIndex() : this.childCount - 1;
        while (true) {
            d.a concatenated = (d.a) this;
            MediaTimeline[] timelines = concatenated.a_7;
            if (!timelines[lastIndex].isEmpty()) {
                int[] windowOffsets = concatenated.b;
                return timelines[lastIndex].getLastWindowIndex(shuffleModeEnabled) + windowOffsets[lastIndex];
            }
            if (shuffleModeEnabled) {
                lastIndex = this.shuffleOrder.getPreviousIndex(lastIndex);
            } else {
                // Without shuffle the search walks backward by one, and index -1 ends it.
                lastIndex = lastIndex > 0 ? lastIndex - 1 : -1;
            }
            if (lastIndex == -1) {
                return -1;
            }
        }
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.isAtomic) {
            if (repeatMode == 1) {
                // In atomic mode, repeat-one (1) becomes repeat-all (2), so the whole
                // concatenation repeats instead of a single window.
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        d.a concatenated = (d.a) this;
        int childIndex = IntArrays.binarySearchFloor(concatenated.b, windowIndex + 1);
        int firstWindowInChild = concatenated.b[childIndex];
        MediaTimeline childTimeline = concatenated.a_7[childIndex];
        // Repeat-all is passed to the child as off (0), so the child never wraps by itself.
        // Wrapping is handled across all children below. For example, window 4 in a child starting
        // at window 3 is that child's local window 1.
        int nextWindowInChild = childTimeline.getNextWindowIndex(windowIndex - firstWindowInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextWindowInChild != -1) {
            return nextWindowInChild + firstWindowInChild;
        }
        int nextChildIndex;
        // Skip empty child timelines.
        for (nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled); nextChildIndex != -1 && concatenated.a_7[nextChildIndex].isEmpty(); nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled)) {
        }
        if (nextChildIndex != -1) {
            return concatenated.a_7[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled) + concatenated.b[nextChildIndex];
        }
        if (repeatMode == 2) {
            // With repeat-all, running off the last child wraps to the first non-empty window.
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    @Override
    public final MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period period, boolean setIds) {
        d.a concatenated = (d.a) this;
        int childIndex = IntArrays.binarySearchFloor(concatenated.a, periodIndex + 1);
        int firstWindowInChild = concatenated.b[childIndex];
        int firstPeriodInChild = concatenated.a[childIndex];
        concatenated.a_7[childIndex].getPeriod(periodIndex - firstPeriodInChild, period, setIds);
        // The child reports its own window index, so it is shifted by the child's first window to
        // make it global.
        period.windowIndex += firstWindowInChild;
        if (setIds) {
            Object childUid = concatenated.a_8[childIndex];
            Object periodUid = period.uid;
            periodUid.getClass();
            // The child's period uid is wrapped with the child uid, so that getIndexOfPeriod and
            // getPeriodByUid can split it again. The getClass() call throws if the child gave a
            // null uid.
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    @Override
    public final MediaTimeline.Period getPeriodByUid(Object uid, MediaTimeline.Period period) {
        // The uid must be a Pair built by this timeline. Unlike getIndexOfPeriod, there is no -1
        // return path, and a non-Pair fails the cast.
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        d.a concatenated = (d.a) this;
        Integer index = concatenated.a_9.get(childUid);
        if (index == null) {
            index = -1;
        }
        int childIndex = index.intValue();
        int firstWindowInChild = concatenated.b[childIndex];
        concatenated.a_7[childIndex].getPeriodByUid(childPeriodUid, period);
        period.windowIndex += firstWindowInChild;
        // The caller's Pair is kept as the uid, rather than the child's inner uid.
        period.uid = uid;
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        d.a concatenated = (d.a) this;
        int childIndex = IntArrays.binarySearchFloor(concatenated.a, periodIndex + 1);
        return Pair.create(concatenated.a_8[childIndex], concatenated.a_7[childIndex].getUidOfPeriod(periodIndex - concatenated.a[childIndex]));
    }

    @Override
    public final MediaTimeline.Window getWindow(int windowIndex, MediaTimeline.Window window, long positionProjectionUs) {
        d.a concatenated = (d.a) this;
        int childIndex = IntArrays.binarySearchFloor(concatenated.b, windowIndex + 1);
        int firstWindowInChild = concatenated.b[childIndex];
        int firstPeriodInChild = concatenated.a[childIndex];
        concatenated.a_7[childIndex].getWindow(windowIndex - firstWindowInChild, window, positionProjectionUs);
        // The child's period indices are local, so both bounds are shifted by the child's first
        // global period.
        window.firstPeriodIndex += firstPeriodInChild;
        window.lastPeriodIndex += firstPeriodInChild;
        return window;
    }

    /**
     * In order, the last child has no next and gives -1. With shuffle, the shuffle order decides,
     * and it too returns -1 at the end.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.getNextIndex(childIndex);
        }
        if (childIndex < this.childCount - 1) {
            return childIndex + 1;
        }
        return -1;
    }
}
