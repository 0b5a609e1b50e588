/*
 * Answers subtitle queries from a fixed immutable list, empty in the shared EMPTY instance or
 * holding the one cue given to the constructor.
 */
package app.core;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/**
 * Subtitle with at most one cue, active from time 0 onward, and a single event time at 0.
 */
public final class StaticCues implements Subtitle {
    public static final StaticCues EMPTY = new StaticCues();

    public final List<Cue> cues;

    public StaticCues(Cue cue) {
        cues = Collections.singletonList(cue);
    }

    public StaticCues() {
        cues = Collections.emptyList();
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // Negative times see nothing: getCues(-5) returns an empty list, while getCues(0) or any
        // later time returns the stored cues.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        // Any index other than 0 fails with IllegalArgumentException.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Before 0 the next event is the only one, index 0; from 0 on none is left, which is
        // reported as -1.
        return timeUs < 0 ? 0 : -1;
    }

}
