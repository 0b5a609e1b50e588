/*
 * Keeps a singly linked chain of PeriodHolder objects for playback over a PlaybackTimeline, with
 * queueSize counting them. Three cursors point into the chain: playing at the head, loadingPeriod
 * at the tail and readingPeriod somewhere along it. advancePlayingPeriod drops the head, and
 * removeAfter cuts the chain behind a given holder. clear empties the whole chain, and
 * updateQueuedPeriods cuts it wherever it stops matching the timeline's period order. The
 * PeriodInfo builders work out where the next period starts and ends from the current holder and
 * the period's ad schedule. periodBuffer and windowBuffer are shared scratch objects that timeline
 * queries overwrite, so a value read from them holds only until the next query.
 */
package app.core;

import android.util.Pair;

import androidx.annotation.Nullable;

public final class MediaPeriodQueue {
    /**
     * Starts as EMPTY; every lookup in this class goes through it.
     */
    public PlaybackTimeline timeline = PlaybackTimeline.EMPTY;

    /**
     * Decremented once per released holder by advancePlayingPeriod and removeAfter, and reset to 0
     * by clear.
     */
    public int queueSize;

    /**
     * Passed together with playingIndex to every getNextPeriodIndex call, so both decide which
     * period counts as next.
     */
    public boolean repeatMode;

    public int playingIndex;

    /**
     * Handed out when no existing sequence fits, then post-incremented; for example, a value of 4
     * is returned and the field becomes 5.
     */
    public long nextWindowSequence;

    /**
     * Saved when the queue empties or is cleared; resolveMediaPeriodId compares its window with
     * the window of the period being resolved.
     */
    @Nullable
    public Object playingPeriodUid;

    /**
     * Holds mediaPeriodId.a_6 of the last head; resolveMediaPeriodId returns it as the window
     * sequence when the saved uid matches the window.
     */
    public long playingPeriodPositionUs;

    @Nullable
    public PeriodHolder loadingPeriod;

    @Nullable
    public PeriodHolder readingPeriod;

    @Nullable
    public PeriodHolder playing;

    public final PlaybackTimeline.Period periodBuffer = new PlaybackTimeline.Period();

    public final PlaybackTimeline.Window windowBuffer = new PlaybackTimeline.Window();

    /**
     * Releases the head and returns the holder after it, or returns null when nothing is queued.
     */
    @Nullable
    public final PeriodHolder advancePlayingPeriod() {
        PeriodHolder playing = this.playing;
        if (playing == null) {
            return null;
        }
        // A reader sitting on the head moves forward, so it does not stay on a released holder.
        if (playing == this.readingPeriod) {
            this.readingPeriod = playing.next;
        }
        playing.release();
        // When the count reaches zero, loading is cleared and the released head's uid and a_6 are
        // saved for later id resolution.
        if (--this.queueSize == 0) {
            this.loadingPeriod = null;
            // this.playing still refers to the released head at this point, because the
            // reassignment happens in the return below.
            PeriodHolder current = this.playing;
            this.playingPeriodUid = current.uid;
            this.playingPeriodPositionUs = current.info.mediaPeriodId.a_6;
        }
        return this.playing = this.playing.next;
    }

    /**
     * Releases every holder and resets the three cursors and the count; keepPlayingPeriodUid
     * decides whether the head's uid is kept as playingPeriodUid.
     */
    public final void clear(boolean keepPlayingPeriodUid) {
        PeriodHolder playing = this.playing;
        if (playing != null) {
            this.playingPeriodUid = keepPlayingPeriodUid ? playing.uid : null;
            this.playingPeriodPositionUs = playing.info.mediaPeriodId.a_6;
            // removeAfter releases everything behind the head first; then the head itself is
            // released.
            removeAfter(playing);
            playing.release();
        } else if (!keepPlayingPeriodUid) {
            this.playingPeriodUid = null;
        }
        this.playing = null;
        this.loadingPeriod = null;
        this.readingPeriod = null;
        this.queueSize = 0;
    }

    /**
     * Walks the chain alongside the timeline's next-period order and cuts it after the last holder
     * that still matches, then recomputes that holder's end info. It returns true when nothing was
     * queued or when readingPeriod survived the cut.
     */
    public final boolean updateQueuedPeriods() {
        PeriodHolder holder = this.playing;
        if (holder == null) {
            return true;
        }
        int periodIndex = this.timeline.getIndexOfPeriod(holder.uid);
        while (true) {
            periodIndex = this.timeline.getNextPeriodIndex(periodIndex, this.periodBuffer, this.windowBuffer, this.playingIndex, this.repeatMode);
            // Jumps over holders whose info is not dynamic, so the comparison takes place only at
            // a dynamic holder or at the tail.
            while (holder.next != null && !holder.info.isDynamic) {
                holder = holder.next;
            }
            PeriodHolder next = holder.next;
            // Stops at the end of the timeline (-1), at the end of the chain, or at a next holder
            // out of order. For example, if the timeline expects index 3 but the next holder sits
            // at index 5, every holder after the current one is removed.
            if (periodIndex == -1 || next == null || this.timeline.getIndexOfPeriod(next.uid) != periodIndex) {
                break;
            }
            holder = next;
        }
        boolean removedReading = this.removeAfter(holder);
        holder.info = updatePeriodInfoEnd(holder.info);
        return !removedReading;
    }

