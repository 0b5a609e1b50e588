/*
 * Describes one media representation: its format, base URLs, descriptor lists, an initialization
 * range, and a time value derived from a segment base. The subclasses differ in how segment
 * indexing is exposed. The multi-segment form is its own TimeSource3 and forwards each query to
 * its MultiSegmentBase. The single-segment form builds an index range from the base's index start
 * and length, or a fallback SingleSegmentIndex when no positive index length is given.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A representation needs at least one base URL. The base list is copied, while the other lists are
 * stored as given (a null adaptation-set list as an empty one).
 */
public abstract class Representation {
    public final com.google.android.exoplayer2.Format format;
    /**
     * Base URLs; the constructor's check guarantees at least one.
     */
    public final ImmutableList<BaseUrl> segments;
    public final List<Descriptor> adaptationSets;
    public final UriRange index;
    public final long durationUs;
    public final List<Descriptor> references;
    public final List<Descriptor> extras;

    @Nullable
    public abstract String getBaseUrl();

    @Nullable
    public abstract UriRange getIndexRange();

    @Nullable
    public abstract TimeSource3 getIndexSource();

    public Representation( com.google.android.exoplayer2.Format format,  ImmutableList segments, SegmentBase segmentBase,
                          ArrayList adaptationSets, List references, List extras) {
        // Fails with IllegalArgumentException when the list is empty; the list must also be
        // non-null, or isEmpty throws.
        Assertions.checkArgument(!segments.isEmpty());
        this.format = format;
        this.segments = ImmutableList.copyOf(segments);
        this.adaptationSets = adaptationSets == null ? Collections.emptyList() : Collections.unmodifiableList(adaptationSets);
        this.references = references;
        this.extras = extras;
        // The segment base receives this representation, so this call comes after format, lists
        // and descriptors are set.
        this.index = segmentBase.getInitialization(this);
        // Converts presentationTimeOffset from timescale units to microseconds. For example, an
        // offset of 180000 at timescale 90000 gives 2000000.
        this.durationUs = com.google.android.exoplayer2.util.Util.scaleLargeTimestamp(segmentBase.presentationTimeOffset, 1000000L, segmentBase.timescale);
    }

    public Representation() {
        throw null;
    }

    public static final class MultiSegmentRepresentation extends Representation implements TimeSource3 {
        public final SegmentBase.MultiSegmentBase segmentBase;

        public MultiSegmentRepresentation(long presentationTimeUs, com.google.android.exoplayer2.Format format,  ImmutableList segments, SegmentBase.MultiSegmentBase multiSegmentBase, @Nullable ArrayList adaptationSets, List references, List extras) {
            super(format, segments, multiSegmentBase, adaptationSets, references, extras);
            this.segmentBase = multiSegmentBase;
        }

        @Override
        @Nullable
        public final String getBaseUrl() {
            return null;
        }

        /**
         * Returns itself, so every index query reaches the MultiSegmentBase through the methods
         * below.
         */
        @Override
        public final TimeSource3 getIndexSource() {
            return this;
        }

        @Override
        @Nullable
        public final UriRange getIndexRange() {
            return null;
        }

        @Override
        public final long getFirstSegmentNum() {
            // Numbering starts at the base's start number, not necessarily at 0.
            return segmentBase.startNumber;
        }

        @Override
        public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
            return segmentBase.getFirstAvailableSegmentNum(periodDurationUs, nowUs);
        }

        @Override
        public final long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
            return segmentBase.getAvailableSegmentCount(periodDurationUs, nowUs);
        }

        @Override
        public final long getSegmentCount(long periodDurationUs) {
            return segmentBase.getSegmentCount(periodDurationUs);
        }

        @Override
        public final long getTimeUs(long segmentNum) {
            return segmentBase.getSegmentTimeUs(segmentNum);
        }

        @Override
        public final long getDurationUs(long segmentNum, long periodDurationUs) {
            return segmentBase.getSegmentDurationUs(segmentNum, periodDurationUs);
        }

        @Override
        public final long getSegmentNum(long timeUs, long periodDurationUs) {
            return segmentBase.getSegmentNum(timeUs, periodDurationUs);
        }

        @Override
        public final long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUs) {
            // With an explicit segment timeline, there is no computed next-availability time, and
            // ExoPlayer's unset-time constant is returned.
            if (segmentBase.segmentTimeline != null) {
                return -9223372036854775807L;
            }
            long firstSegmentNum = segmentBase.getFirstAvailableSegmentNum(periodDurationUs, nowUs);
            // The next segment is the one right after the available window. For example, with
            // first available segment 10 and 5 available, it is segment 15.
            long nextSegmentNum = segmentBase.getAvailableSegmentCount(periodDurationUs, nowUs) + firstSegmentNum;
            long segmentTimeUs = segmentBase.getSegmentTimeUs(nextSegmentNum);
            // End time of that next segment, moved earlier by the availability offset. A start of
            // 30000000, a duration of 2000000 and an offset of 500000 give 31500000.
            return segmentBase.getSegmentDurationUs(nextSegmentNum, periodDurationUs) + segmentTimeUs - segmentBase.availabilityTimeOffsetUs;
        }

        @Override
        public final boolean isExplicit() {
            return segmentBase.isExplicit();
        }

        @Override
        public final UriRange getSegmentUrl(long segmentNum) {
            // This representation is passed along so the base can build the segment's URL range.
            return segmentBase.getSegmentUrl(segmentNum, this);
        }
    }

    public static final class SingleSegmentRepresentation extends Representation {
        @Nullable
        public final UriRange segmentIndex;
        @Nullable
        public final String baseUrl;
        @Nullable
        public final SingleSegmentIndex indexSource;

        public SingleSegmentRepresentation(long presentationTimeUs, com.google.android.exoplayer2.Format format, ImmutableList segments, SegmentBase.SingleSegmentBase singleSegmentBase, @Nullable ArrayList adaptationSets, List references, List extras) {
            super(format, segments, singleSegmentBase, adaptationSets, references, extras);
            Uri.parse(((BaseUrl) segments.get(0)).url);
            long indexLength = singleSegmentBase.indexLength;
            // A non-positive index length gives no index range. For example, index start 800 and
            // length 200 give a range beginning at 800 with length 200.
            UriRange range = indexLength <= 0L ? null : new UriRange(null, singleSegmentBase.indexStart, indexLength);
            segmentIndex = range;
            baseUrl = null;
            // A fallback index starting at 0 with length -1 (unbounded) is built only when there
            // is no index range, so exactly one of segmentIndex and indexSource is non-null.
            indexSource = range == null ? new SingleSegmentIndex(new UriRange(null, 0L, -1L), 3) : null;
        }

        @Override
        @Nullable
        public final String getBaseUrl() {
            return baseUrl;
        }

        @Override
        @Nullable
        public final UriRange getIndexRange() {
            return segmentIndex;
        }

        @Override
        @Nullable
        public final TimeSource3 getIndexSource() {
            return indexSource;
        }
    }
}
