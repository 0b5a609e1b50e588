/*
 * Holds a total duration and a list of segments, each with a URL and start and end times; every
 * field is final and set only by the constructors.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SegmentList {
  public static final class Segment {
    public final String url;
    public final long startUs;
    public final long endUs;

    public Segment(String url, long startUs, long endUs) {
      this.url = url;
      this.startUs = startUs;
      this.endUs = endUs;
    }
  }

  public final List<Segment> segments;
  public final long durationUs;

  public SegmentList(long durationUs, ImmutableList segments) {
    super();
    this.durationUs = durationUs;
    // Stored as the ImmutableList given, so the segments cannot be changed through this field.
    this.segments = segments;
  }
}
