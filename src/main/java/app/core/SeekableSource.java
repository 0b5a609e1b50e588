/*
 * Contract for a source that reads through an ExoPlayer extractor input, can be moved to a given
 * long position, and may report a seek map.
 */
package app.core;

import com.google.android.exoplayer2.extractor.SeekMap;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface SeekableSource {
    void seek(long j);

    @Nullable
    SeekMap getSourceInfo();

    long read(com.google.android.exoplayer2.extractor.ExtractorInput input) throws IOException;
}