    /**
     * Returns a new PeriodInfo with the same id and positions but a duration and last-period flags
     * recomputed against the current timeline.
     */
    public final PeriodInfo updatePeriodInfoEnd(PeriodInfo placementTool) {
        long firstPositionUs;
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId = placementTool.mediaPeriodId;
        boolean z = true;
        // The flag stays true only when b() is false and c equals -1; it also feeds the window
        // check.
        if (periodId.b() || periodId.c != -1) {
            z = false;
        }
        boolean isLastInWindow = z;
        boolean isLastInWindow2 = isLastInWindow(periodId, isLastInWindow);
        this.timeline.getPeriodByUid(placementTool.mediaPeriodId.a, this.periodBuffer);
        if (periodId.b()) {
            firstPositionUs = this.periodBuffer.getAdDurationUs(periodId.a_5, periodId.b);
        } else {
            long contentPositionUs = placementTool.contentPositionUs;
            // Uses contentPositionUs unless it equals -9223372036854775807 (Long.MIN_VALUE + 1) or
            // Long.MIN_VALUE. For example, 5_000_000 gives a duration of 5_000_000, while either
            // sentinel falls back to periodBuffer.durationUs.
            firstPositionUs = (contentPositionUs != -9223372036854775807L && contentPositionUs != Long.MIN_VALUE) ? contentPositionUs : this.periodBuffer.durationUs;
        }
        return new PeriodInfo(periodId, placementTool.startPositionUs, placementTool.endPositionUs, placementTool.contentPositionUs, firstPositionUs, z, isLastInWindow2);
    }

    /**
     * Makes holder the loading tail, releases every holder after it and decrements queueSize for
     * each one. It returns true if readingPeriod was among them, and in that case moves
     * readingPeriod back to playing.
     */
    public final boolean removeAfter(PeriodHolder holder) {
        boolean z = false;
        // A null holder fails this argument check instead of being treated as an empty chain.
        com.google.android.exoplayer2.util.Assertions.checkArgument(holder != null);
        this.loadingPeriod = holder;
        while (true) {
            holder = holder.next;
            if (holder != null) {
                if (holder == this.readingPeriod) {
                    this.readingPeriod = this.playing;
                    z = true;
                }
                holder.release();
                this.queueSize--;
            } else {
                PeriodHolder loading = this.loadingPeriod;
                // The link is cut between disabling and re-enabling the tail's track selections;
                // when nothing followed, those selections are left untouched.
                if (loading.next != null) {
                    loading.disableTrackSelections();
                    loading.next = null;
                    loading.enableTrackSelections();
                    return z;
                }
                return z;
            }
        }
    }

    /**
     * Builds info for the stretch of the period that starts at startPositionUs and ends at the
     * next ad group, if there is one. It reads periodBuffer as it is, so the caller must already
     * have loaded the right period into it.
     */
    public final PeriodInfo createPeriodInfoAtStart(Object periodUid, long startPositionUs, long windowSequence) {
        PlaybackTimeline.Period period = this.periodBuffer;
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId = new com.google.android.exoplayer2.source.MediaSource.MediaPeriodId(periodUid, windowSequence, nextAdGroupIndex);
        boolean z;
        if (!periodId.b() && nextAdGroupIndex == -1) {
            z = true;
        } else {
            z = false;
        }
        boolean isLastInWindow = isLastInWindow(periodId, z);
        long endPositionUs;
        // For example, an index of 1 with groupTimesUs[1] of 30_000_000 gives an end and a
        // duration of 30_000_000. An index of -1 leaves the end at the sentinel and takes
        // period.durationUs as the duration.
        if (nextAdGroupIndex != -1) {
            endPositionUs = period.adSchedule.groupTimesUs[nextAdGroupIndex];
        } else {
            endPositionUs = -9223372036854775807L;
        }
        long durationUs = endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE ? endPositionUs : period.durationUs;
        return new PeriodInfo(periodId, startPositionUs, -9223372036854775807L, endPositionUs, durationUs, z, isLastInWindow);
    }

