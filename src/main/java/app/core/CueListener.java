/*
 * Receives ExoPlayer subtitle cues, either as a plain list or as a CueGroup.
 */
package app.core;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;

import java.util.List;

public interface CueListener {
    @Deprecated
    void onCues(List<Cue> cues);

    void onCueData(CueGroup cueData);
}
