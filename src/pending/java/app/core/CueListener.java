package app.core;

import java.util.List;

/**
 * Receives cues; implement onCueData, since onCues is deprecated.
 */
public interface CueListener {
    @Deprecated
    void onCues(List<Cue> cues);

    void onCueData(CueGroup cueData);
}