    /**
     * Info for a single ad: it starts at 0, passes contentPositionUs as the third argument, takes
     * its duration from the ad duration and sets both flags to false.
     */
    public final PeriodInfo createPeriodInfo(int adGroupIndex, int adIndex, long contentPositionUs, long windowSequence, Object periodUid) {
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId = new com.google.android.exoplayer2.source.MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndex, windowSequence);
        long durationUs = this.timeline.getPeriodByUid(periodUid, this.periodBuffer).getAdDurationUs(adGroupIndex, adIndex);
        return new PeriodInfo(periodId, 0L, contentPositionUs, -9223372036854775807L, durationUs, false, false);
    }

    /**
     * True only when z is true, the period's window is not dynamic and the timeline has no next
     * period under the current repeat settings.
     */
    public final boolean isLastInWindow(com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, boolean z) {
        int periodIndex = this.timeline.getIndexOfPeriod(periodId.a);
        return !this.timeline.getWindow(this.timeline.getPeriod(periodIndex, this.periodBuffer, false).windowIndex, this.windowBuffer).isDynamic && this.timeline.getNextPeriodIndex(periodIndex, this.periodBuffer, this.windowBuffer, this.playingIndex, this.repeatMode) == -1 && z;
    }

    /**
     * Works out the info for whatever should follow holder, or returns null when nothing follows
     * or the next position cannot be resolved. A dynamic holder moves on to the next timeline
     * period. An id with b() true continues in its ad group or leaves it. Any other id goes into
     * the ad group at its position, or on past it.
     */
    @Nullable
    public final PeriodInfo resolvePeriodInfo(PeriodHolder holder, long rendererPositionUs) {
        PeriodInfo periodInfo = holder.info;
        // Time left between the renderer position and the end of this holder. For example, an
        // offset of 1_000_000 plus a duration of 4_000_000 minus a position of 3_500_000 gives
        // 1_500_000; negative values are clamped to 0 where they are used.
        long bufferedDurationUs = (holder.rendererOffset + periodInfo.durationUs) - rendererPositionUs;
        long contentPositionUs = 0L;
        PeriodInfo result = null;
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId = periodInfo.mediaPeriodId;
        if (periodInfo.isDynamic) {
            int periodIndex = this.timeline.getIndexOfPeriod(periodId.a);
            int nextPeriodIndex = this.timeline.getNextPeriodIndex(periodIndex, this.periodBuffer, this.windowBuffer, this.playingIndex, this.repeatMode);
            if (nextPeriodIndex == -1) {
                return null;
            }
            int windowIndex = this.timeline.getPeriod(nextPeriodIndex, this.periodBuffer, true).windowIndex;
            Object nextPeriodUid = this.periodBuffer.uid;
            long startPositionUs;
            long windowSequence;
            // A new start position is resolved only when the next period opens its window;
            // otherwise it starts at 0 and keeps this id's a_6.
            if (this.timeline.getWindow(windowIndex, this.windowBuffer).firstPeriodIndex == nextPeriodIndex) {
                Pair position = this.timeline.getPeriodPosition(this.windowBuffer, this.periodBuffer, windowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                if (position == null) {
                    return null;
                }
                nextPeriodUid = position.first;
                startPositionUs = (Long) position.second;
                PeriodHolder next = holder.next;
                // When the queued next holder is already that period, its a_6 is reused; otherwise
                // a new sequence is drawn.
                if (next != null && next.uid.equals(nextPeriodUid)) {
                    windowSequence = next.info.mediaPeriodId.a_6;
                } else {
                    windowSequence = this.nextWindowSequence;
                    this.nextWindowSequence = 1L + windowSequence;
                }
                contentPositionUs = -9223372036854775807L;
            } else {
                windowSequence = periodId.a_6;
                startPositionUs = 0L;
            }
            return createPeriodInfoForId(createMediaPeriodId(nextPeriodUid, startPositionUs, windowSequence), contentPositionUs, startPositionUs);
        }
        this.timeline.getPeriodByUid(periodId.a, this.periodBuffer);
        if (periodId.b()) {
            int adGroupIndex = periodId.a_5;
            AdSchedule.Group adGroup = this.periodBuffer.adSchedule.groups[adGroupIndex];
            int adCount = adGroup.count;
            // An ad count of -1 yields null, since no next index can be checked against it.
            if (adCount == -1) {
                return null;
            }
            int nextAdIndex = adGroup.getNextAdIndexToPlay(periodId.b);
            // While an index remains, the result is that ad's info, or null if the ad is not
            // available. For example, with a count of 3, a next index of 2 stays in the group and
            // an index of 3 leaves it.
            if (nextAdIndex < adCount) {
                if (this.periodBuffer.isAdAvailable(adGroupIndex, nextAdIndex)) {
                    Object periodUid = periodId.a;
                    result = createPeriodInfo(adGroupIndex, nextAdIndex, periodInfo.endPositionUs, periodId.a_6, periodUid);
                }
                return result;
            }
            long startPositionUs = periodInfo.endPositionUs;
            // A sentinel end means the start is taken from the window's position lookup, with the
            // remaining buffered time as the offset.
            if (startPositionUs == -9223372036854775807L) {
                Pair position = this.timeline.getPeriodPosition(this.windowBuffer, this.periodBuffer, this.periodBuffer.windowIndex, -9223372036854775807L, Math.max(0L, bufferedDurationUs));
                if (position == null) {
                    return null;
                }
                startPositionUs = (Long) position.second;
            }
            return createPeriodInfoAtStart(periodId.a, startPositionUs, periodId.a_6);
        }
        // At a position with no ad group, the info continues from durationUs; otherwise it points
        // at the first ad of that group, if available.
        int adGroupIndex = this.periodBuffer.getAdGroupIndexForPositionUs(periodInfo.contentPositionUs);
        if (adGroupIndex == -1) {
            return createPeriodInfoAtStart(periodId.a, periodInfo.durationUs, periodId.a_6);
        }
        int firstAdIndex = this.periodBuffer.adSchedule.groups[adGroupIndex].getNextAdIndexToPlay(-1);
        if (this.periodBuffer.isAdAvailable(adGroupIndex, firstAdIndex)) {
            Object periodUid = periodId.a;
            result = createPeriodInfo(adGroupIndex, firstAdIndex, periodInfo.durationUs, periodId.a_6, periodUid);
        }
        return result;
    }

    /**
     * Loads the period first, then builds ad info (null when that ad is unavailable) if b() is
     * true, or info starting at startPositionUs otherwise.
     */
    public final PeriodInfo createPeriodInfoForId(com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, long contentPositionUs, long startPositionUs) {
        this.timeline.getPeriodByUid(periodId.a, this.periodBuffer);
        if (periodId.b()) {
            if (!this.periodBuffer.isAdAvailable(periodId.a_5, periodId.b)) {
                return null;
            }
            Object periodUid = periodId.a;
            return createPeriodInfo(periodId.a_5, periodId.b, contentPositionUs, periodId.a_6, periodUid);
        }
        return createPeriodInfoAtStart(periodId.a, startPositionUs, periodId.a_6);
    }

    /**
     * Picks the window sequence in this order: the saved one, if the saved uid's period is in the
     * same window; that of a queued holder with the same uid; that of any queued holder in the
     * same window; or a new number.
     */
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId resolveMediaPeriodId(long positionUs, Object periodUid) {
        int windowIndex = this.timeline.getPeriodByUid(periodUid, this.periodBuffer).windowIndex;
        Object playingPeriodUid = this.playingPeriodUid;
        int periodIndex;
        long windowSequence;
        if (playingPeriodUid != null && (periodIndex = this.timeline.getIndexOfPeriod(playingPeriodUid)) != -1 && this.timeline.getPeriod(periodIndex, this.periodBuffer, false).windowIndex == windowIndex) {
            windowSequence = this.playingPeriodPositionUs;
        } else {
            PeriodHolder holder = this.playing;
            search: while (true) {
                if (holder == null) {
                    // No period with this uid is queued; reuse the sequence of a queued period in the same window.
                    for (PeriodHolder other = this.playing; other != null; other = other.next) {
                        int otherIndex = this.timeline.getIndexOfPeriod(other.uid);
                        if (otherIndex != -1 && this.timeline.getPeriod(otherIndex, this.periodBuffer, false).windowIndex == windowIndex) {
                            windowSequence = other.info.mediaPeriodId.a_6;
                            break search;
                        }
                    }
                    windowSequence = this.nextWindowSequence;
                    this.nextWindowSequence = 1L + windowSequence;
                    break;
                }
                if (holder.uid.equals(periodUid)) {
                    windowSequence = holder.info.mediaPeriodId.a_6;
                    break;
                }
                holder = holder.next;
            }
        }
        return createMediaPeriodId(periodUid, positionUs, windowSequence);
    }

    /**
     * Inside an ad group, the id names that group's next ad to play; otherwise it names the index
     * of the next ad group after positionUs.
     */
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId createMediaPeriodId(Object periodUid, long positionUs, long windowSequence) {
        this.timeline.getPeriodByUid(periodUid, this.periodBuffer);
        int adGroupIndex = this.periodBuffer.getAdGroupIndexForPositionUs(positionUs);
        if (adGroupIndex == -1) {
            int nextAdGroupIndex = this.periodBuffer.getAdGroupIndexAfterPositionUs(positionUs);
            return new com.google.android.exoplayer2.source.MediaSource.MediaPeriodId(periodUid, windowSequence, nextAdGroupIndex);
        }
        int adIndex = this.periodBuffer.adSchedule.groups[adGroupIndex].getNextAdIndexToPlay(-1);
        return new com.google.android.exoplayer2.source.MediaSource.MediaPeriodId(periodUid, adGroupIndex, adIndex, windowSequence);
    }
}
